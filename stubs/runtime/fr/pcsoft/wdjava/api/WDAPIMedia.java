// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: Sound (no sound here: the request is written to the Android log, tag WDSon).
package fr.pcsoft.wdjava.api;

import android.util.Log;

public class WDAPIMedia
{
	public static void son(String fichier, int mode)
	{
		Log.i("WDSon", fichier);
	}
}
