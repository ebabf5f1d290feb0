// Stand-in for the WinDev runtime's language helpers (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.utils;

import java.util.Locale;

/**
 * Languages given as a language code ("fr", "en-GB") or as a project language id. The ids are not mapped to
 * locales here: an id, or no language, stands for the device's locale.
 */
public class LangueUtils
{
	/** A language code trimmed and in lower case; an id, or nothing, gives the default passed. */
	public static Object normaliserLangue(Object langue, int defaut)
	{
		if (langue instanceof String && !((String) langue).trim().isEmpty())
		{
			return ((String) langue).trim().replace('_', '-').toLowerCase(Locale.ROOT);
		}
		return defaut;
	}

	public static Locale toLocale(Object langue, int defaut)
	{
		return langue instanceof String ? Locale.forLanguageTag((String) langue) : Locale.getDefault();
	}
}
