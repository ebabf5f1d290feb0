/*
 * Holds the navigation target and an on/off switch shared by focus navigators; getWindow resolves
 * the target to its window.
 */
package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.ObjetUI;

public abstract class FocusNavigationBase
{
	private ObjetUI				target = null;
	protected boolean	enabled = true;

	/**
	 * Returns the target itself when it is a window, otherwise its parent window; null when no
	 * target is set.
	 */
	public Fenetre getWindow()
	{
		ObjetUI comp = getTarget();
		if (comp != null)
		{
			if (comp.isFenetre())
				return (Fenetre) comp;
			return (Fenetre) comp.getFenetreMere();
		}

		return null;
	}

	/**
	 * Détermine le champ qui sera associé aux actions de navigation votre application.
	 */
	public final void setTarget(final ObjetUI cmp)
	{
		this.target = cmp;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	public final ObjetUI getTarget()
	{
		return this.target;
	}
}
