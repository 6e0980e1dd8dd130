// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL time.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.LocalTime;

public class WDHeure extends WDDateHeure
{
	public WDHeure()
	{
		super(HEURE, null);
	}

	public static WDHeure maintenant()
	{
		WDHeure h = new WDHeure();
		h.m_valeur = LocalDate.of(2000, 1, 1).atTime(LocalTime.now());
		return h;
	}
}
