// Stand-in for the WinDev runtime's procedure-collection base class (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the generated procedure collections. The declaration and execution brackets that the
 * generated code opens and closes around each procedure carry nothing here. It gives the collections
 * the Android application context and the activity in the foreground, followed through the
 * application's activity lifecycle from the moment the project is created.
 */
public class WDCollProcAndroid
{
	private static Activity ms_activite;
	private static Application ms_suivie;

	public WDCollProcAndroid()
	{
	}

	public static void initDeclarationCollection(String nom)
	{
	}

	public static void finDeclarationCollection()
	{
	}

	public static void initTerminaisonCollection(String nom)
	{
	}

	public static void finTerminaisonCollection()
	{
	}

	public static void initExecProcGlobale(String nom)
	{
	}

	public static void finExecProcGlobale()
	{
	}

	/** The application context: the current activity's application, else the process's application. */
	public static Context getContexteApplication()
	{
		return ms_activite != null ? ms_activite.getApplicationContext() : ActivityThread.currentApplication();
	}

	public static Activity getActiviteEnCours()
	{
		return ms_activite;
	}

	/** Follows the activities of the process's application (once), so getActiviteEnCours knows the one in front. */
	static synchronized void suivreActivites()
	{
		Application application = ActivityThread.currentApplication();
		if (application == null || application == ms_suivie)
		{
			return;
		}
		ms_suivie = application;
		ms_activite = null;
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
		{
			public void onActivityCreated(Activity activite, Bundle etat)
			{
				ms_activite = activite;
			}

			public void onActivityResumed(Activity activite)
			{
				ms_activite = activite;
			}

			public void onActivityDestroyed(Activity activite)
			{
				if (ms_activite == activite)
				{
					ms_activite = null;
				}
			}

			public void onActivityStarted(Activity activite)
			{
			}

			public void onActivityPaused(Activity activite)
			{
			}

			public void onActivityStopped(Activity activite)
			{
			}

			public void onActivitySaveInstanceState(Activity activite, Bundle etat)
			{
			}
		});
	}
}
