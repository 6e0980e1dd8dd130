// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a parallel task (a Future of an executor).
package fr.pcsoft.wdjava.task;

import fr.pcsoft.wdjava.core.WDObjet;
import java.util.concurrent.Future;

public class WDTacheParallele extends WDObjet
{
	private Future<WDObjet> m_futur;

	public WDTacheParallele()
	{
	}

	public WDTacheParallele(Future<WDObjet> futur)
	{
		m_futur = futur;
	}

	public boolean isTerminee()
	{
		return m_futur == null || m_futur.isDone();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDTacheParallele)
			m_futur = ((WDTacheParallele) v).m_futur;
	}
}
