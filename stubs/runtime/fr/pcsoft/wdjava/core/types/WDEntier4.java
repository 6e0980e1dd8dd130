// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL 4-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDNombre
{
	private int m_valeur;

	public WDEntier4()
	{
	}

	public WDEntier4(int valeur)
	{
		m_valeur = valeur;
	}

	public WDEntier4(float valeur)
	{
		m_valeur = (int) valeur;
	}

	public WDEntier4(WDObjet valeur)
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
		m_valeur = (int) convertir(valeur);
	}

	@Override
	public void setValeur(int valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDEntier4(m_valeur, true);
	}

	private WDEntier4(int valeur, boolean b)
	{
		m_valeur = valeur;
	}
}
