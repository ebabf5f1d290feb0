/*
 * Declares a component that maps a point x, y and a flag to an int.
 */
package fr.pcsoft.wdjava.ui.champs.liste;

import fr.pcsoft.wdjava.ui.champs.ChampComponent;

public abstract interface ListeInfoSource
		extends ChampComponent
{
	public abstract int getInfoXY(int x, int y, boolean flag);
}
