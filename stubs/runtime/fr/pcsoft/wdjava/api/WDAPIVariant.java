// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: JSONToVariant.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIVariant
{
	public static WDObjet jsonVersVariant(WDObjet json)
	{
		throw new UnsupportedOperationException("WDAPIVariant.jsonVersVariant");
	}

}
