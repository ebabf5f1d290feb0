// Stand-in for the WinDev runtime's toast function (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** ToastAffiche: an Android toast on the main thread. */
public class WDAPIToast
{
	public static void toastAffiche(final String message)
	{
		new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(WDCollProcAndroid.getContexteApplication(), message, Toast.LENGTH_LONG).show());
	}
}
