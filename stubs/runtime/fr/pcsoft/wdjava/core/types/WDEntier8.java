// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL 8-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDEntier
{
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

	public WDEntier8(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected long borner(double valeur)
	{
		return (long) valeur;
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDEntier8(m_valeur);
	}
}
