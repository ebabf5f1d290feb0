// Stand-in for the WinDev runtime's value allocator (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class WDAllocateur
{
	public static WDObjet allouerBuffer(byte[] octets)
	{
		return new WDBuffer(octets);
	}
	
	/**
	 * A new value of the WLangage type code the generated code passes (parameters, simple arrays):
	 * 1 boolean, 8 integer, 16 string, 19 ANSI string, 24 and 26 date-time; null for any other code.
	 */
	public static WDObjet creer(int type)
	{
		switch (type)
		{
			case 1:
				return new WDBooleen();
			case 8:
				return new WDEntier4();
			case 16:
				return new WDChaineU();
			case 19:
				return new WDChaineA();
			case 24:
			case 26:
				return new WDDateHeure();
			default:
				return null;
		}
	}
	
	/** A copy of a simple value that keeps its type; any other object (class instance, array...) is returned as is. */
	public static WDObjet copier(WDObjet v)
	{
		WDObjet c = v instanceof WDChaineA ? new WDChaineA() : v instanceof WDChaineU ? new WDChaineU() : v instanceof WDEntier4 ? new WDEntier4() : v instanceof WDBooleen ? new WDBooleen() : v instanceof WDMonetaire ? new WDMonetaire() : v instanceof WDDateHeure ? new WDDateHeure() : v instanceof WDDuree ? new WDDuree() : v instanceof WDBuffer ? new WDBuffer() : null;
		if (c == null)
		{
			return v;
		}
		c.setValeur(v);
		return c;
	}
}
