// Stand-in for the WinDev runtime's action bar (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.ObjetUI;

/** The window's action bar: the activity's own bar shows the window title and its options menu; its look is kept by nothing. */
public class WDActionBar extends ObjetUI
{
	public WDActionBar()
	{
	}

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setImageFond(WDObjet image)
	{
	}

	public void setNote(String note, WDObjet texte)
	{
	}

	public void setParamBoutonDroit(boolean visible, int type, WDObjet libelle, WDObjet image)
	{
	}

	public void setParamBoutonGauche(boolean visible, int type, WDObjet libelle, WDObjet image)
	{
	}

	public void setStyleActionBar(int couleurFond, int couleur, boolean ombre)
	{
	}
}
