// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the result of a procedure that returns nothing.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	private final String m_nom;

	public WDVoid(String nom)
	{
		m_nom = nom;
	}

	@Override
	public boolean isVoid()
	{
		return true;
	}

	@Override
	public boolean isNull()
	{
		return true;
	}
}
