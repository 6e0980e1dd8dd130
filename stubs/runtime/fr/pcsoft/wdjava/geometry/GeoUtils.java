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

	/** Metres between the centres of two WKT geometries; -1 when one has no point. */
	public static double distance(String wktA, String wktB)
	{
		double[] a = centre(wktA), b = centre(wktB);
		return a == null || b == null ? -1 : distance(a[1], a[0], b[1], b[0]);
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
