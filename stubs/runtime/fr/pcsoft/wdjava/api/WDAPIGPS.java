// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the GPS, read from Android's
// LocationManager (the last known location of the provider chosen with GPSInitParameter).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGPS
{
	/** The WL modes: 1 the GPS (satellites), 2 the mobile network, 4 (and any other) automatic: the best of both. */
	private static final int GPS = 1, RESEAU = 2;
	private static int s_mode;

	public static void gpsInitParametre(int mode, int delai)
	{
		s_mode = mode;
	}

	/** The last position of the chosen provider (the most accurate one in automatic mode); none: ErrorOccurred and an invalid position. */
	public static WDObjet gpsRecuperePosition(WDEntier4 delai)
	{
		LocationManager lm = (LocationManager) ApplicationContext.getInstance().getContexte().getSystemService(Context.LOCATION_SERVICE);
		String[] fournisseurs = s_mode == GPS ? new String[] {LocationManager.GPS_PROVIDER}
			: s_mode == RESEAU ? new String[] {LocationManager.NETWORK_PROVIDER} : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
		Location meilleure = null;
		for (String f : fournisseurs)
		{
			Location l = lm.getLastKnownLocation(f);
			if (l != null && (meilleure == null || l.getAccuracy() < meilleure.getAccuracy()))
				meilleure = l;
		}
		WDGeoPosition position = new WDGeoPosition();
		WDErreurManager.setErreurDetectee(meilleure == null, "No position from the GPS.");
		if (meilleure == null)
			return position;
		position.setProp(EWDPropriete.PROP_LATITUDE, meilleure.getLatitude());
		position.setProp(EWDPropriete.PROP_LONGITUDE, meilleure.getLongitude());
		if (meilleure.hasAccuracy())
			position.setProp(EWDPropriete.PROP_PRECISION, meilleure.getAccuracy());
		return position;
	}

	/** GPSEnd: back to the automatic mode. */
	public static void gpsTermine()
	{
		s_mode = 0;
	}
}
