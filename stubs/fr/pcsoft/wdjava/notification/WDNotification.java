// Stand-in for the WinDev runtime's Notification type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * A notification: ..Titre, ..Message, ..MessageSecondaire, ..Icône (an associated file's name) and
 * ..ActiveApplication (a touch brings the application up) are kept as properties. Once shown, it is shown
 * again with every property set, until it is removed.
 */
public class WDNotification extends WDObjet
{
	private static final String CANAL = "wdjava";
	private int m_nIdAffichage;

	public WDNotification()
	{
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		super.setProp(propriete, valeur);
		if (m_nIdAffichage != 0)
		{
			afficher(m_nIdAffichage);
		}
	}

	/** Shows it as an ongoing notification under this id. */
	public synchronized void afficher(int id)
	{
		m_nIdAffichage = id;
		Context contexte = WDCollProcAndroid.getContexteApplication();
		NotificationManager gestionnaire = (NotificationManager) contexte.getSystemService(Context.NOTIFICATION_SERVICE);
		gestionnaire.createNotificationChannel(new NotificationChannel(CANAL, contexte.getPackageName(), NotificationManager.IMPORTANCE_LOW));
		WDProjet projet = WDProjet.ms_instance;
		int icone = projet == null ? 0 : projet.getIdFichierAssocie(getProp(EWDPropriete.PROP_ICONE).getString());
		icone = icone != 0 ? icone : projet != null && projet.getIdIconeApplication() != 0 ? projet.getIdIconeApplication() : android.R.drawable.stat_notify_sync;
		Notification.Builder builder = new Notification.Builder(contexte, CANAL).setSmallIcon(icone).setOngoing(true)
			.setContentTitle(getProp(EWDPropriete.PROP_TITRE).getString()).setContentText(getProp(EWDPropriete.PROP_MESSAGE).getString())
			.setSubText(getProp(EWDPropriete.PROP_MESSAGESECONDAIRE).getString());
		Intent lancement = contexte.getPackageManager().getLaunchIntentForPackage(contexte.getPackageName());
		if (getProp(EWDPropriete.PROP_ACTIVEAPPLICATION).getBoolean() && lancement != null)
		{
			builder.setContentIntent(PendingIntent.getActivity(contexte, id, lancement, PendingIntent.FLAG_IMMUTABLE));
		}
		gestionnaire.notify(id, builder.build());
	}

	/** Removes it from the notifications shown. */
	public synchronized void retirer()
	{
		if (m_nIdAffichage != 0)
		{
			((NotificationManager) WDCollProcAndroid.getContexteApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(m_nIdAffichage);
			m_nIdAffichage = 0;
		}
	}
}
