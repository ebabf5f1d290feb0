// Stand-in for the WinDev runtime's virtual-machine functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Program-level functions: error information, test mode, chronometers, language (Nation), ending the
 * program, and running processings and procedures named as the WLangage code writes them.
 */
public class WDAPIVM
{
	/**
	 * Processing codes run on an object (ExécuteTraitement / DéclencherTraitement), by hook name:
	 * 18 a field's click, 33 a list's row selection, 11 a window's focus processing (run again after the
	 * service starts and after the form window opens), 17 a window shown again (the form window after a
	 * drawing is saved: its focus processing too). 10 on a name calls the procedure; other codes do nothing.
	 */
	private static final Map<Integer, String> ms_traitements = new HashMap<Integer, String>();
	static
	{
		ms_traitements.put(11, "priseDeFocus");
		ms_traitements.put(17, "priseDeFocus");
		ms_traitements.put(18, "clicSurBoutonGauche");
		ms_traitements.put(33, "selectionLigne");
	}
	private static final Map<Integer, long[]> ms_chronos = new HashMap<Integer, long[]>();
	private static Method ms_suivant;

	/**
	 * Thrown by finProgramme once the project's termination has run: it unwinds whatever WLangage code
	 * called FinProgramme, so nothing after that call runs. The launcher (or whatever runs WLangage code
	 * on a thread) catches it and ends the activities and the process.
	 */
	public static class FinProgrammeException extends RuntimeException
	{
		public FinProgrammeException(String message)
		{
			super(message);
		}
	}

	public static WDObjet erreurInfo()
	{
		return new WDChaineU(WDErreurManager.getMessage());
	}

	/** The message of the last error, whatever the part of the information asked. */
	public static WDObjet erreurInfo(int info)
	{
		return erreurInfo();
	}

	/** True only when the system property wdjava.modeTest is "true" (a run from the editor's test mode). */
	public static WDObjet enModeTest()
	{
		return new WDBooleen(Boolean.getBoolean("wdjava.modeTest"));
	}

	/** Nation: French (5) shows the project's first language, English (3) the second, any other the third. */
	public static void nation(int nation)
	{
		WDChaineMultilangue.setIndiceLangue(nation == 5 ? 0 : nation == 3 ? 1 : 2);
	}

	/**
	 * FinProgramme(message, ...): the message is shown (Info), the project keeps it and runs its
	 * termination, then the program ends.
	 */
	public static void finProgramme(WDObjet[] parametres)
	{
		String message = parametres.length > 0 ? parametres[0].getString() : "";
		try
		{
			if (!message.isEmpty())
			{
				WDAPIDialogue.info(message);
			}
			if (WDProjet.ms_instance != null)
			{
				WDProjet.ms_instance.terminer(message);
			}
		}
		finally
		{
			throw new FinProgrammeException(message);
		}
	}

	public static void chronoDebut(int numero)
	{
		synchronized (ms_chronos)
		{
			ms_chronos.put(numero, new long[]{ maintenant(), 0, 1 });
		}
	}

	/** Elapsed time of a chronometer, pauses left out; 0 for one never started. */
	public static WDObjet chronoValeur(int numero)
	{
		long ms = 0;
		synchronized (ms_chronos)
		{
			long[] chrono = ms_chronos.get(numero);
			if (chrono != null)
			{
				ms = chrono[1] + (chrono[2] == 1 ? maintenant() - chrono[0] : 0);
			}
		}
		WDDuree duree = new WDDuree();
		duree.setDureeMs(ms);
		return duree;
	}

	public static WDObjet chronoFin(int numero)
	{
		WDObjet valeur = chronoValeur(numero);
		synchronized (ms_chronos)
		{
			ms_chronos.remove(numero);
		}
		return valeur;
	}

	public static void chronoPause(int numero)
	{
		synchronized (ms_chronos)
		{
			long[] chrono = ms_chronos.get(numero);
			if (chrono != null && chrono[2] == 1)
			{
				chrono[1] += maintenant() - chrono[0];
				chrono[2] = 0;
			}
		}
	}

	public static void chronoReprend(int numero)
	{
		synchronized (ms_chronos)
		{
			long[] chrono = ms_chronos.get(numero);
			if (chrono != null && chrono[2] == 0)
			{
				chrono[0] = maintenant();
				chrono[2] = 1;
			}
		}
	}

	private static long maintenant()
	{
		return System.nanoTime() / 1000000L;
	}

	/**
	 * Multitâche(n): lets the main looper's due messages (events, timers, posted work) run, then gives the
	 * other threads the hand; n > 0 goes on so for n hundredths of a second, n <= 0 does it once.
	 */
	public static void multitache(WDEntier4 duree)
	{
		long fin = maintenant() + Math.max(0, duree.getInt()) * 10L;
		do
		{
			traiterMessages();
			Thread.yield();
		}
		while (maintenant() < fin && pause(5));
	}

