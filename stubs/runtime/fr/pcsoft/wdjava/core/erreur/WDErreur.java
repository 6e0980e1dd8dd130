// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL error, caught by the procedure that runs.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDErreur extends RuntimeException
{
	private final int m_code;

	protected WDErreur(int code, String message)
	{
		super(message);
		m_code = code;
	}

	public int getCode()
	{
		return m_code;
	}

	/** Records the error for ErrorInfo / ExceptionInfo, and the procedure goes on. */
	public void catch_GEN()
	{
		WDErreurManager.setDerniereErreur(m_code, getMessage());
	}

	/** What the procedure returns after the error: Null (False, 0, ""). */
	public WDObjet getValeurRetour()
	{
		return WDObjet.NULL;
	}
}
