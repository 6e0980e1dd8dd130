// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL 4-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDEntier
{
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
	protected long borner(double valeur)
	{
		return (int) valeur;
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDEntier4((int) m_valeur);
	}
}
