// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a geoPosition (latitude, longitude,
// accuracy in metres, and whether the position and the accuracy are known).
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geometry.GeoUtils;

public class WDGeoPosition extends WDObjet
{
	private double m_latitude, m_longitude, m_precision;
	private boolean m_positionValide, m_precisionValide;

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_LATITUDE: return new WDReel(m_latitude);
			case PROP_LONGITUDE: return new WDReel(m_longitude);
			case PROP_PRECISION: return new WDReel(m_precision);
			case PROP_POSITIONVALIDE: return new WDBooleen(m_positionValide);
			case PROP_PRECISIONVALIDE: return new WDBooleen(m_precisionValide);
			default: return super.getProp(prop);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		switch (prop)
		{
			case PROP_LATITUDE: m_latitude = valeur.getDouble(); m_positionValide = true; break;
			case PROP_LONGITUDE: m_longitude = valeur.getDouble(); m_positionValide = true; break;
			case PROP_PRECISION: m_precision = valeur.getDouble(); m_precisionValide = true; break;
			default: super.setProp(prop, valeur);
		}
	}

	/** From another geoPosition (all of it), or from a geometry or its WKT (its centre). */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDGeoPosition)
		{
			WDGeoPosition p = (WDGeoPosition) v;
			m_latitude = p.m_latitude;
			m_longitude = p.m_longitude;
			m_precision = p.m_precision;
			m_positionValide = p.m_positionValide;
			m_precisionValide = p.m_precisionValide;
			return;
		}
		double[] c = GeoUtils.centre(v.getString());
		m_latitude = c != null ? c[1] : 0;
		m_longitude = c != null ? c[0] : 0;
		m_positionValide = c != null;
		m_precisionValide = false;
	}

	/** The WKT of the point. */
	@Override
	public String getString()
	{
		return GeoUtils.point(m_longitude, m_latitude);
	}

	@Override
	public WDObjet inferCopie()
	{
		WDGeoPosition p = new WDGeoPosition();
		p.setValeur(this);
		return p;
	}
}
