// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: ExeInfo.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIExe
{
	public static WDObjet exeInfo(String info)
	{
		throw new UnsupportedOperationException("WDAPIExe.exeInfo");
	}

}
