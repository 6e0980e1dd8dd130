// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a Control variable (refers to a control).
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChampWL extends WDObjet
{
	private WDObjet m_champ = WDObjet.NULL;

	@Override
	public WDObjet getValeur()
	{
		return m_champ;
	}

	@Override
	public void opPriseReference(WDObjet champ)
	{
		m_champ = champ;
	}

	@Override
	public boolean isNull()
	{
		return m_champ.isNull();
	}
}
