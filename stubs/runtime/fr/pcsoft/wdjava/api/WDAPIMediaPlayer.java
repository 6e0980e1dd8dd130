// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: MultimediaStop (no player here: the request is written to the Android log, tag WDMultimedia).
package fr.pcsoft.wdjava.api;

import android.util.Log;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;

public class WDAPIMediaPlayer
{
	public static void multimediaArret(WDChampMultimedia champ)
	{
		Log.i("WDMultimedia", "stop " + champ.getNom() + " " + champ.getValeur().getString());
	}
}
