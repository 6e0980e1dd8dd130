// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the common part of the WL integers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

abstract class WDEntier extends WDNombre
{
	protected long m_valeur;

	/** The value kept for a number (the integer's size). */
	protected abstract long borner(double valeur);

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
		WDObjet v = valeur.getValeur();
		m_valeur = v.isEntier() ? borner(v.getLong()) : borner(convertir(v));
	}
}
