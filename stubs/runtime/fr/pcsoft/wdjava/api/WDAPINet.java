// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: InternetConnected.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPINet
{
	public static WDObjet internetConnecte()
	{
		throw new UnsupportedOperationException("WDAPINet.internetConnecte");
	}

}
