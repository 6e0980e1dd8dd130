// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: MultimediaStop.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;

public class WDAPIMediaPlayer
{
	public static void multimediaArret(WDChampMultimedia champ)
	{
		throw new UnsupportedOperationException("WDAPIMediaPlayer.multimediaArret");
	}

}
