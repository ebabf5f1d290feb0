// Stand-in for the WinDev runtime's date and time functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDate
{
	// Mask tokens: AAAA/AA year, MM month (minutes in a time mask), mm minutes, JJ day, HH hours, SS seconds,
	// CC hundredths, CCC milliseconds. Any other character is copied (formatting) or skipped (parsing).
	private static final String[] JETONS = {"AAAA", "CCC", "AA", "MM", "mm", "JJ", "HH", "SS", "CC"};
	// Fields of a date-time: year, month, day, hours, minutes, seconds, milliseconds.
	private static final String MASQUE_COMPLET = "AAAAMMJJHHmmSSCCC";

	private static String jeton(String masque, int i)
	{
		for (String j : JETONS)
		{
			if (masque.startsWith(j, i))
			{
				return j;
			}
		}
		return null;
	}

	private static int champ(String j, boolean heure)
	{
		switch (j)
		{
			case "AAAA": case "AA": return 0;
			case "MM": return heure ? 4 : 1;
			case "JJ": return 2;
			case "HH": return 3;
			case "mm": return 4;
			case "SS": return 5;
			default: return 6;
		}
	}

	private static String formater(int[] f, String masque, boolean heure)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < masque.length(); )
		{
			String j = jeton(masque, i);
			if (j == null)
			{
				sb.append(masque.charAt(i++));
				continue;
			}
			int v = f[champ(j, heure)];
			v = j.equals("AA") ? v % 100 : j.equals("CC") ? v / 10 : v;
			sb.append(String.format(j.equals("AAAA") ? "%04d" : j.equals("CCC") ? "%03d" : "%02d", v));
			i += j.length();
		}
		return sb.toString();
	}

	// Reads s against the mask; fields the string stops short of keep 0 (time) or 1 (month, day); null if not digits.
	private static int[] lire(String s, String masque, boolean heure)
	{
		int[] f = {0, 1, 1, 0, 0, 0, 0};
		for (int i = 0, p = 0; i < masque.length() && p < s.length(); )
		{
			String j = jeton(masque, i);
			if (j == null)
			{
				i++;
				p++;
				continue;
			}
			String n = s.substring(p, Math.min(p + j.length(), s.length()));
			if (!n.matches("\\d+"))
			{
				return null;
			}
			int v = Integer.parseInt(n);
			f[champ(j, heure)] = j.equals("CC") ? v * 10 : j.equals("AA") ? 2000 + v : v;
			i += j.length();
			p += j.length();
		}
		return f;
	}

	private static LocalDateTime dateHeure(int[] f)
	{
		try
		{
			return f == null ? null : LocalDateTime.of(f[0], f[1], f[2], f[3], f[4], f[5], f[6] * 1000000);
		}
		catch (DateTimeException e)
		{
			return null;
		}
	}

	private static int[] champs(LocalDateTime d)
	{
		return new int[] {d.getYear(), d.getMonthValue(), d.getDayOfMonth(), d.getHour(), d.getMinute(), d.getSecond(), d.getNano() / 1000000};
	}

	// A date-time value, or a string "AAAAMMJJ[HHmmSS[CC|CCC]]"; null when it is no valid date.
	private static LocalDateTime lireDateHeure(WDObjet o)
	{
		WDDateHeure dh = o.checkType(WDDateHeure.class);
		if (dh != null)
		{
			return dh.getDateHeure();
		}
		String s = o.getString().trim();
		if (s.length() < 8)
		{
			return null;
		}
		return dateHeure(lire(s, s.length() == 16 ? "AAAAMMJJHHmmSSCC" : MASQUE_COMPLET, false));
	}

	// A time: the time of a date-time value, or a string "HHMMSS[CC]".
	private static LocalDateTime lireHeure(WDObjet o)
	{
		WDDateHeure dh = o.checkType(WDDateHeure.class);
		return dh != null ? dh.getDateHeure() : dateHeure(lire(o.getString().trim(), "HHmmSSCC", true));
	}

	private static WDDateHeure nouvelle(LocalDateTime d)
	{
		WDDateHeure dh = new WDDateHeure();
		dh.setDateHeure(d);
		return dh;
	}

	private static LocalDateTime maintenant()
	{
		return LocalDateTime.now().truncatedTo(ChronoUnit.MILLIS);
	}

	public static WDObjet dateHeureSys()
	{
		return nouvelle(maintenant());
	}

	public static WDObjet dateSys()
	{
		return new WDChaineU(formater(champs(maintenant()), "AAAAMMJJ", false));
	}

	public static WDObjet heureSys()
	{
		return new WDChaineU(formater(champs(maintenant()), "HHmmSSCC", false));
	}

	public static WDObjet DateHeureLocaleVersUTC(WDObjet o)
	{
		LocalDateTime d = lireDateHeure(o);
		if (d == null)
		{
			WDErreurManager.setErreur("Invalid date-time: " + o.getString());
			return new WDDateHeure();
		}
		return nouvelle(d.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());
	}

	public static WDObjet dateVersChaine(WDObjet o)
	{
		return dateVersChaine(o, "JJ/MM/AAAA");
	}

	public static WDObjet dateVersChaine(WDObjet o, String masque)
	{
		LocalDateTime d = lireDateHeure(o);
		return new WDChaineU(d == null ? "" : formater(champs(d), masque, false));
	}

	public static WDObjet heureVersChaine(WDObjet o, String masque)
	{
		LocalDateTime d = lireHeure(o);
		return new WDChaineU(d == null ? "" : formater(champs(d), masque, true));
	}

	public static WDObjet dateheureValide(WDObjet o)
	{
		return new WDBooleen(lireDateHeure(o) != null);
	}

	// The date read with the mask, given back as "AAAAMMJJ"; "" when invalid.
	public static WDObjet chaineVersDate(String s, String masque)
	{
		LocalDateTime d = dateHeure(lire(s, masque, false));
		return new WDChaineU(d == null ? "" : formater(champs(d), "AAAAMMJJ", false));
	}

	// The time read with the mask, given back as "HHMMSSCC"; "" when invalid.
	public static WDObjet chaineVersHeure(String s, String masque)
	{
		LocalDateTime d = dateHeure(lire(s, masque, true));
		return new WDChaineU(d == null ? "" : formater(champs(d), "HHmmSSCC", false));
	}

	// Time from debut to fin.
	public static WDObjet dateHeureDifference(WDObjet debut, WDObjet fin)
	{
		LocalDateTime d = lireDateHeure(debut), f = lireDateHeure(fin);
		WDDuree res = new WDDuree();
		if (d == null || f == null)
		{
			WDErreurManager.setErreur("Invalid date-time");
			return res;
		}
		res.setDureeMs(Duration.between(d, f).toMillis());
		return res;
	}

	// A duration's text: "[-]HH:MM:SS[.CCC]" or a number of milliseconds.
	public static WDObjet chaineVersDuree(String s, WDEntier4 format)
	{
		WDDuree res = new WDDuree();
		String t = s.trim();
		boolean negatif = t.startsWith("-");
		t = negatif ? t.substring(1) : t;
		long ms;
		if (t.matches("\\d+"))
		{
			ms = Long.parseLong(t);
		}
		else if (t.matches("\\d+:\\d{1,2}(:\\d{1,2}(\\.\\d{1,3})?)?"))
		{
			String[] p = t.split("[:.]");
			ms = ((Long.parseLong(p[0]) * 60 + Long.parseLong(p[1])) * 60 + (p.length > 2 ? Long.parseLong(p[2]) : 0)) * 1000;
			ms += p.length > 3 ? Long.parseLong((p[3] + "00").substring(0, 3)) : 0;
		}
		else
		{
			WDErreurManager.setErreur("Invalid duration: " + s);
			return res;
		}
		res.setDureeMs(negatif ? -ms : ms);
		return res;
	}

	// HH is the total number of hours (may exceed 24), MM minutes, SS seconds, CC/CCC fractions.
	public static WDObjet dureeVersChaine(WDObjet duree, WDObjet masque)
	{
		WDDuree d = duree.checkType(WDDuree.class);
		long ms = d != null ? d.getDureeMs() : chaineVersDuree(duree.getString(), null).checkType(WDDuree.class).getDureeMs();
		long a = Math.abs(ms);
		int[] f = {0, 0, 0, (int) (a / 3600000), (int) (a / 60000 % 60), (int) (a / 1000 % 60), (int) (a % 1000)};
		return new WDChaineU((ms < 0 ? "-" : "") + formater(f, masque.getString(), true));
	}
}
