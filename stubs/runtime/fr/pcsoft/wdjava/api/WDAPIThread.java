// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: ThreadCurrent.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.thread.ThreadUtils;

public class WDAPIThread
{
	/** ThreadCurrent: "" for the main thread, else the thread's name. */
	public static WDObjet threadCourant()
	{
		return new WDChaineU(ThreadUtils.isThreadPrincipal() ? "" : Thread.currentThread().getName());
	}
}
