// Stand-in for the WinDev runtime's context menu (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;

/** A context menu: a menu of options with a title. */
public class WDMenuContextuel extends WDMenuPrincipal
{
	private String m_strTitre = "";

	public WDMenuContextuel()
	{
	}

	public void setTitreMenu(WDObjet titre)
	{
		m_strTitre = titre.getString();
	}

	public String getTitreMenu()
	{
		return m_strTitre;
	}

	public boolean isModeActionBar()
	{
		return false;
	}
}
