// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the GPS.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIGPS
{
	public static void gpsInitParametre(int mode, int delai)
	{
		throw new UnsupportedOperationException("WDAPIGPS.gpsInitParametre");
	}

	public static WDObjet gpsRecuperePosition(WDEntier4 delai)
	{
		throw new UnsupportedOperationException("WDAPIGPS.gpsRecuperePosition");
	}

	public static void gpsTermine()
	{
		throw new UnsupportedOperationException("WDAPIGPS.gpsTermine");
	}

}
