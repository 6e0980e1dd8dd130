// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: WKT geometries (longitude first)
// and distances in metres on the Earth.
package fr.pcsoft.wdjava.geometry;

import fr.pcsoft.wdjava.core.WDObjet;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GeoUtils
{
	private static final double RAYON_TERRE = 6371008.8;
	private static final Pattern NOMBRES = Pattern.compile("(-?\\d+(?:\\.\\d+)?(?:[eE]-?\\d+)?)\\s+(-?\\d+(?:\\.\\d+)?(?:[eE]-?\\d+)?)");

	/** The points {longitude, latitude} of a WKT geometry (POINT, LINESTRING, POLYGON: its outer ring). */
	public static List<double[]> points(String wkt)
	{
		List<double[]> points = new ArrayList<>();
		if (wkt == null)
			return points;
		String texte = wkt.trim();
		int fin = texte.indexOf(')');
		if (texte.toUpperCase(Locale.ROOT).startsWith("POLYGON") && fin > 0)
			texte = texte.substring(0, fin);
		Matcher m = NOMBRES.matcher(texte);
		while (m.find())
			points.add(new double[] {Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))});
		if (points.size() > 1 && points.get(0)[0] == points.get(points.size() - 1)[0] && points.get(0)[1] == points.get(points.size() - 1)[1])
			points.remove(points.size() - 1);
		return points;
	}

	/** The centre {longitude, latitude} of a geometry (the mean of its points), or null. */
	public static double[] centre(String wkt)
	{
		List<double[]> points = points(wkt);
		if (points.isEmpty())
			return null;
		double lon = 0, lat = 0;
		for (double[] p : points)
		{
			lon += p[0];
			lat += p[1];
		}
		return new double[] {lon / points.size(), lat / points.size()};
	}

	/** Metres between two points given as latitude / longitude (haversine). */
	public static double distance(double lat1, double lon1, double lat2, double lon2)
	{
		double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * RAYON_TERRE * Math.asin(Math.min(1, Math.sqrt(a)));
	}

	/** Metres between two WKT geometries, the shortest way (0 when a polygon holds the other or they cross); -1 when one has no point. */
	public static double distance(String wktA, String wktB)
	{
		List<double[]> a = points(wktA), b = points(wktB);
		if (a.isEmpty() || b.isEmpty())
			return -1;
		if (a.size() == 1 && b.size() == 1)
			return distance(a.get(0)[1], a.get(0)[0], b.get(0)[1], b.get(0)[0]);
		// In metres on the plane touching the Earth at the first point (geometries of a car park are small)
		double lat0 = Math.toRadians(a.get(0)[1]);
		List<double[]> pa = plan(a, lat0), pb = plan(b, lat0);
		boolean polygoneA = isPolygone(wktA), polygoneB = isPolygone(wktB);
		if (polygoneA && dedans(pb.get(0), pa) || polygoneB && dedans(pa.get(0), pb))
			return 0;
		double d = Double.MAX_VALUE;
		for (int i = 0; i < segments(pa, polygoneA); i++)
			for (int j = 0; j < segments(pb, polygoneB); j++)
				d = Math.min(d, distanceSegments(pa.get(i), pa.get((i + 1) % pa.size()), pb.get(j), pb.get((j + 1) % pb.size())));
		return d;
	}

	private static boolean isPolygone(String wkt)
	{
		return wkt.trim().toUpperCase(Locale.ROOT).startsWith("POLYGON");
	}

	/** The segments of a geometry: a ring closes, a point is one segment of no length. */
	private static int segments(List<double[]> points, boolean anneau)
	{
		return anneau || points.size() == 1 ? points.size() : points.size() - 1;
	}

	private static List<double[]> plan(List<double[]> points, double lat0)
	{
		List<double[]> p = new ArrayList<>();
		for (double[] q : points)
			p.add(new double[] {Math.toRadians(q[0]) * Math.cos(lat0) * RAYON_TERRE, Math.toRadians(q[1]) * RAYON_TERRE});
		return p;
	}

	/** Whether a point lies inside a ring (ray casting). */
	private static boolean dedans(double[] p, List<double[]> anneau)
	{
		boolean dedans = false;
		for (int i = 0, j = anneau.size() - 1; i < anneau.size(); j = i++)
		{
			double[] a = anneau.get(i), b = anneau.get(j);
			if ((a[1] > p[1]) != (b[1] > p[1]) && p[0] < (b[0] - a[0]) * (p[1] - a[1]) / (b[1] - a[1]) + a[0])
				dedans = !dedans;
		}
		return dedans;
	}

	private static double distanceSegments(double[] a, double[] b, double[] c, double[] d)
	{
		if (cote(a, b, c) * cote(a, b, d) < 0 && cote(c, d, a) * cote(c, d, b) < 0)
			return 0;
		return Math.min(Math.min(distancePointSegment(a, c, d), distancePointSegment(b, c, d)), Math.min(distancePointSegment(c, a, b), distancePointSegment(d, a, b)));
	}

	private static double cote(double[] a, double[] b, double[] c)
	{
		return Math.signum((b[0] - a[0]) * (c[1] - a[1]) - (b[1] - a[1]) * (c[0] - a[0]));
	}

	private static double distancePointSegment(double[] p, double[] a, double[] b)
	{
		double dx = b[0] - a[0], dy = b[1] - a[1], l = dx * dx + dy * dy;
		double t = l == 0 ? 0 : Math.max(0, Math.min(1, ((p[0] - a[0]) * dx + (p[1] - a[1]) * dy) / l));
		return Math.hypot(p[0] - a[0] - t * dx, p[1] - a[1] - t * dy);
	}

	/** The WKT of a point. */
	public static String point(double longitude, double latitude)
	{
		return "POINT(" + coordonnees(List.of(new double[] {longitude, latitude})) + ")";
	}

	/** The WKT of points {longitude, latitude}: "lon lat, lon lat", numbers written as WL writes them. */
	public static String coordonnees(List<double[]> points)
	{
		StringBuilder s = new StringBuilder();
		for (double[] p : points)
			s.append(s.length() > 0 ? ", " : "").append(WDObjet.nombreVersChaine(p[0])).append(' ').append(WDObjet.nombreVersChaine(p[1]));
		return s.toString();
	}

	/** Square metres inside a ring of points {longitude, latitude} on the sphere: positive when it turns anticlockwise. */
	public static double aire(List<double[]> anneau)
	{
		double s = 0;
		for (int i = 0; i < anneau.size(); i++)
		{
			double[] a = anneau.get(i), b = anneau.get((i + 1) % anneau.size());
			s += Math.toRadians(a[0] - b[0]) * (2 + Math.sin(Math.toRadians(a[1])) + Math.sin(Math.toRadians(b[1])));
		}
		return s * RAYON_TERRE * RAYON_TERRE / 2;
	}
}
