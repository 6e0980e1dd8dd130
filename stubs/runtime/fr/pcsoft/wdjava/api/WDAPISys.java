// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the device's information.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPISys
{
	public static WDObjet sysIdentifiant()
	{
		throw new UnsupportedOperationException("WDAPISys.sysIdentifiant");
	}

	public static WDObjet sysInfoAppareil(int info)
	{
		throw new UnsupportedOperationException("WDAPISys.sysInfoAppareil");
	}

	public static WDObjet sysVersionAndroid(int info)
	{
		throw new UnsupportedOperationException("WDAPISys.sysVersionAndroid");
	}

}
