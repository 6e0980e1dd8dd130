// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: HTTPSend.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIHttp
{
	public static WDObjet HTTPEnvoie(WDObjet requete)
	{
		throw new UnsupportedOperationException("WDAPIHttp.HTTPEnvoie");
	}

}
