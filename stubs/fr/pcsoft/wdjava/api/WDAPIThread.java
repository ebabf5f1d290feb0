// Stand-in for the WinDev runtime's thread functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;

/** Threads by name: each runs a procedure called by name on a Java thread of that name. */
public class WDAPIThread
{
	private static final Map<String, Thread> ms_threads = new HashMap<String, Thread>();
	private static final Map<String, WDNotification> ms_notifications = new HashMap<String, WDNotification>();
	private static int ms_nDerniereNotification = 1000;

	/** Thrown by ThreadFin: unwinds the procedure of the current thread, which then ends. */
	private static class FinThread extends RuntimeException
	{
	}

	/** ThreadExécute(name, mode, procedure): starts the procedure on a new thread of that name. */
	public static void threadExecute(final String nom, int mode, WDChaineU procedure)
	{
		final String nomProcedure = procedure.getString();
		Thread thread = new Thread(() ->
		{
			try
			{
				WDAPIVM.appelProcedure(nomProcedure, new WDObjet[0]);
			}
			catch (FinThread e)
			{
				// ThreadFin
			}
			finally
			{
				synchronized (ms_threads)
				{
					ms_threads.remove(nom);
					WDNotification notification = ms_notifications.remove(nom);
					if (notification != null)
					{
						notification.retirer();
					}
				}
			}
		}, nom);
		synchronized (ms_threads)
		{
			ms_threads.put(nom, thread);
		}
		thread.start();
	}

	/** ThreadFin: ends the current thread. */
	public static void threadFin()
	{
		throw new FinThread();
	}

	/** ThreadPause(duration in hundredths of a second). */
	public static void threadPause(WDEntier4 duree)
	{
		try
		{
			Thread.sleep(duree.getInt() * 10L);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/** ThreadPersistant(name, notification): the running thread keeps the notification shown as long as it runs. */
	public static void threadPersistant(String nom, WDObjet notification)
	{
		WDNotification n = notification.checkType(WDNotification.class);
		synchronized (ms_threads)
		{
			if (n != null && ms_threads.containsKey(nom) && !ms_notifications.containsKey(nom))
			{
				ms_notifications.put(nom, n);
				n.afficher(++ms_nDerniereNotification);
			}
		}
	}
}
