// Stand-in for the WinDev runtime's "no return value" marker (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** What a procedure that returns nothing gives back; the name is the procedure's. */
public class WDVoid extends WDObjet
{
	public WDVoid(String nom)
	{
	}
}
