// Stand-in for the WinDev runtime's mouse-position functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.Champ;

/** SourisPosX / SourisPosY: where the last touch was, in the field it touched. */
public class WDAPIDivers
{
	public static WDObjet sourisPosX()
	{
		return new WDEntier4(Champ.getSourisX());
	}

	public static WDObjet sourisPosY()
	{
		return new WDEntier4(Champ.getSourisY());
	}
}
