// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: MyWindow / MySelf and the registration of internal procedures and callbacks.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDContexte
{
	public static class CallbackManager
	{
		public void register(WDCallback callback)
		{
		}
	}

	private final CallbackManager m_callbacks = new CallbackManager();

	/** MyWindow: the window whose code runs. */
	public static WDObjet getMaFenetre()
	{
		WDFenetre f = WDFenetre.getFenetreCourante();
		return f != null ? f : WDObjet.NULL;
	}

	/** MySelf: in a window's own code, the window. */
	public static WDObjet getMoiMeme()
	{
		return getMaFenetre();
	}

	public void declarerProcedureInterne(WDProcedureInterne procedure)
	{
	}

	/** Automatic error handling of the procedure: errors become exceptions (the default here). */
	public void activerGestionAutoException(int mode, WDObjet traitement)
	{
	}

	public CallbackManager getCallbackManager()
	{
		return m_callbacks;
	}
}
