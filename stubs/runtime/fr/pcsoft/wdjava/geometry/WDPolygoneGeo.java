// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a polygonGeo (its outline, ..Contour);
// its text is its WKT.
package fr.pcsoft.wdjava.geometry;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WDPolygoneGeo extends WDObjet
{
	/** The outline {longitude, latitude}, as given (closed or not). */
	private List<double[]> m_contour = new ArrayList<>();

	public List<double[]> getContour()
	{
		return m_contour;
	}

	/** GeometryCorrect: the outline without repeated points, turning anticlockwise. */
	public WDPolygoneGeo corriger()
	{
		WDPolygoneGeo g = new WDPolygoneGeo();
		for (double[] p : m_contour)
		{
			double[] avant = g.m_contour.isEmpty() ? null : g.m_contour.get(g.m_contour.size() - 1);
			if (avant == null || avant[0] != p[0] || avant[1] != p[1])
				g.m_contour.add(p);
		}
		int n = g.m_contour.size();
		if (n > 1 && g.m_contour.get(0)[0] == g.m_contour.get(n - 1)[0] && g.m_contour.get(0)[1] == g.m_contour.get(n - 1)[1])
			g.m_contour.remove(n - 1);
		if (GeoUtils.aire(g.m_contour) < 0)
			Collections.reverse(g.m_contour);
		return g;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if (prop != EWDPropriete.PROP_CONTOUR)
			return super.getProp(prop);
		WDPolyligneGeo l = new WDPolyligneGeo();
		for (double[] p : m_contour)
			l.ajouterPoint(p[1], p[0]);
		return l;
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		if (prop != EWDPropriete.PROP_CONTOUR)
		{
			super.setProp(prop, valeur);
			return;
		}
		WDPolyligneGeo l = new WDPolyligneGeo();
		l.setValeur(valeur);
		m_contour = l.getPoints();
	}

	/** From another polygon, or from a WKT text (its outer ring). */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		m_contour = new ArrayList<>(v instanceof WDPolygoneGeo ? ((WDPolygoneGeo) v).m_contour : GeoUtils.points(v.getString()));
	}

	/** The WKT, its ring closed. */
	@Override
	public String getString()
	{
		List<double[]> anneau = new ArrayList<>(m_contour);
		if (!anneau.isEmpty() && (anneau.get(0)[0] != anneau.get(anneau.size() - 1)[0] || anneau.get(0)[1] != anneau.get(anneau.size() - 1)[1]))
			anneau.add(anneau.get(0));
		return "POLYGON((" + GeoUtils.coordonnees(anneau) + "))";
	}

	@Override
	public WDObjet inferCopie()
	{
		WDPolygoneGeo g = new WDPolygoneGeo();
		g.setValeur(this);
		return g;
	}
}
