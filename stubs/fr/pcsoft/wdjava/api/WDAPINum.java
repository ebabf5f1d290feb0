// Stand-in for the WinDev runtime's number functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum
{
	// A value read as a number, 0 when it is none.
	static BigDecimal nombre(WDObjet valeur)
	{
		try
		{
			return new BigDecimal(valeur.getString().trim().replace(',', '.'));
		}
		catch (NumberFormatException e)
		{
			return BigDecimal.ZERO;
		}
	}

	// The default format: no trailing zeros, no exponent ("12", "2.5").
	public static WDObjet numeriqueVersChaine(WDObjet valeur)
	{
		BigDecimal n = nombre(valeur).stripTrailingZeros();
		return new WDChaineU((n.signum() == 0 ? BigDecimal.ZERO : n).toPlainString());
	}
}
