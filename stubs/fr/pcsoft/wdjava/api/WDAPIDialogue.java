// Stand-in for the WinDev runtime's dialog-box functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.message.resource.Messages;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Info, Erreur, ErreurConstruit and OuiNon: modal AlertDialogs over the activity in front. The calling
 * code waits until a button is chosen, the main looper's messages going on meanwhile (a call from
 * another thread waits for the main thread's answer). OuiNon gives 1 for Oui, 0 for Non. The last
 * message shown is kept (getDernierMessage). With no activity in front nothing can be shown: the
 * message is only kept and the answer is Non.
 */
public class WDAPIDialogue
{
	public static final int OUI = 1;
	public static final int NON = 0;
	private static volatile String ms_strDernierMessage;
	private static String ms_strTitreSuivant;

	public static void info(String message)
	{
		afficher(message, "OK", null);
	}

	public static void erreur(String message)
	{
		afficher(message, "OK", null);
	}

	/** Erreur with further lines: each is shown under the message. */
	public static void erreur(String message, String[] lignes)
	{
		StringBuilder texte = new StringBuilder(message);
		for (String ligne : lignes)
		{
			texte.append("\r\n").append(ligne);
		}
		erreur(texte.toString());
	}

	/** ErreurConstruit: %1, %2... of the message are replaced by the arguments. */
	public static void erreurConstruit(WDObjet message, String[] arguments)
	{
		erreur(Messages.format(message.getString(), (Object[]) arguments));
	}

	public static WDObjet ouiNon(WDObjet question)
	{
		return new WDEntier4(afficher(question.getString(), "Oui", "Non"));
	}

	/** Title of the next dialog box (TitreSuivant). */
	static synchronized void setTitreSuivant(String titre)
	{
		ms_strTitreSuivant = titre;
	}

	public static String getDernierMessage()
	{
		return ms_strDernierMessage;
	}

	private static int afficher(final String message, final String oui, final String non)
	{
		ms_strDernierMessage = message;
		final String titre;
		synchronized (WDAPIDialogue.class)
		{
			titre = ms_strTitreSuivant;
			ms_strTitreSuivant = null;
		}
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			final AtomicInteger reponse = new AtomicInteger(NON);
			final CountDownLatch fin = new CountDownLatch(1);
			new Handler(Looper.getMainLooper()).post(() ->
			{
				reponse.set(afficherModal(titre, message, oui, non));
				fin.countDown();
			});
			try
			{
				fin.await();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
			return reponse.get();
		}
		return afficherModal(titre, message, oui, non);
	}

	private static int afficherModal(String titre, String message, String oui, String non)
	{
		Activity activite = WDCollProcAndroid.getActiviteEnCours();
		if (activite == null || activite.isFinishing())
		{
			return NON;
		}
		final int[] choix = { -1 };
		AlertDialog.Builder boite = new AlertDialog.Builder(activite).setMessage(message).setCancelable(false)
			.setPositiveButton(oui, (dialogue, bouton) -> choix[0] = OUI);
		if (titre != null)
		{
			boite.setTitle(titre);
		}
		if (non != null)
		{
			boite.setNegativeButton(non, (dialogue, bouton) -> choix[0] = NON);
		}
		AlertDialog dialogue = boite.show();
		WDAPIVM.attendre(() -> choix[0] >= 0);
		dialogue.dismiss();
		return choix[0];
	}
}
