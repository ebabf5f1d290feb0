// Stand-in for the WinDev runtime's activity listener (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowHost;

public interface ActivityListener
{
	void onActivityResult(Activity activite, int requestCode, int resultCode, Intent donnees);
	boolean onBackPressed();
	void onConfigurationChanged(Activity activite, Configuration configuration);
	void onCreate(Activity activite, Bundle etat);
	void onDestroy(Activity activite);
	void onFinish(Activity activite);
	void onLowMemory(Activity activite);
	void onNewIntent(Activity activite, Intent intent);
	void onPause(Activity activite);
	void onResume(Activity activite);
	void onSaveInstanceState(Activity activite, Bundle etat);
	void onSelectOption(Activity activite, MenuItem option);
	void onStart(Activity activite);
	void onStop(Activity activite);
	void onFinInit(InternalWindowHost host);
	void onLoad(InternalWindowHost host);
	void onRelease(InternalWindowHost host);
}
