package fr.pcsoft.wdjava.ui.activite;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import android.nfc.*;
import android.net.*;
import java.util.*;
import android.content.res.*;
import org.w3c.dom.*;

public interface ActivityListener
{
	void onActivityResult(Activity p0, int p1, int p2, Intent p3);
	boolean onBackPressed();
	void onConfigurationChanged(Activity p0, Configuration p1);
	void onCreate(Activity p0, Bundle p1);
	void onDestroy(Activity p0);
	void onFinish(Activity p0);
	void onLowMemory(Activity p0);
	void onNewIntent(Activity p0, Intent p1);
	void onPause(Activity p0);
	void onResume(Activity p0);
	void onSaveInstanceState(Activity p0, Bundle p1);
	void onSelectOption(Activity p0, MenuItem p1);
	void onStart(Activity p0);
	void onStop(Activity p0);
	void onFinInit(fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowHost p0);
	void onLoad(fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowHost p0);
	void onRelease(fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowHost p0);
}
