// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: Encode / Decode.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIEncode
{
	public static WDObjet encode(WDObjet valeur, int format)
	{
		throw new UnsupportedOperationException("WDAPIEncode.encode");
	}

	public static WDObjet decode(WDObjet valeur, int format)
	{
		throw new UnsupportedOperationException("WDAPIEncode.decode");
	}

}
