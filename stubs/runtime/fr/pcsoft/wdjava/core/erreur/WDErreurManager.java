// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: raises WL errors and keeps the last one of each thread.
package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;
import fr.pcsoft.wdjava.core.context.WDContexte;

public class WDErreurManager
{
	private static final ThreadLocal<String> s_message = ThreadLocal.withInitial(() -> "");
	private static final ThreadLocal<Integer> s_code = ThreadLocal.withInitial(() -> 0);
	private static final ThreadLocal<Boolean> s_erreurDetectee = ThreadLocal.withInitial(() -> false);

	public static void raiseError(String message)
	{
		throw new WDException(1, message);
	}

	public static void reportError(WDContexte contexte, String message)
	{
		Log.e("WDErreur", message);
	}

	static void setDerniereErreur(int code, String message)
	{
		s_code.set(code);
		s_message.set(message == null ? "" : message);
		Log.w("WDErreur", "" + message);
	}

	public static String getMessage()
	{
		return s_message.get();
	}

	public static int getCode()
	{
		return s_code.get();
	}

	/** Sets ErrorOccurred for the function that just ran; a failure also becomes the last error. */
	public static void setErreurDetectee(boolean erreur, String message)
	{
		s_erreurDetectee.set(erreur);
		if (erreur)
			setDerniereErreur(1, message);
	}

	public static boolean isErreurDetectee()
	{
		return s_erreurDetectee.get();
	}
}
