// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: map functions (on the map control stand-in).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;

public class WDAPICarte
{
	public static void carteAffichePosition(WDChampCarteV2 carte, WDObjet position)
	{
		carte.afficherPosition(position);
	}

	/** MapAddMarker: false when the map has a marker of that name already. */
	public static WDObjet carteAjouteMarqueur(WDChampCarteV2 carte, WDObjet marqueur)
	{
		return new WDBooleen(carte.ajouterMarqueur(marqueur));
	}

	/** MapInfoXY: the position under a pixel of the map control. */
	public static WDObjet carteInfoXY(WDChampCarteV2 carte, int x, int y)
	{
		WDErreurManager.setErreurDetectee(false, null);
		return carte.infoXY(x, y);
	}

	public static void carteModifieMarqueur(WDChampCarteV2 carte, WDObjet marqueur)
	{
		carte.modifierMarqueur(marqueur);
	}

	public static void carteSupprimeMarqueur(WDChampCarteV2 carte, WDObjet marqueur)
	{
		carte.supprimerMarqueur(marqueur.getProp(EWDPropriete.PROP_NOM).getString());
	}

	public static void carteSupprimeTout(WDChampCarteV2 carte)
	{
		carte.supprimerTout();
	}
}
