// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: date and time functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;
import java.time.LocalDate;
import java.time.LocalDateTime;

public class WDAPIDate
{
	public static WDObjet dateDuJour()
	{
		return WDDateHeure.date(LocalDate.now());
	}

	public static WDObjet maintenant()
	{
		return WDHeure.maintenant();
	}

	public static WDObjet dateValide(WDObjet date)
	{
		return new WDBooleen(WDDateHeure.valide(date.getString()));
	}

	/** DateTimeToString with a mask: YYYY, MM (month), mm (minutes), DD, HH, SS, CCC. */
	public static WDObjet dateHeureVersChaine(WDObjet dateHeure, String masque)
	{
		WDDateHeure d = new WDDateHeure();
		d.setValeur(dateHeure);
		LocalDateTime t = d.getDateHeure();
		if (t == null)
			return new WDChaineU("");
		String r = masque.replaceAll("(?i)yyyy", String.format("%04d", t.getYear())).replace("MM", String.format("%02d", t.getMonthValue()))
			.replace("mm", String.format("%02d", t.getMinute())).replaceAll("(?i)dd", String.format("%02d", t.getDayOfMonth()))
			.replaceAll("(?i)hh", String.format("%02d", t.getHour())).replaceAll("(?i)ccc", String.format("%03d", t.getNano() / 1000000))
			.replaceAll("(?i)ss", String.format("%02d", t.getSecond()));
		return new WDChaineU(r);
	}

	/** DurationToString with a mask: HH, MM (minutes), SS, CCC. */
	public static WDObjet dureeVersChaine(WDObjet duree, WDObjet masque)
	{
		WDDuree d = new WDDuree();
		d.setValeur(duree);
		long ms = d.getMillisecondes();
		String r = masque.getString().replaceAll("(?i)hh", String.format("%02d", ms / 3600000)).replaceAll("(?i)mm", String.format("%02d", ms / 60000 % 60))
			.replaceAll("(?i)ccc", String.format("%03d", ms % 1000)).replaceAll("(?i)ss", String.format("%02d", ms / 1000 % 60));
		return new WDChaineU(r);
	}
}
