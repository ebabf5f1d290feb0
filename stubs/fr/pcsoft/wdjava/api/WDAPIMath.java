// Stand-in for the WinDev runtime's math functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIMath
{
	// The integer part: the largest integer not above the value.
	public static WDObjet partieEntiere(WDObjet valeur)
	{
		return new WDEntier4(WDAPINum.nombre(valeur).setScale(0, RoundingMode.FLOOR).intValue());
	}
}
