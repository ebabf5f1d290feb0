// Stand-in for the WinDev runtime's system timer functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Numbered timers on the main thread, each calling a procedure by name at its period. */
public class WDAPITimer
{
	private static final Handler ms_handler = new Handler(Looper.getMainLooper());
	private static final Map<Integer, Runnable> ms_timers = new HashMap<Integer, Runnable>();

	/**
	 * TimerSys(procedure, period in hundredths of a second, number): replaces the timer of that number. A
	 * procedure ending the program ends every timer.
	 */
	public static void timerSys(WDChaineU procedure, WDEntier4 duree, long numero)
	{
		final int n = (int) numero;
		final String nom = procedure.getString();
		final long periode = duree.getInt() * 10L;
		finTimerSys(n);
		Runnable tic = new Runnable()
		{
			public void run()
			{
				try
				{
					WDAPIVM.appelProcedure(nom, new WDObjet[0]);
				}
				catch (WDAPIVM.FinProgrammeException e)
				{
					synchronized (ms_timers)
					{
						for (Runnable timer : ms_timers.values())
						{
							ms_handler.removeCallbacks(timer);
						}
						ms_timers.clear();
					}
					throw e;
				}
				synchronized (ms_timers)
				{
					if (ms_timers.get(n) == this)
					{
						ms_handler.postDelayed(this, periode);
					}
				}
			}
		};
		synchronized (ms_timers)
		{
			ms_timers.put(n, tic);
			ms_handler.postDelayed(tic, periode);
		}
	}

	/** FinTimerSys(number): stops that timer. */
	public static void finTimerSys(int numero)
	{
		synchronized (ms_timers)
		{
			Runnable timer = ms_timers.remove(numero);
			if (timer != null)
			{
				ms_handler.removeCallbacks(timer);
			}
		}
	}
}
