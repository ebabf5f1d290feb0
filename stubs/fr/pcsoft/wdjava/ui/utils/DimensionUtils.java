// Stand-in for the WinDev runtime's dimension helpers (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class DimensionUtils
{
	private static DisplayMetrics metriques()
	{
		return WDCollProcAndroid.getContexteApplication().getResources().getDisplayMetrics();
	}

	public static int getScreenWidth()
	{
		return metriques().widthPixels;
	}

	/** A value in the host's display unit (a TypedValue unit; none means pixels) in pixels. */
	public static int toPixels(int valeur, Object unite)
	{
		if (unite instanceof Integer)
		{
			return Math.round(TypedValue.applyDimension((Integer) unite, valeur, metriques()));
		}
		return valeur;
	}
}
