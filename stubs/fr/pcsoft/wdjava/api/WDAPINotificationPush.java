// Stand-in for the WinDev runtime's push notification functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import fcm.CloudMessaging;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.notification.WDNotification;

/** Push notifications through the push service (fcm.CloudMessaging), procedures called by name. */
public class WDAPINotificationPush
{
	/** NotifPushActive: the named procedure receives (token, error message) once the push service has answered. */
	public static void notifPushActive(WDChaineU procedure)
	{
		final String nom = procedure.getString();
		final String token = CloudMessaging.getToken(WDCollProcAndroid.getContexteApplication());
		new Handler(Looper.getMainLooper()).post(() -> WDAPIVM.appelProcedure(nom, new WDObjet[]{ new WDChaineU(token), new WDChaineU("") }));
	}

	/** NotifPushProcedure: each message received runs the named procedure with a notification whose ..MessageSecondaire is its text. */
	public static void notifPushProcedure(WDChaineU procedure)
	{
		final String nom = procedure.getString();
		CloudMessaging.setReception(texte ->
		{
			WDNotification notification = new WDNotification();
			notification.setProp(EWDPropriete.PROP_MESSAGESECONDAIRE, texte);
			WDAPIVM.appelProcedure(nom, new WDObjet[]{ notification });
		});
	}
}
