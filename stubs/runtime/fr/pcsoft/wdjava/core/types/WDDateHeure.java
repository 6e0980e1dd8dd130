// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL datetime (also the date and time kinds), written "YYYYMMDDHHmmSSCCC" as WL does.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class WDDateHeure extends WDObjet
{
	protected static final int DATE = 1, HEURE = 2, DATEHEURE = 3;
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

	protected final int m_mode;
	protected LocalDateTime m_valeur;

	/** A DateTime declared without a value holds the current date and time, as in WL. */
	public WDDateHeure()
	{
		this(DATEHEURE, LocalDateTime.now());
	}

	protected WDDateHeure(int mode, LocalDateTime valeur)
	{
		m_mode = mode;
		m_valeur = valeur;
	}

	public static WDDateHeure date(LocalDate d)
	{
		return new WDDateHeure(DATE, d.atStartOfDay());
	}

	public static WDDateHeure dateHeure(LocalDateTime d)
	{
		return new WDDateHeure(DATEHEURE, d);
	}

	public LocalDateTime getDateHeure()
	{
		return m_valeur;
	}

	@Override
	public boolean isNull()
	{
		return m_valeur == null;
	}

	@Override
	public String getString()
	{
		if (m_valeur == null)
			return "";
		String s = m_valeur.format(FORMAT);
		return m_mode == DATE ? s.substring(0, 8) : m_mode == HEURE ? s.substring(8) : s;
	}

	/** Reads WL date/time strings (YYYYMMDD, YYYYMMDDHHmmSS[CCC], HHmmSS[CC]) and ISO ones. */
	public static LocalDateTime parse(String s, int mode)
	{
		s = s.trim();
		if (s.isEmpty())
			return null;
		try
		{
			if (s.contains("-") || s.contains(":"))
			{
				String iso = s.replace(' ', 'T').replaceAll("(Z|[+-]\\d\\d:?\\d\\d)$", "");
				if (iso.length() == 10)
					return LocalDate.parse(iso).atStartOfDay();
				if (iso.length() <= 12 && !iso.contains("T"))
					return LocalDate.now().atTime(LocalTime.parse(iso));
				return LocalDateTime.parse(iso);
			}
			if (!s.matches("\\d+"))
				return null;
			if (mode == HEURE || s.length() <= 6 && s.length() != 8 || s.length() == 9 && mode != DATEHEURE)
				s = "00000000" + s;
			s = (s + "00000000000000000").substring(0, 17);
			return LocalDateTime.parse(s, FORMAT);
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	public static boolean valide(String s)
	{
		s = s.trim();
		return !s.isEmpty() && parse(s, DATEHEURE) != null;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDDateHeure)
		{
			WDDateHeure d = (WDDateHeure) v;
			if (d.m_valeur == null)
				m_valeur = null;
			else if (m_mode == DATE)
				m_valeur = d.m_valeur.toLocalDate().atStartOfDay();
			else if (m_mode == HEURE)
				m_valeur = LocalDate.of(2000, 1, 1).atTime(d.m_valeur.toLocalTime());
			else
				m_valeur = d.m_mode == HEURE ? LocalDate.now().atTime(d.m_valeur.toLocalTime()) : d.m_valeur;
		}
		else
			m_valeur = v.isNull() ? null : parse(v.getString(), m_mode);
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDDateHeure(m_mode, m_valeur);
	}

	@Override
	public WDObjet opPlus(WDObjet o)
	{
		WDObjet b = o.getValeur();
		if (b instanceof WDDateHeure && m_valeur != null && ((WDDateHeure) b).m_valeur != null)
		{
			WDDateHeure d = (WDDateHeure) b;
			if (m_mode == DATE && d.m_mode == HEURE)
				return new WDDateHeure(DATEHEURE, m_valeur.toLocalDate().atTime(d.m_valeur.toLocalTime()));
			if (m_mode == HEURE && d.m_mode == DATE)
				return d.opPlus(this);
		}
		if (b instanceof WDDuree && m_valeur != null)
			return new WDDateHeure(m_mode, m_valeur.plusNanos(((WDDuree) b).getMillisecondes() * 1000000L));
		return super.opPlus(o);
	}

	@Override
	public WDObjet opMoins(WDObjet o)
	{
		WDObjet b = o.getValeur();
		if (b instanceof WDDateHeure && m_valeur != null && ((WDDateHeure) b).m_valeur != null)
			return new WDDuree(java.time.Duration.between(((WDDateHeure) b).m_valeur, m_valeur).toMillis());
		return super.opMoins(o);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if (m_valeur == null)
			return new WDEntier4(0);
		// This stub reads only the Day, Minute, Second and Millisecond properties itself and
		// passes every other property to WDObjet.getProp, whereas a WL DateTime also has ..Year,
		// ..Month and ..Hour properties.
		switch (prop)
		{
			case PROP_JOUR: return new WDEntier4(m_valeur.getDayOfMonth());
			case PROP_MINUTE: return new WDEntier4(m_valeur.getMinute());
			case PROP_SECONDE: return new WDEntier4(m_valeur.getSecond());
			case PROP_MILLISECONDE: return new WDEntier4(m_valeur.getNano() / 1000000);
			default: return super.getProp(prop);
		}
	}

	@Override
	public void opDecProp(EWDPropriete prop, WDObjet valeur)
	{
		long n = valeur == null ? 1 : valeur.getLong();
		if (m_valeur == null)
			return;
		// This stub shifts only the day, minute and second here and passes any other property,
		// such as ..Hour, ..Month or ..Year, to WDObjet.opDecProp, whereas WL lets those
		// properties of a DateTime be changed too.
		switch (prop)
		{
			case PROP_JOUR: m_valeur = m_valeur.minusDays(n); break;
			case PROP_MINUTE: m_valeur = m_valeur.minusMinutes(n); break;
			case PROP_SECONDE: m_valeur = m_valeur.minusSeconds(n); break;
			default: super.opDecProp(prop, valeur);
		}
	}

	@Override
	public void opIncProp(EWDPropriete prop, WDObjet valeur)
	{
		opDecProp(prop, new WDEntier8(-(valeur == null ? 1 : valeur.getLong())));
	}
}
