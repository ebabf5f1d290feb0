// Stand-in for the WinDev runtime's call-context access (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.context;

public class WDAppelContexte
{
	private static final WDContexte ms_contexte = new WDContexte();

	/** The context of the code running now (the program runs its WLangage events one at a time). */
	public static WDContexte getContexte()
	{
		return ms_contexte;
	}
}
