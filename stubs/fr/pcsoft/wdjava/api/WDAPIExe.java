// Stand-in for the WinDev runtime's executable-information function (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe
{
	/** ExeInfo: "VERSION" gives the project's application version; any other information is unknown. */
	public static WDObjet exeInfo(String information)
	{
		if (information.equalsIgnoreCase("VERSION") && WDProjet.ms_instance != null)
		{
			WDErreurManager.razErreur();
			return new WDChaineU(WDProjet.ms_instance.getVersionApplication());
		}
		WDErreurManager.setErreur("Information inconnue : " + information);
		return new WDChaineU("");
	}
}
