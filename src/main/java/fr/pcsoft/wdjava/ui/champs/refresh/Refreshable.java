/*
 * Marks a field that can redraw its content on demand through refresh.
 */
package fr.pcsoft.wdjava.ui.champs.refresh;

import fr.pcsoft.wdjava.ui.champs.IChamp;

public interface Refreshable extends IChamp
{
	/**
	 * Rafraichit le champ.
	 */
	void refresh();
}
