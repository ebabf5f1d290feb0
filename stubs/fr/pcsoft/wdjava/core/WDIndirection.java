// Stand-in for the WinDev runtime's indirection operator {name} (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * {name, indField}: the field of that name (any case) in the current window, or "WINDOW.FIELD" in
 * the window the project registered under that name. A name that names no field sets the error.
 */
public class WDIndirection
{
	public static WDObjet get(String nom, int genre)
	{
		int point = nom.lastIndexOf('.');
		Object fenetre = point < 0 || WDProjet.ms_instance == null ? WDAppelContexte.getContexte().getCurrentWindow() : WDProjet.ms_instance.getFenetre(nom.substring(0, point));
		if (fenetre instanceof WDFenetre)
		{
			for (Champ champ : ((WDFenetre) fenetre).getChamps())
			{
				if (champ.getNom().equalsIgnoreCase(nom.substring(point + 1)))
				{
					return champ;
				}
			}
		}
		WDErreurManager.setErreur("Le champ " + nom + " est inconnu.");
		return new WDChaineU();
	}
}
