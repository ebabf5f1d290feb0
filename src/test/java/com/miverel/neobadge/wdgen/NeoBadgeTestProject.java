package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Sets the project up as the launcher does, then the globals as trtInitProjet allocates them, stopping
 * before its server and licence steps: tests begin behind the licence check.
 */
final class NeoBadgeTestProject
{
	static GWDPNeoBadge start()
	{
		GWDPNeoBadge projet = new GWDPNeoBadge();
		projet.initClasses();
		projet.initCollections();
		GWDPNeoBadge.vWD_gFormsList = new WDTableauSimple(1, new int[]{ 0}, 0, new IWDAllocateur() {
			public WDObjet creerInstance() { return null; }
			public int getTypeWL() { return 37; }
			public Class getClasseWD() { return GWDCForm.class; }
			public boolean isDynamique() { return true; }
		});
		GWDPNeoBadge.vWD_gpApp = new WDInstance(new GWDCApp());
		GWDPNeoBadge.vWD_gpSystem = new WDInstance(new GWDCSystem());
		GWDPNeoBadge.vWD_gpServer = new WDInstance(new GWDCServer());
		GWDPNeoBadge.vWD_gpService = new WDInstance(new GWDCService());
		GWDPNeoBadge.vWD_gpSendOutputDataAllowed = new WDBooleen();
		GWDPNeoBadge.vWD_gpAskToExitOutputThread = new WDBooleen();
		projet.ajouterVariableGlobale("gFormsList", GWDPNeoBadge.vWD_gFormsList);
		projet.ajouterVariableGlobale("gpApp", GWDPNeoBadge.vWD_gpApp);
		projet.ajouterVariableGlobale("gpSystem", GWDPNeoBadge.vWD_gpSystem);
		projet.ajouterVariableGlobale("gpServer", GWDPNeoBadge.vWD_gpServer);
		projet.ajouterVariableGlobale("gpService", GWDPNeoBadge.vWD_gpService);
		GWDPNeoBadge.vWD_gpApp.checkType(GWDCApp.class).fWD_initDirectories();
		return projet;
	}

	static GWDCApp app()
	{
		return GWDPNeoBadge.vWD_gpApp.checkType(GWDCApp.class);
	}
}
