// Stand-in for the WinDev runtime's trace function (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import android.util.Log;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPITrace
{
	public static void trace(WDObjet message)
	{
		Log.i("Trace", message.getString());
	}
}
