// Stand-in for the WinDev runtime's miscellaneous functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDiversSTD
{
	// Two upper-case hexadecimal digits a byte, nothing between them.
	public static WDObjet bufferVersHexa(WDObjet buffer)
	{
		StringBuilder sb = new StringBuilder();
		for (byte b : WDAPIChaine.octets(buffer))
		{
			sb.append(String.format("%02X", b & 0xFF));
		}
		return new WDChaineU(sb.toString());
	}

	public static WDObjet estImpair(WDObjet valeur)
	{
		return new WDBooleen(valeur.getInt() % 2 != 0);
	}
}
