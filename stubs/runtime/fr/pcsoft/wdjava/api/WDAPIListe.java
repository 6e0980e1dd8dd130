// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: list and combo functions (ListAdd with gLink values, ListSeek, ListDeleteAll, ComboOpen).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDListe;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIListe
{
	private static WDListe liste(WDObjet l)
	{
		WDObjet v = l;
		while (!(v instanceof WDListe) && v.getValeur() != v)
			v = v.getValeur();
		if (!(v instanceof WDListe))
			WDErreurManager.raiseError("This control is not a list.");
		return (WDListe) v;
	}

	public static void listeAjoute(WDObjet liste, String element)
	{
		liste(liste).ajouterElement(WDAPIDessin.sansLien(element), WDAPIDessin.lien(element));
	}

	/** ListSeek: the number of the item whose linked value or text is the one sought, -1 when none. */
	public static WDObjet listeCherche(WDObjet liste, String valeur, boolean exacte)
	{
		return new WDEntier4(liste(liste).chercher(valeur, exacte));
	}

	public static void listeSupprimeTout(WDObjet liste)
	{
		liste(liste).supprimerTout();
	}

	/** ComboOpen. */
	public static void comboOuvre(WDObjet combo)
	{
		WDObjet v = combo;
		while (!(v instanceof WDCombo) && v.getValeur() != v)
			v = v.getValeur();
		if (v instanceof WDCombo)
			((WDCombo) v).ouvrir();
	}
}
