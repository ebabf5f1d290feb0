// Stand-in for the WinDev runtime's launcher activity (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

/**
 * The manifest's launcher activity. It names the project class to create; the start itself (create the
 * project, declarerRessources, initClasses, initCollections, trtInitProjet, open the first window, and
 * catch WDAPIVM.FinProgrammeException to end the program) belongs to the launcher's own work.
 */
public abstract class WDAbstractLanceur extends Activity
{
	public WDAbstractLanceur()
	{
	}

	public abstract Class<? extends WDProjet> getClasseProjet();
}
