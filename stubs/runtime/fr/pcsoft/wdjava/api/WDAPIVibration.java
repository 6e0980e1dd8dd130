// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: VibrationTrigger (no vibrator here: the request is written to the Android log, tag WDVibration).
package fr.pcsoft.wdjava.api;

import android.util.Log;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class WDAPIVibration
{
	public static void vibrationDeclenche(WDDuree duree)
	{
		Log.i("WDVibration", duree.getMillisecondes() + " ms");
	}
}
