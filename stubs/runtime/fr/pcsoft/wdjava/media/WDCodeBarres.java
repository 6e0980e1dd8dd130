// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a BarCode variable.
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCodeBarres extends WDObjet
{
	public WDCodeBarres()
	{
	}

	public WDCodeBarres(String format, String valeur)
	{
	}

}
