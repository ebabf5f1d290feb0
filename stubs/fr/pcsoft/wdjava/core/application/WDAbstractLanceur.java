// Stand-in for the WinDev runtime's launcher activity (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * The manifest's launcher activity starts the program: it creates the project named by getClasseProjet
 * (languages, procedure collections, windows, web services), declares its associated files, initialises
 * its classes and collections, runs trtInitProjet, then opens the first window, the one the manifest's
 * meta-data PREMIERE_FENETRE of this activity names, and leaves. FinProgramme ends the program: its
 * activities finish.
 */
public abstract class WDAbstractLanceur extends Activity
{
	public static final String PREMIERE_FENETRE = "wdjava.premiereFenetre";

	public WDAbstractLanceur()
	{
	}

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		// created before the activity's own creation, so that it follows this activity from there on
		WDProjet projet;
		try
		{
			projet = getClasseProjet().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		super.onCreate(etat);
		try
		{
			projet.declarerRessources();
			projet.initClasses();
			projet.initCollections();
			projet.trtInitProjet();
			WDAPIFenetre.ouvreSoeur(projet.getFenetre(getPremiereFenetre()), new WDObjet[0]);
		}
		catch (WDAPIVM.FinProgrammeException e)
		{
			finishAffinity();
			return;
		}
		finish();
	}

	private String getPremiereFenetre()
	{
		try
		{
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			return info.metaData != null ? info.metaData.getString(PREMIERE_FENETRE) : null;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
