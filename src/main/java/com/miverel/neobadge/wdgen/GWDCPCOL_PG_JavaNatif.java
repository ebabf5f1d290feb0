/*
 * Static helpers on the Android side that read display metrics and the locale country from the
 * application context. One helper reads the top offset of the current activity's content view, and
 * another writes debug logs under the tag "neoBadge". init and term open and close the
 * collection's declaration and termination with the runtime.
 */
package com.miverel.neobadge.wdgen;

import android.util.Log;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

class GWDCPCOL_PG_JavaNatif extends WDCollProcAndroid
{
	public static void init()
	{
		initDeclarationCollection("COL_PG_JavaNatif");
		finDeclarationCollection();
	}

	public static void term()
	{
		initTerminaisonCollection("COL_PG_JavaNatif");
		finTerminaisonCollection();
	}

	public static int DeviceDpi()
	{
		// Reads the density bucket in dots per inch from the application resources, not from any
		// particular activity.
		return getContexteApplication().getResources().getDisplayMetrics().densityDpi;
	}

	public static String getSystemCountry()
	{
		return getContexteApplication().getResources().getConfiguration().locale.getCountry();
	}

	public static int DeviceScreenHeight()
	{
		return getContexteApplication().getResources().getDisplayMetrics().heightPixels;
	}

	public static int DeviceScreenWidth()
	{
		return getContexteApplication().getResources().getDisplayMetrics().widthPixels;
	}

	public static int ActivityGetTop()
	{
		// This needs a current activity whose window holds the standard content view. The value is
		// that view's top offset inside its parent, in pixels.
		return getActiviteEnCours().getWindow().findViewById(android.R.id.content).getTop();
	}

	public static void Log_d(String s)
	{
		Log.d("neoBadge", s);
	}

}
