// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the source of a callback
// (the WL procedure a function was given, e.g. CameraCapture's).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

public class CallbackSource
{
	private final WDProcedureInterne m_procedure;

	public CallbackSource(WDProcedureInterne procedure)
	{
		m_procedure = procedure;
	}

	public WDProcedureInterne getProcedure()
	{
		return m_procedure;
	}
}
