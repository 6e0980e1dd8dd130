// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: system timers, run on the main thread.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.util.HashMap;
import java.util.Map;

public class WDAPITimer
{
	private static final Handler s_handler = new Handler(Looper.getMainLooper());
	private static final Map<Integer, Runnable> s_timers = new HashMap<>();
	private static int s_dernier;

	public static synchronized WDObjet timerSys(WDProcedureInterne procedure, WDDuree periode)
	{
		int numero = ++s_dernier;
		long ms = Math.max(1, periode.getMillisecondes());
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				if (s_timers.get(numero) != this)
					return;
				procedure.executer();
				s_handler.postDelayed(this, ms);
			}
		};
		s_timers.put(numero, r);
		s_handler.postDelayed(r, ms);
		return new WDEntier4(numero);
	}

	public static synchronized void finTimerSys(int numero)
	{
		Runnable r = s_timers.remove(numero);
		if (r != null)
			s_handler.removeCallbacks(r);
	}

	/** Ends the last timer started. */
	public static synchronized void finTimerSys()
	{
		finTimerSys(s_dernier);
	}
}
