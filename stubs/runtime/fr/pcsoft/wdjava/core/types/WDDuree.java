// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL duration.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDuree extends WDObjet
{
	private long m_ms;

	public WDDuree()
	{
	}

	/** A duration written as WL does: "HHMMSSCCC" digits (e.g. "0000001000" is one second), or "1 s", "250 ms". */
	public WDDuree(String texte)
	{
		String t0 = texte.trim();
		if (t0.matches("\\d{9,}"))
		{
			int n = t0.length();
			m_ms = Long.parseLong(t0.substring(n - 3)) + 1000 * Long.parseLong(t0.substring(n - 5, n - 3)) + 60000 * Long.parseLong(t0.substring(n - 7, n - 5)) + 3600000 * Long.parseLong(t0.substring(0, n - 7));
			return;
		}
		m_ms = (long) parseNombre(texte);
		String t = texte.trim().toLowerCase();
		if (t.endsWith("s") && !t.endsWith("ms"))
			m_ms *= 1000;
		else if (t.endsWith("min"))
			m_ms *= 60000;
	}

	public WDDuree(long millisecondes)
	{
		m_ms = millisecondes;
	}

	public long getMillisecondes()
	{
		return m_ms;
	}

	@Override
	public double getDouble()
	{
		return m_ms;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return Long.toString(m_ms);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		m_ms = v instanceof WDDuree ? ((WDDuree) v).m_ms : (long) v.getDouble();
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDDuree(m_ms);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_SECONDE: return new WDEntier8(m_ms / 1000);
			case PROP_MILLISECONDE: return new WDEntier8(m_ms % 1000);
			case PROP_MINUTE: return new WDEntier8(m_ms / 60000);
			default: return super.getProp(prop);
		}
	}
}
