// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: geometry functions (WKT, longitude first;
// areas in square metres).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geometry.GeoUtils;
import fr.pcsoft.wdjava.geometry.WDPointGeo;
import fr.pcsoft.wdjava.geometry.WDPolygoneGeo;
import fr.pcsoft.wdjava.geometry.WDPolyligneGeo;
import java.util.Locale;

public class WDAPIGeometry
{
	/** GeometryArea: the area of a polygon in m² (0 for a point or a line). */
	public static WDObjet geometrieAire(WDObjet g)
	{
		WDErreurManager.setErreurDetectee(false, null);
		WDObjet v = g.getValeur();
		return new WDReel(v instanceof WDPolygoneGeo ? Math.abs(GeoUtils.aire(((WDPolygoneGeo) v).getContour())) : 0);
	}

	/** GeometryCorrect: a polygon without repeated points, turning anticlockwise; another geometry is returned as it is. */
	public static WDObjet geometrieCorrige(WDObjet g)
	{
		WDErreurManager.setErreurDetectee(false, null);
		WDObjet v = g.getValeur();
		return v instanceof WDPolygoneGeo ? ((WDPolygoneGeo) v).corriger() : v.inferCopie();
	}

	/** GeometryDeserializeWKTGeo: a polygonGeo, polylineGeo or pointGeo from its WKT. */
	public static WDObjet geometrieDeserialiseWKTGeo(String wkt)
	{
		String type = wkt.trim().toUpperCase(Locale.ROOT);
		WDObjet g = type.startsWith("POLYGON") ? new WDPolygoneGeo() : type.startsWith("LINESTRING") ? new WDPolyligneGeo() : new WDPointGeo();
		g.setValeur(wkt);
		return g;
	}

	/** GeometrySerializeWKT: the WKT of a geometry (or of a WKT text read again). */
	public static WDObjet geometrieSerialiseWKT(WDObjet g)
	{
		return new WDChaineU(geometrieDeserialiseWKTGeo(g.getString()).getString());
	}

	/** PolylineGeoAddPoint. */
	public static void polyligneGeoAjoutePoint(WDObjet p, double lat, double lon)
	{
		p.checkType(WDPolyligneGeo.class).ajouterPoint(lat, lon);
	}
}
