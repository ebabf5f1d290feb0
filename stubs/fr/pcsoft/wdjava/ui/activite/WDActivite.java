// Stand-in for the WinDev runtime's window activity (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.focus.FocusManager;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.theme.ThemeIds;

/**
 * The Android activity of a window: the generated WDActiviteFenetre names its window with getFenetre().
 * It builds the window, brings it to the front (priseDeFocus, focus navigation with Tab), shows its
 * main menu as the options menu, hands Back to it and the activity events to its listeners, and closes
 * it when finishing.
 */
public class WDActivite extends Activity
{
	public WDActivite()
	{
	}

	protected WDFenetre getFenetre()
	{
		return null;
	}

	@Override
	protected void onCreate(Bundle etat)
	{
		WDProjet projet = WDProjet.ms_instance;
		if (projet != null && !projet.isActiveThemeMaterialDesign())
		{
			setTheme(getFenetre().isThemeDark() ? ThemeIds.THEME_HOLO : ThemeIds.THEME_HOLO_LIGHT);
		}
		super.onCreate(etat);
		getFenetre().ouvrir(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		FocusManager.getInstance().setTarget(getFenetre());
		for (ActivityListener ecouteur : getFenetre().getEcouteursActivite())
		{
			ecouteur.onResume(this);
		}
		getFenetre().activer();
	}

	@Override
	protected void onPause()
	{
		for (ActivityListener ecouteur : getFenetre().getEcouteursActivite())
		{
			ecouteur.onPause(this);
		}
		super.onPause();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		for (ActivityListener ecouteur : getFenetre().getEcouteursActivite())
		{
			ecouteur.onNewIntent(this, intent);
		}
	}

	@Override
	protected void onActivityResult(int requete, int resultat, Intent donnees)
	{
		super.onActivityResult(requete, resultat, donnees);
		for (ActivityListener ecouteur : getFenetre().getEcouteursActivite())
		{
			ecouteur.onActivityResult(this, requete, resultat, donnees);
		}
		// The runtime's tasks (the NFC read and write) start their activity under 4105 and wait for its result
		// through the receiver that they registered: it is handed on as an ordered broadcast, the code as its
		// result code. Their filter actions are hidden strings, emptied in this build, as this one is.
		if (requete == 4105)
		{
			sendOrderedBroadcast(new Intent(donnees == null ? new Intent() : donnees).setAction(""), null, null, null, resultat, null, null);
		}
	}

	@Override
	public boolean onKeyDown(int code, KeyEvent evenement)
	{
		if (code == KeyEvent.KEYCODE_TAB)
		{
			return evenement.isShiftPressed() ? FocusManager.getInstance().focusPrevious() : FocusManager.getInstance().focusNext();
		}
		return super.onKeyDown(code, evenement);
	}

	@Override
	public void onBackPressed()
	{
		if (!getFenetre().retour())
		{
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		if (getFenetre().getMenuPrincipal() == null)
		{
			return false;
		}
		for (WDOptionMenu option : getFenetre().getMenuPrincipal().getOptions())
		{
			menu.add(Menu.NONE, option.getNumero(), option.getNumero(), option.getLibelle());
		}
		return onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		if (getFenetre().getMenuPrincipal() == null)
		{
			return false;
		}
		for (WDOptionMenu option : getFenetre().getMenuPrincipal().getOptions())
		{
			MenuItem item = menu.findItem(option.getNumero());
			if (item != null)
			{
				item.setVisible(option.isVisible());
				item.setEnabled(option.isActive());
			}
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (getFenetre().getMenuPrincipal() != null)
		{
			for (WDOptionMenu option : getFenetre().getMenuPrincipal().getOptions())
			{
				if (option.getNumero() == item.getItemId())
				{
					return option.selectionner();
				}
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void finish()
	{
		super.finish();
		if (getFenetre().getActivite() == this)
		{
			getFenetre().fermer();
		}
	}

	@Override
	protected void onDestroy()
	{
		if (getFenetre().getActivite() == this)
		{
			getFenetre().fermer();
		}
		for (ActivityListener ecouteur : getFenetre().getEcouteursActivite())
		{
			ecouteur.onDestroy(this);
		}
		super.onDestroy();
	}
}
