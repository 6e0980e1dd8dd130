// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL 8-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDNombre
{
	private long m_valeur;

	public WDEntier8()
	{
	}

	public WDEntier8(long valeur)
	{
		m_valeur = valeur;
	}

	public WDEntier8(int valeur)
	{
		m_valeur = valeur;
	}

	public WDEntier8(float valeur)
	{
		m_valeur = (long) valeur;
	}

	public WDEntier8(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public boolean isEntier()
	{
		return true;
	}

	@Override
	public double getDouble()
	{
		return m_valeur;
	}

	@Override
	public long getLong()
	{
		return m_valeur;
	}

	@Override
	public String getString()
	{
		return Long.toString(m_valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = (long) convertir(valeur);
	}

	@Override
	public void setValeur(int valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDEntier8(m_valeur, true);
	}

	private WDEntier8(long valeur, boolean b)
	{
		m_valeur = valeur;
	}
}
