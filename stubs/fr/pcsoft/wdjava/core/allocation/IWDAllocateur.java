// Stand-in for the WinDev runtime's array element allocator (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/** Makes the elements of an array; creerInstance returns null for an array of dynamic references to getClasseWD(). */
public interface IWDAllocateur
{
	WDObjet creerInstance();
	
	Class getClasseWD();
	
	int getTypeWL();
	
	boolean isDynamique();
}
