// Stand-in for the WinDev runtime's string functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIChaine
{
	// ExtraitChaine's answer past the last item (WLangage's EOT), which callers test for.
	public static final String EOT = "\004";

	// Bytes of a value: a buffer's own bytes, a string's UTF-8 bytes.
	static byte[] octets(WDObjet o)
	{
		WDBuffer b = o.checkType(WDBuffer.class);
		return b != null ? b.getBytes() : o.getString().getBytes(StandardCharsets.UTF_8);
	}

	// Text held as 8-bit characters (a buffer or an ANSI string) decoded with the given charset.
	private static WDObjet decoder(WDObjet o, Charset cs)
	{
		WDBuffer b = o.checkType(WDBuffer.class);
		if (b != null)
		{
			return new WDChaineU(new String(b.getBytes(), cs));
		}
		String s = o.getString();
		for (int i = 0; i < s.length(); i++)
		{
			if (s.charAt(i) > 0xFF)
			{
				return new WDChaineU(s);
			}
		}
		return new WDChaineU(new String(s.getBytes(StandardCharsets.ISO_8859_1), cs));
	}

	public static WDObjet UTF8VersChaine(WDObjet o)
	{
		return decoder(o, StandardCharsets.UTF_8);
	}

	public static WDObjet UTF8VersUnicode(WDObjet o)
	{
		return decoder(o, StandardCharsets.UTF_8);
	}

	public static WDObjet ansiVersUnicode(WDObjet o)
	{
		return decoder(o, Charset.forName("windows-1252"));
	}

	private static String sansAccent(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	// The code passes 136 (128 + 8): compare ignoring accents (128) and case (8). Result < 0, 0 or > 0.
	public static WDObjet chaineCompare(WDObjet a, WDObjet b, int options)
	{
		String s1 = a.getString(), s2 = b.getString();
		if ((options & 128) != 0)
		{
			s1 = sansAccent(s1);
			s2 = sansAccent(s2);
		}
		int r = (options & 8) != 0 ? s1.compareToIgnoreCase(s2) : s1.compareTo(s2);
		return new WDEntier4(Integer.signum(r));
	}

	// Flags the code passes: 2 upper case, 32 no space at all, 64 no space at either end (34 for NFC ids, 64 for e-mails).
	public static WDObjet chaineFormate(WDObjet o, int options)
	{
		String s = o.getString();
		if ((options & 64) != 0)
		{
			s = s.trim();
		}
		if ((options & 32) != 0)
		{
			s = s.replaceAll("\\s", "");
		}
		if ((options & 2) != 0)
		{
			s = s.toUpperCase();
		}
		return new WDChaineU(s);
	}

	public static WDObjet contient(WDObjet s, WDObjet sous)
	{
		return new WDBooleen(s.getString().contains(sous.getString()));
	}

	public static WDObjet gauche(WDObjet o, int n)
	{
		String s = o.getString();
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	public static WDObjet droite(WDObjet o, int n)
	{
		String s = o.getString();
		return new WDChaineU(s.substring(s.length() - Math.max(0, Math.min(n, s.length()))));
	}

	// Milieu(s, position from 1, length): "" past the end, the length clipped to what is left.
	public static WDObjet milieu(WDObjet o, int debut, int longueur)
	{
		String s = o.getString();
		int d = Math.max(debut, 1) - 1;
		if (d >= s.length() || longueur <= 0)
		{
			return new WDChaineU("");
		}
		return new WDChaineU(s.substring(d, (int) Math.min((long) d + longueur, s.length())));
	}

	// Items count from 1; an empty item stays ""; past the last item the answer is EOT.
	public static WDObjet extraitChaine(WDObjet o, int rang, WDObjet separateur)
	{
		String[] items = o.getString().split(java.util.regex.Pattern.quote(separateur.getString()), -1);
		return new WDChaineU(rang >= 1 && rang <= items.length ? items[rang - 1] : EOT);
	}

	// The app's Neo_ExtraitChaîne names the 4th argument the number of items to give back (it passes 0, one item).
	public static WDObjet extraitChaine(WDObjet o, int rang, WDObjet separateur, int nombre)
	{
		WDObjet res = extraitChaine(o, rang, separateur);
		for (int i = 1; i < nombre && !res.getString().equals(EOT); i++)
		{
			WDObjet suivant = extraitChaine(o, rang + i, separateur);
			if (suivant.getString().equals(EOT))
			{
				break;
			}
			res = new WDChaineU(res.getString() + separateur.getString() + suivant.getString());
		}
		return res;
	}

	public static WDObjet position(WDObjet s, WDChaineU sous)
	{
		return position(s, sous, 1, 0);
	}

	public static WDObjet position(WDObjet s, WDChaineU sous, int debut)
	{
		return position(s, sous, debut, 0);
	}

	// Position from 1 of the first occurrence at or after debut, 0 when absent. The code passes option 4 on a
	// host name: taken as a search ignoring case.
	public static WDObjet position(WDObjet s, WDChaineU sous, int debut, int options)
	{
		String t = s.getString(), r = sous.getString();
		if ((options & 4) != 0)
		{
			t = t.toLowerCase();
			r = r.toLowerCase();
		}
		if (r.isEmpty() || debut > t.length())
		{
			return new WDEntier4(0);
		}
		return new WDEntier4(t.indexOf(r, Math.max(debut, 1) - 1) + 1);
	}

	public static WDObjet remplace(WDObjet s, WDObjet ancien, WDObjet nouveau)
	{
		String a = ancien.getString();
		return new WDChaineU(a.isEmpty() ? s.getString() : s.getString().replace(a, nouveau.getString()));
	}

	// Length in characters, in bytes for a buffer.
	public static WDObjet taille(WDObjet o)
	{
		WDBuffer b = o.checkType(WDBuffer.class);
		return new WDEntier4(b != null ? b.getBytes().length : o.getString().length());
	}

	// Numeric value of the leading number ("12.badge.example" gives 12), 0 when there is none; the callers keep integers.
	public static WDObjet val(WDObjet o)
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*([-+]?\\d+)").matcher(o.getString());
		return new WDEntier4(m.find() ? (int) Long.parseLong(m.group(1).replace("+", "")) : 0);
	}
}
