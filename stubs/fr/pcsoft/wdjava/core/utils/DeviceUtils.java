// Stand-in for the WinDev runtime's device helpers (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.utils;

import android.content.Context;
import android.os.Vibrator;

import fr.pcsoft.wdjava.ui.activite.ActivityHelper;

public class DeviceUtils
{
	/** Vibrates the device for the given number of milliseconds. */
	public static void vibrate(int duree)
	{
		Vibrator vibreur = (Vibrator) ActivityHelper.getCurrentActivity().getSystemService(Context.VIBRATOR_SERVICE);
		if (vibreur != null)
		{
			vibreur.vibrate(duree);
		}
	}
}
