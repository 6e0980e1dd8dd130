// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a Procedure variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDProcedure extends WDObjet
{
	private WDProcedureInterne m_procedure;

	public WDProcedure()
	{
	}

	public WDProcedure(WDProcedureInterne procedure)
	{
		m_procedure = procedure;
	}

	@Override
	public boolean isNull()
	{
		return m_procedure == null;
	}

	@Override
	public String getString()
	{
		return m_procedure == null ? "" : m_procedure.getNom();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		m_procedure = v instanceof WDProcedure ? ((WDProcedure) v).m_procedure : null;
	}

	@Override
	public WDObjet executer(WDObjet... params)
	{
		if (m_procedure == null)
			WDErreurManager.raiseError("The Procedure variable is empty.");
		return m_procedure.executer(params);
	}
}
