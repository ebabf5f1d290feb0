// Stand-in for the WinDev runtime's system-information functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISys
{
	/** SysIMEI: the phone's IMEI from the telephony service, "" when the device or the permission gives none. */
	public static WDObjet sysIMEI(String ligne)
	{
		String imei = null;
		try
		{
			TelephonyManager telephonie = (TelephonyManager) WDCollProcAndroid.getContexteApplication().getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonie != null)
			{
				imei = Build.VERSION.SDK_INT >= 26 ? telephonie.getImei() : null;
				imei = imei != null ? imei : telephonie.getDeviceId();
			}
		}
		catch (SecurityException e)
		{
		}
		return new WDChaineU(imei != null ? imei : "");
	}

	/** SysInfoAppareil: the only information asked, 1, is the device model. */
	public static WDObjet sysInfoAppareil(int information)
	{
		return new WDChaineU(Build.MODEL);
	}

	/** SysVersionAndroid: 1 gives the version name ("14"), any other the API level. */
	public static WDObjet sysVersionAndroid(int information)
	{
		return new WDChaineU(information == 1 ? Build.VERSION.RELEASE : String.valueOf(Build.VERSION.SDK_INT));
	}
}
