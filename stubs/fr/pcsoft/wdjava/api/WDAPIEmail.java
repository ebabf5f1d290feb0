// Stand-in for the WinDev runtime's e-mail functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * EmailVerifieAdresse: 0 when the address is well formed (local part, @, a domain of dotted labels),
 * 1 when its syntax is wrong. No mail server is asked, so 2 (refused by the server) and 3 (the check
 * failed) are never answered.
 */
public class WDAPIEmail
{
	private static final int ADRESSE_VALIDE = 0;
	private static final int ERREUR_SYNTAXE = 1;
	private static final Pattern ADRESSE = Pattern.compile("[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*@([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]{2,}");

	public static WDObjet emailVerifieAdresse(String adresse)
	{
		return new WDEntier4(ADRESSE.matcher(adresse).matches() ? ADRESSE_VALIDE : ERREUR_SYNTAXE);
	}
}
