// Stand-in for the WinDev runtime's logging.Logger, which cannot be had: writes to the Android log.
package logging;

import android.util.Log;

public class Logger
{
	public static void debug(String message)
	{
		Log.d("WDCamera", message);
	}

	public static void error(String message, Throwable erreur)
	{
		Log.e("WDCamera", message, erreur);
	}
}
