// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the main (UI) thread.
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ThreadUtils
{
	private static final ConcurrentLinkedQueue<Runnable> s_file = new ConcurrentLinkedQueue<>();

	public static boolean isThreadPrincipal()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/** Runs on the main thread: at once there, else at its next turn (or when it waits with Multitask). */
	public static void post(Runnable r)
	{
		s_file.add(r);
		new Handler(Looper.getMainLooper()).post(ThreadUtils::executerEnAttente);
	}

	/** A change of a view: at once on the main thread, else posted to it. */
	public static void executerUI(Runnable r)
	{
		if (isThreadPrincipal())
			r.run();
		else
			post(r);
	}

	/** Runs what other threads posted to the main thread (called on the main thread). */
	public static void executerEnAttente()
	{
		Runnable r;
		while ((r = s_file.poll()) != null)
			r.run();
	}
}
