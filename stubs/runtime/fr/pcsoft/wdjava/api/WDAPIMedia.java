// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: Sound.
package fr.pcsoft.wdjava.api;

public class WDAPIMedia
{
	public static void son(String fichier, int mode)
	{
		throw new UnsupportedOperationException("WDAPIMedia.son");
	}

}
