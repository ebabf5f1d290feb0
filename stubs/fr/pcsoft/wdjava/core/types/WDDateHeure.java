// Stand-in for the WinDev runtime's date-time type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * A date and time, now when created. As a string it is "AAAAMMJJHHMMSSCCC" (CCC milliseconds); it is assigned
 * 8 (date), 12, 14 or 17 digits. ..PartieDate is "AAAAMMJJ" and ..PartieHeure "HHMMSSCC" (CC hundredths), both
 * settable. A string that is no date leaves it invalid: getDateHeure() is then null and getString() gives the string.
 */
public class WDDateHeure extends WDObjet
{
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
	
	private LocalDateTime m_dateHeure = LocalDateTime.now().truncatedTo(ChronoUnit.MILLIS);
	private String m_invalide = "";
	
	public LocalDateTime getDateHeure()
	{
		return m_dateHeure;
	}
	
	public void setDateHeure(LocalDateTime dateHeure)
	{
		m_dateHeure = dateHeure == null ? null : dateHeure.truncatedTo(ChronoUnit.MILLIS);
		m_invalide = "";
	}
	
	@Override
	public String getString()
	{
		return m_dateHeure == null ? m_invalide : m_dateHeure.format(FORMAT);
	}
	
	@Override
	protected void affecter(Object v)
	{
		if (v instanceof WDDateHeure)
		{
			m_dateHeure = ((WDDateHeure) v).m_dateHeure;
			m_invalide = ((WDDateHeure) v).m_invalide;
			return;
		}
		String s = chaine(v).trim();
		m_dateHeure = null;
		m_invalide = s;
		if (s.matches("\\d{8}(\\d{4}(\\d{2}(\\d{3})?)?)?"))
		{
			LocalDate d = date(s.substring(0, 8));
			LocalTime t = heure(s.substring(8) + "000000000".substring(s.length() - 8));
			if (d != null && t != null)
			{
				setDateHeure(d.atTime(t));
			}
		}
	}
	
	private static LocalDate date(String s)
	{
		try
		{
			return LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)));
		}
		catch (DateTimeException e)
		{
			return null;
		}
	}
	
	// "HHMMSSCCC" (CCC milliseconds)
	private static LocalTime heure(String s)
	{
		try
		{
			return LocalTime.of(Integer.parseInt(s.substring(0, 2)), Integer.parseInt(s.substring(2, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 9)) * 1000000);
		}
		catch (DateTimeException e)
		{
			return null;
		}
	}
	
	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_PARTIEDATE || p == EWDPropriete.PROP_PARTIEHEURE)
		{
			String s = m_dateHeure == null ? "" : getString();
			return new WDChaineU(s.isEmpty() ? "" : p == EWDPropriete.PROP_PARTIEDATE ? s.substring(0, 8) : s.substring(8, 16));
		}
		return super.getProp(p);
	}
	
	/** ..PartieDate takes "AAAAMMJJ"; ..PartieHeure takes "HHMM", "HHMMSS", "HHMMSSCC" (hundredths) or "HHMMSSCCC". */
	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p != EWDPropriete.PROP_PARTIEDATE && p != EWDPropriete.PROP_PARTIEHEURE)
		{
			super.setProp(p, v);
			return;
		}
		LocalDateTime dh = m_dateHeure != null ? m_dateHeure : LocalDate.now().atStartOfDay();
		WDObjet r = v.getValeurReelle();
		if (r instanceof WDDateHeure && ((WDDateHeure) r).m_dateHeure != null)
		{
			LocalDateTime x = ((WDDateHeure) r).m_dateHeure;
			setDateHeure(p == EWDPropriete.PROP_PARTIEDATE ? x.toLocalDate().atTime(dh.toLocalTime()) : dh.toLocalDate().atTime(x.toLocalTime()));
			return;
		}
		String s = r.getString().trim();
		if (p == EWDPropriete.PROP_PARTIEDATE)
		{
			LocalDate d = s.matches("\\d{8}.*") ? date(s) : null;
			if (d != null)
			{
				setDateHeure(d.atTime(dh.toLocalTime()));
				return;
			}
		}
		else if (s.matches("\\d{4}(\\d{2}(\\d{2,3})?)?"))
		{
			LocalTime t = heure(s.length() == 8 ? s + "0" : s + "000000000".substring(s.length()));
			if (t != null)
			{
				setDateHeure(dh.toLocalDate().atTime(t));
				return;
			}
		}
		m_dateHeure = null;
		m_invalide = s;
	}
}
