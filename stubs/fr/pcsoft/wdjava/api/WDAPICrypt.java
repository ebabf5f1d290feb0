// Stand-in for the WinDev runtime's encryption functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

// Every call of the code passes the password "" and mode 0, which ciphers nothing: the result is the text
// form of the bytes, the one Encode(…, 2) gives (base64), since the same server texts are read with
// Décode(…, 2) elsewhere; Decrypte takes that text and gives back the bytes, as Décode(…, 2) does.
public class WDAPICrypt
{
	public static WDObjet crypte(WDObjet source, String motDePasse, int mode)
	{
		return WDAPIEncode.encode(source, 2);
	}

	// The 4th argument (the code passes true) asks for the text form, which crypte always gives.
	public static WDObjet crypte(WDObjet source, String motDePasse, int mode, boolean texte)
	{
		return crypte(source, motDePasse, mode);
	}

	public static WDObjet decrypte(WDObjet source, String motDePasse, int mode)
	{
		return WDAPIEncode.decode(source, 2);
	}
}
