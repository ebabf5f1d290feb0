// Stand-in for the WinDev runtime's display information (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.platform.display;

import android.graphics.Point;
import android.util.DisplayMetrics;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class DisplayInfo
{
	private static final DisplayInfo ms_instance = new DisplayInfo();

	public static DisplayInfo getInstance()
	{
		return ms_instance;
	}

	/** The display's size in pixels, in the current orientation (the one the metrics give). */
	public Point getScreenSize(boolean orientationCourante)
	{
		DisplayMetrics metriques = WDCollProcAndroid.getContexteApplication().getResources().getDisplayMetrics();
		return new Point(metriques.widthPixels, metriques.heightPixels);
	}
}
