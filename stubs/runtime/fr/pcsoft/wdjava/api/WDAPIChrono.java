// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the stopwatch.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class WDAPIChrono
{
	private static long s_debut, s_fin = -1;

	public static void chronoDebut()
	{
		s_debut = System.currentTimeMillis();
		s_fin = -1;
	}

	public static void chronoFin()
	{
		s_fin = System.currentTimeMillis();
	}

	public static WDObjet chronoValeur()
	{
		return new WDDuree((s_fin < 0 ? System.currentTimeMillis() : s_fin) - s_debut);
	}
}
