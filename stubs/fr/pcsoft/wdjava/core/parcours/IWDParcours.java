// Stand-in for the WinDev runtime's FOR EACH loop (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false at the end. */
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
