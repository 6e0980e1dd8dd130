// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: map functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;

public class WDAPICarte
{
	public static void carteAffichePosition(WDChampCarteV2 carte, WDObjet position)
	{
		throw new UnsupportedOperationException("WDAPICarte.carteAffichePosition");
	}

	public static WDObjet carteAjouteMarqueur(WDChampCarteV2 carte, WDObjet marqueur)
	{
		throw new UnsupportedOperationException("WDAPICarte.carteAjouteMarqueur");
	}

	public static WDObjet carteInfoXY(WDChampCarteV2 carte, int x, int y)
	{
		throw new UnsupportedOperationException("WDAPICarte.carteInfoXY");
	}

	public static void carteModifieMarqueur(WDChampCarteV2 carte, WDObjet marqueur)
	{
		throw new UnsupportedOperationException("WDAPICarte.carteModifieMarqueur");
	}

	public static void carteSupprimeMarqueur(WDChampCarteV2 carte, WDObjet marqueur)
	{
		throw new UnsupportedOperationException("WDAPICarte.carteSupprimeMarqueur");
	}

	public static void carteSupprimeTout(WDChampCarteV2 carte)
	{
		throw new UnsupportedOperationException("WDAPICarte.carteSupprimeTout");
	}

}
