// Stand-in for the WinDev runtime's application manager (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.application;

public class ApplicationManager
{
	private static final ApplicationManager ms_instance = new ApplicationManager();

	public static ApplicationManager getInstance()
	{
		return ms_instance;
	}

	/** Id of the project language currently shown (as declared by setLangueProjet), 0 without a project. */
	public Object getLangue()
	{
		return WDProjet.ms_instance != null ? WDProjet.ms_instance.getLangueCourante() : 0;
	}
}
