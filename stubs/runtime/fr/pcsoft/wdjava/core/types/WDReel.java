// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL real.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDNombre
{
	private double m_valeur;

	public WDReel()
	{
	}

	public WDReel(double valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public double getDouble()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = convertir(valeur);
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDReel(m_valeur);
	}

	/** An integer when the value has no fraction. */
	public WDObjet entierSiPossible()
	{
		return m_valeur == Math.rint(m_valeur) ? new WDEntier8((long) m_valeur) : this;
	}
}
