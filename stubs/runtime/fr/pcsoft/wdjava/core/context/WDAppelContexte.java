// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the call context of the running code.
package fr.pcsoft.wdjava.core.context;

public class WDAppelContexte
{
	private static final WDContexte s_contexte = new WDContexte();

	public static WDContexte getContexte()
	{
		return s_contexte;
	}
}
