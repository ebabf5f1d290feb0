// Stand-in for the WinDev runtime's window menu (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.ObjetUI;

/** A menu holding its options in order; the window's activity shows the main menu as its options menu. */
public class WDMenuPrincipal extends ObjetUI
{
	private final List<WDOptionMenu> m_options = new ArrayList<WDOptionMenu>();

	public WDMenuPrincipal()
	{
	}

	public void ajouterMenu(WDOptionMenu option)
	{
		option.setPere(this);
		m_options.add(option);
	}

	public List<WDOptionMenu> getOptions()
	{
		return m_options;
	}

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void setQuid(long quid)
	{
	}

	public void setType(int type)
	{
	}

	public void setStyleOptionRepos(int couleur, int couleurFond, WDObjet police)
	{
	}

	public void setStyleOptionSurvol(int couleur, int couleurFond, WDObjet police)
	{
	}
}
