// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the stopwatch (on the device clock since boot).
package fr.pcsoft.wdjava.api;

import android.os.SystemClock;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class WDAPIChrono
{
	private static long s_debut, s_fin = -1;

	public static void chronoDebut()
	{
		s_debut = SystemClock.elapsedRealtime();
		s_fin = -1;
	}

	public static void chronoFin()
	{
		s_fin = SystemClock.elapsedRealtime();
	}

	public static WDObjet chronoValeur()
	{
		return new WDDuree((s_fin < 0 ? SystemClock.elapsedRealtime() : s_fin) - s_debut);
	}
}
