// Stand-in for the WinDev runtime's thread helpers (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils
{
	/** Runs the code on the main thread, after what is already queued there. */
	public static void post(Runnable code)
	{
		new Handler(Looper.getMainLooper()).post(code);
	}
}
