// Stand-in for the WinDev runtime's window functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Opening a window starts its activity (the window class's static WDActiviteFenetre, as the manifest
 * names it) from the activity in front, the parameters handed to the window first. OuvreSoeur returns
 * at once; Ouvre and OuvreFille are modal: they return once the window has opened and closed again, the main
 * looper's messages going on meanwhile (under Robolectric the caller creates the started activity, e.g.
 * from a message posted before). Ferme closes the window whose code runs; FenEtat gives 1 for an open
 * window (or one being opened), 8 for one that is not.
 */
public class WDAPIFenetre
{
	public static final int OUVERTE = 1;
	public static final int INEXISTANTE = 8;

	public static void ouvreSoeur(WDFenetre fenetre, WDObjet[] parametres)
	{
		ouvrir(fenetre, parametres);
	}

	public static void ouvre(final WDFenetre fenetre, WDObjet[] parametres)
	{
		ouvrir(fenetre, parametres);
		WDAPIVM.attendre(() -> fenetre.getOuverture() == WDFenetre.FERMEE);
	}

	public static void ouvreFille(WDFenetre fenetre)
	{
		ouvreFille(fenetre, new WDObjet[0]);
	}

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		ouvre(fenetre, parametres);
	}

	private static void ouvrir(WDFenetre fenetre, WDObjet[] parametres)
	{
		Activity courante = WDCollProcAndroid.getActiviteEnCours();
		Context contexte = courante != null ? courante : WDCollProcAndroid.getContexteApplication();
		fenetre.demanderOuverture(parametres);
		Intent intent = new Intent().setClassName(contexte, fenetre.getClass().getName() + "$WDActiviteFenetre");
		if (courante == null)
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		contexte.startActivity(intent);
	}

	public static void ferme()
	{
		Object fenetre = WDAppelContexte.getContexte().getCurrentWindow();
		Activity activite = fenetre instanceof WDFenetre ? ((WDFenetre) fenetre).getActivite() : WDCollProcAndroid.getActiviteEnCours();
		if (activite != null)
		{
			activite.finish();
		}
	}

	public static WDObjet fenEtat(WDFenetre fenetre)
	{
		return new WDEntier4(fenetre != null && fenetre.getOuverture() != WDFenetre.FERMEE ? OUVERTE : INEXISTANTE);
	}

	public static void titreSuivant(String titre)
	{
		WDAPIDialogue.setTitreSuivant(titre);
	}
}
