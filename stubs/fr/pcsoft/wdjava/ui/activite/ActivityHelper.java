// Stand-in for the WinDev runtime's current-activity access (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class ActivityHelper
{
	/** The activity in the foreground. */
	public static Activity getCurrentActivity()
	{
		return WDCollProcAndroid.getActiviteEnCours();
	}
}
