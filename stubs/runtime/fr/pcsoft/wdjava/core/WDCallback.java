// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a procedure called back by a control.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCallback
{
	public static WDCallback fromName(String nom, int n)
	{
		throw new UnsupportedOperationException("WDCallback.fromName");
	}

	public static WDCallback fromSource(CallbackSource source, int n, boolean b)
	{
		throw new UnsupportedOperationException("WDCallback.fromSource");
	}

	public static WDObjet wrapBoolean(boolean b)
	{
		throw new UnsupportedOperationException("WDCallback.wrapBoolean");
	}

	public static WDObjet wrapString(String s)
	{
		throw new UnsupportedOperationException("WDCallback.wrapString");
	}

	public WDObjet execute(int n, WDObjet[] params)
	{
		throw new UnsupportedOperationException("WDCallback.execute");
	}

}
