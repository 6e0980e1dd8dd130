// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a polylineGeo, its points an array
// of pointGeo (..Point); its text is its WKT.
package fr.pcsoft.wdjava.geometry;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.util.ArrayList;
import java.util.List;

public class WDPolyligneGeo extends WDObjet
{
	private final WDTableauSimple m_points = new WDTableauSimple(1, null, 0, 111, 0);

	public void ajouterPoint(double latitude, double longitude)
	{
		m_points.ajouter(new WDPointGeo(latitude, longitude));
	}

	/** The points {longitude, latitude}. */
	public List<double[]> getPoints()
	{
		List<double[]> points = new ArrayList<>();
		for (WDObjet p : m_points.getElements())
			points.add(new double[] {p.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), p.getProp(EWDPropriete.PROP_LATITUDE).getDouble()});
		return points;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return prop == EWDPropriete.PROP_POINT ? m_points : super.getProp(prop);
	}

	/** From another polyline, or from a WKT text. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		List<double[]> points = v instanceof WDPolyligneGeo ? ((WDPolyligneGeo) v).getPoints() : GeoUtils.points(v.getString());
		m_points.supprimerTout();
		for (double[] p : points)
			ajouterPoint(p[1], p[0]);
	}

	@Override
	public String getString()
	{
		return "LINESTRING(" + GeoUtils.coordonnees(getPoints()) + ")";
	}

	@Override
	public WDObjet inferCopie()
	{
		WDPolyligneGeo l = new WDPolyligneGeo();
		l.setValeur(this);
		return l;
	}
}
