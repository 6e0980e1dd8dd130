// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the virtual machine's functions (errors, threads, language, UI refresh).
package fr.pcsoft.wdjava.api;

import android.content.res.Resources;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.Locale;

public class WDAPIVM
{
	private static final String[] LANGUES = {"en", "nl", "fr", "tr"};

	public static WDObjet dbgInfo(int info)
	{
		return new WDChaineU("");
	}

	/** RequestRefreshUI: the window's refresh code runs on the main thread. */
	public static void demandeMiseAJourUI()
	{
		WDFenetre f = WDFenetre.getFenetreCourante();
		if (f != null)
			ThreadUtils.executerUI(f::executerMiseAJourUI);
	}

	/** InTestMode: False, the application runs as it does on a device. */
	public static WDObjet enModeTest()
	{
		return new WDBooleen(false);
	}

	public static void erreurDeclenche(int code, String message)
	{
		throw new WDException(code, message);
	}

	public static WDObjet erreurInfo()
	{
		return new WDChaineU(WDErreurManager.getMessage());
	}

	public static WDObjet erreurInfo(int info)
	{
		return info == 1 ? new WDEntier4(WDErreurManager.getCode()) : erreurInfo();
	}

	public static WDObjet exceptionInfo()
	{
		return erreurInfo();
	}

	public static void executeThreadPrincipal(WDProcedureInterne procedure)
	{
		ThreadUtils.post(() -> procedure.executer());
	}

	/** Multitask: on the main thread, runs what was posted to it; a positive value also waits (in hundredths of a second). */
	public static void multitache(WDEntier4 duree)
	{
		if (ThreadUtils.isThreadPrincipal())
			ThreadUtils.executerEnAttente();
		if (duree.getInt() > 0)
		{
			try
			{
				Thread.sleep(duree.getInt() * 10L);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Nation: the language of the device (en, nl, fr, ...). */
	public static WDObjet nation()
	{
		return new WDChaineU(Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage());
	}

	/** The project language in use: 0 English, 1 Dutch, 2 French, 3 the fourth; English for any other. */
	public static int indiceLangue()
	{
		String langue = nation().getString().toLowerCase(Locale.ROOT);
		for (int i = 0; i < LANGUES.length; i++)
			if (LANGUES[i].equals(langue))
				return i;
		return 0;
	}

	/** VariableReset: the variable gets back the value it had when declared. */
	public static void variableRAZ(WDObjet variable)
	{
		if (variable instanceof WDInstance)
			((WDInstance) variable).raz();
		else if (variable instanceof WDVariant)
			((WDVariant) variable).vider();
		else
			variable.setValeur(variable.getValeur().isNumerique() ? new WDEntier4(0) : new WDChaineU(""));
	}
}
