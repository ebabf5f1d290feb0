/*
 * Process-wide focus navigator, created on the first getInstance call, that moves focus to the
 * next or previous navigable field of the target's window.
 */
package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.champs.Champ;

public class FocusManager extends FocusNavigationBase
{
	protected static FocusManager instance = null;
	private FocusManager()
	{
		super();
	}
	
	public static final FocusManager getInstance()
	{
		if(instance == null)
			instance = new FocusManager();
		return instance;
	}

	/**
	 * Returns false, moving nothing, when navigation is disabled, no window is found or the window
	 * has no next field.
	 */
	public boolean focusNext()
	{
		if(enabled)
		{
			Fenetre fenetre = getWindow();
			if(fenetre!=null)
			{
				Champ cmp = fenetre.getChampNavigableSuivant();
				if(cmp!=null)
				{
					cmp.prendreFocus();
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean focusPrevious()
	{
		if(enabled)
		{
			Fenetre fenetre = getWindow();
			if(fenetre!=null)
			{
				Champ cmp = fenetre.getChampNavigablePrecedent();
				if(cmp!=null)
				{
					cmp.prendreFocus();
					return true;
				}
			}
		}
		return false;
	}
}
