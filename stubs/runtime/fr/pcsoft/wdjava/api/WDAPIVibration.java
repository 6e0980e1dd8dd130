// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: VibrationTrigger.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.types.WDDuree;

public class WDAPIVibration
{
	public static void vibrationDeclenche(WDDuree duree)
	{
		throw new UnsupportedOperationException("WDAPIVibration.vibrationDeclenche");
	}

}
