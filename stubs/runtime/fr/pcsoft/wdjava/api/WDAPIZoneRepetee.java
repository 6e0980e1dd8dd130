// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: looper functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee
{
	public static void zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet[] valeurs)
	{
		zone.ajouterLigne(valeurs);
	}

	public static void zoneRepeteeSelectPlus(WDZoneRepetee zone, int[] lignes)
	{
		if (lignes.length > 0)
			zone.selectionnerLigne(lignes[0]);
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zone)
	{
		zone.supprimerTout();
	}
}
