// Stand-in for the WinDev runtime's log (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public class Logger
{
	public static void error(String tag, Exception e)
	{
		Log.e(tag, String.valueOf(e.getMessage()), e);
	}
}
