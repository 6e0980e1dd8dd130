// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: SetFocus, gPen, gToText.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDivers
{
	/** SetFocus. */
	public static void ecranPremier(WDObjet champ)
	{
		WDObjet c = champ;
		while (!(c instanceof WDChamp) && c.getValeur() != c)
			c = c.getValeur();
		if (c instanceof WDChamp)
		{
			WDChamp ch = (WDChamp) c;
			ThreadUtils.executerUI(() -> ch.getVue().requestFocus());
		}
	}

	/** gPen: a colour in a list item (no effect on the text here). */
	public static WDObjet gStylo(int couleur)
	{
		return new WDChaineU("");
	}

	/** gToText: the text without its g-codes. */
	public static WDObjet gVersTexte(String texte)
	{
		return new WDChaineU(WDAPIDessin.sansLien(texte));
	}
}
