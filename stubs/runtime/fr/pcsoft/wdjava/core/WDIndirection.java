// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: indirection { }.
package fr.pcsoft.wdjava.core;

public class WDIndirection
{
	public static WDObjet get(WDObjet nom, int options)
	{
		throw new UnsupportedOperationException("WDIndirection.get");
	}

}
