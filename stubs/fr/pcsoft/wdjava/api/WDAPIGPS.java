// Stand-in for the WinDev runtime's GPS functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/** GPS through Android's LocationManager: the last known position of the GPS provider. */
public class WDAPIGPS
{
	private static LocationManager ms_gestionnaire;

	public static WDObjet gpsDernierePosition()
	{
		if (ms_gestionnaire == null)
		{
			gpsInitParametre(0, 0);
		}
		Location l = null;
		try
		{
			l = ms_gestionnaire.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		catch (SecurityException e)
		{
			// no location permission: no position
		}
		return new WDGeoPosition(l);
	}

	public static void gpsInitParametre(int methode, int precision)
	{
		ms_gestionnaire = (LocationManager) WDCollProcAndroid.getContexteApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	public static void gpsTermine()
	{
		ms_gestionnaire = null;
	}
}
