// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet
{
	protected String m_valeur;

	public WDChaine()
	{
		this("");
	}

	public WDChaine(String valeur)
	{
		m_valeur = valeur == null ? "" : valeur;
	}

	@Override
	public String getString()
	{
		return m_valeur;
	}

	@Override
	public double getDouble()
	{
		return parseNombre(m_valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = valeur.getString();
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDChaineU(m_valeur);
	}
}
