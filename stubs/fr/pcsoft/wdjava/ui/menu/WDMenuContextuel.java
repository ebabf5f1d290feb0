// Stand-in for the WinDev runtime's context menu (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;

/** A context menu: a menu of options with a title. */
public class WDMenuContextuel extends WDMenuPrincipal
{
	public WDMenuContextuel()
	{
	}

	public void setTitreMenu(WDObjet titre)
	{
	}

	public boolean isModeActionBar()
	{
		return false;
	}
}
