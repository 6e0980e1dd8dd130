// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a pointGeo (latitude, longitude);
// its text is its WKT.
package fr.pcsoft.wdjava.geometry;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDPointGeo extends WDObjet
{
	private double m_latitude, m_longitude;

	public WDPointGeo()
	{
	}

	public WDPointGeo(double latitude, double longitude)
	{
		m_latitude = latitude;
		m_longitude = longitude;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_LATITUDE: return new WDReel(m_latitude);
			case PROP_LONGITUDE: return new WDReel(m_longitude);
			default: return super.getProp(prop);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		switch (prop)
		{
			case PROP_LATITUDE: m_latitude = valeur.getDouble(); break;
			case PROP_LONGITUDE: m_longitude = valeur.getDouble(); break;
			default: super.setProp(prop, valeur);
		}
	}

	/** From a point, a geoPosition, another geometry (its centre) or a WKT text; no point gives 0 0. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		double[] c = GeoUtils.centre(valeur.getString());
		m_latitude = c != null ? c[1] : 0;
		m_longitude = c != null ? c[0] : 0;
	}

	@Override
	public String getString()
	{
		return GeoUtils.point(m_longitude, m_latitude);
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDPointGeo(m_latitude, m_longitude);
	}
}
