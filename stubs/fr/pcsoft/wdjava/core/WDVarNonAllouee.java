// Stand-in for the WinDev runtime's "not allocated" variable (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

/**
 * A variable that holds nothing: ref marks a declared but not yet allocated variable, and WDObjet.NULL is one too.
 * It reads as empty and ignores what is assigned to it.
 */
public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();
	
	@Override
	public boolean isNull()
	{
		return true;
	}
	
	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
	}
}
