// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: geometry functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIGeometry
{
	public static WDObjet geometrieAire(WDObjet g)
	{
		throw new UnsupportedOperationException("WDAPIGeometry.geometrieAire");
	}

	public static WDObjet geometrieCorrige(WDObjet g)
	{
		throw new UnsupportedOperationException("WDAPIGeometry.geometrieCorrige");
	}

	public static WDObjet geometrieDeserialiseWKTGeo(String wkt)
	{
		throw new UnsupportedOperationException("WDAPIGeometry.geometrieDeserialiseWKTGeo");
	}

	public static WDObjet geometrieSerialiseWKT(WDObjet g)
	{
		throw new UnsupportedOperationException("WDAPIGeometry.geometrieSerialiseWKT");
	}

	public static void polyligneGeoAjoutePoint(WDObjet p, double lat, double lon)
	{
		throw new UnsupportedOperationException("WDAPIGeometry.polyligneGeoAjoutePoint");
	}

}
