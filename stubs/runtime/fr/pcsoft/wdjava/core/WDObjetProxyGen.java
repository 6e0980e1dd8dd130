// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a reference to another object.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.poo.WDInstance;

public class WDObjetProxyGen extends WDObjet
{
	private WDObjet m_ref = WDObjet.NULL;

	public void setRefProxy(WDInstance ref)
	{
		m_ref = ref;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_ref.getValeur();
	}
}
