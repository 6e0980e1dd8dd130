// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the position of a gesture.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIMultitouch
{
	public static WDObjet gestePosX()
	{
		throw new UnsupportedOperationException("WDAPIMultitouch.gestePosX");
	}

	public static WDObjet gestePosY()
	{
		throw new UnsupportedOperationException("WDAPIMultitouch.gestePosY");
	}

}
