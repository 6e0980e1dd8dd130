// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a data source.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSourceDonnees extends WDObjet
{
	public void initSource(String a, String b, boolean c)
	{
		throw new UnsupportedOperationException("WDSourceDonnees.initSource");
	}

}
