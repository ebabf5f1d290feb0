// Stand-in for the WinDev runtime's application-state manager (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.application;

public class AppManager
{
	private static final AppManager ms_instance = new AppManager();

	public static AppManager getInstance()
	{
		return ms_instance;
	}

	/** Busy once the program is ending: no new device work is to start then. */
	public boolean isBusy()
	{
		return WDProjet.ms_instance != null && WDProjet.ms_instance.getMessageFin() != null;
	}
}
