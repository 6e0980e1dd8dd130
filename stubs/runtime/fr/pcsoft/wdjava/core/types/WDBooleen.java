// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL boolean (1 / 0 as a number or a string).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDNombre
{
	private boolean m_valeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public boolean isEntier()
	{
		return true;
	}

	@Override
	public boolean getBoolean()
	{
		return m_valeur;
	}

	@Override
	public double getDouble()
	{
		return m_valeur ? 1 : 0;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = valeur.getBoolean();
	}

	@Override
	public void setValeur(boolean valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDBooleen(m_valeur);
	}
}