	/**
	 * Runs, on the main thread, the main looper's messages that are due now, taken from its queue as the
	 * looper takes them; elsewhere does nothing.
	 */
	public static void traiterMessages()
	{
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			return;
		}
		MessageQueue file = Looper.myQueue();
		try
		{
			if (ms_suivant == null)
			{
				ms_suivant = MessageQueue.class.getDeclaredMethod("next");
				ms_suivant.setAccessible(true);
			}
			while (!file.isIdle())
			{
				Message message = (Message) invoquer(ms_suivant, file, new Object[0]);
				if (message == null)
				{
					return;
				}
				message.getTarget().dispatchMessage(message);
			}
		}
		catch (NoSuchMethodException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Modal wait (dialogs, OuvreFille): the main looper's messages run until the condition holds. */
	public static void attendre(BooleanSupplier fin)
	{
		while (!fin.getAsBoolean())
		{
			traiterMessages();
			if (!fin.getAsBoolean())
			{
				pause(5);
			}
		}
	}

	private static boolean pause(long ms)
	{
		try
		{
			Thread.sleep(ms);
			return true;
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			return false;
		}
	}

	/**
	 * ExécuteThreadPrincipal: runs the named procedure on the main thread, at once when called from it,
	 * else queued on the main looper (the calling thread goes on).
	 */
	public static void executeThreadPrincipal(WDChaineU nom, final WDObjet[] parametres)
	{
		final String procedure = nom.getString();
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			appelProcedure(procedure, parametres);
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				appelProcedure(procedure, parametres);
			}
		});
	}

	/**
	 * ExécuteTraitement: a string names a procedure (processing 10); an object (window, field) runs the
	 * processing of that code, when it defines one.
	 */
	public static void executeTraitement(Object cible, int traitement)
	{
		if (cible instanceof WDChaineU || cible instanceof String)
		{
			appelProcedure(cible.toString(), new WDObjet[0]);
			return;
		}
		String hook = ms_traitements.get(traitement);
		if (hook == null || cible == null)
		{
			return;
		}
		try
		{
			Method methode = cible.getClass().getMethod(hook);
			methode.setAccessible(true);
			invoquer(methode, cible, new Object[0]);
		}
		catch (NoSuchMethodException e)
		{
			WDErreurManager.setErreur("Traitement " + traitement + " inconnu pour " + cible.getClass().getSimpleName());
		}
	}

	public static void executeTraitement(WDChaineU nom, int traitement, WDObjet[] parametres)
	{
		appelProcedure(nom.getString(), parametres);
	}

	/**
	 * Runs a procedure named as the WLangage code writes it, "Owner.procedure" or a Java name such as
	 * "GWDCServer.fWD_refreshWsToken". The owner is a window registered by the project, or a
	 * collection, class or window of the project's package ("COL_ProcéduresGlobales" is
	 * GWDCPCOL_ProceduresGlobales, "Server" GWDCServer, "FEN_MAIN" GWDFFEN_MAIN); the procedure is the
	 * method fWD_<name> taking that many parameters, accents dropped and case ignored. An instance method
	 * runs on the registered window, or on the project global holding an object of that class. Returns
	 * what the procedure returns; a name that resolves to nothing sets the error and returns null.
	 */
	public static WDObjet appelProcedure(String nom, WDObjet[] parametres)
	{
		WDProjet projet = WDProjet.ms_instance;
		int point = nom.lastIndexOf('.');
		String proprietaire = point < 0 ? "" : nom.substring(0, point);
		String procedure = sansAccents(nom.substring(point + 1));
		if (!procedure.regionMatches(true, 0, "fWD_", 0, 4))
		{
			procedure = "fWD_" + procedure;
		}
		Object cible = projet != null ? projet.getFenetre(proprietaire) : null;
		Class<?> classe = cible != null ? cible.getClass() : trouverClasse(projet, sansAccents(proprietaire));
		if (classe != null)
		{
			for (Class<?> c = classe; c != null; c = c.getSuperclass())
			{
				for (Method methode : c.getDeclaredMethods())
				{
					if (methode.getName().equalsIgnoreCase(procedure) && methode.getParameterTypes().length == parametres.length)
					{
						if (!Modifier.isStatic(methode.getModifiers()) && cible == null && (cible = trouverInstance(projet, classe)) == null)
						{
							break;
						}
						methode.setAccessible(true);
						Object resultat = invoquer(methode, cible, parametres);
						return resultat instanceof WDObjet ? (WDObjet) resultat : null;
					}
				}
			}
		}
		WDErreurManager.setErreur("Procédure inconnue : " + nom);
		return null;
	}

	private static Class<?> trouverClasse(WDProjet projet, String proprietaire)
	{
		if (projet == null || proprietaire.isEmpty())
		{
			return null;
		}
		String paquet = projet.getClass().getPackage().getName() + ".";
		for (String nom : new String[]{ proprietaire, "GWDCP" + proprietaire, "GWDC" + proprietaire, "GWDF" + proprietaire })
		{
			try
			{
				return Class.forName(paquet + nom, true, projet.getClass().getClassLoader());
			}
			catch (ClassNotFoundException e)
			{
			}
		}
		return null;
	}

	private static Object trouverInstance(WDProjet projet, Class<?> classe)
	{
		if (classe.isInstance(projet))
		{
			return projet;
		}
		for (WDObjet globale : projet.getVariablesGlobales())
		{
			Object objet = globale.checkType(classe);
			if (objet != null)
			{
				return objet;
			}
		}
		return null;
	}

	private static Object invoquer(Method methode, Object cible, Object[] parametres)
	{
		try
		{
			return methode.invoke(cible, parametres);
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error)
			{
				throw (Error) cause;
			}
			throw new IllegalStateException(cause);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static String sansAccents(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}
}
