// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: JSONToVariant (JSON text or buffer to a Variant tree).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.json.WDJSON;

public class WDAPIVariant
{
	public static WDObjet jsonVersVariant(WDObjet json)
	{
		WDVariant v = new WDVariant();
		WDJSON.lire(v, json.getString());
		return v;
	}
}
