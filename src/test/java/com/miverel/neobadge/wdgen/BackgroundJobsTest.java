/*
 * Exercises the project's background work under Robolectric against a local WsOutDoorServer:
 * push-token registration and pushed commands, the form upload thread, system timers, and the
 * project's activation and termination handlers. setUp starts the project, gives the shared
 * GWDPNeoBadge flag and notification fresh objects, and registers two devices at the same server
 * address so tests can switch serial numbers. tearDown asks the upload thread to exit and waits
 * for it before stopping the server. This keeps a thread started by one test from running into the
 * next, since every test shares static project state.
 */
package com.miverel.neobadge.wdgen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fcm.CloudMessaging;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;
import wsoutdoor.WsOutDoorServer;

/** Push registration and messages, the upload thread, the system timers and the project's activation and end. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest
{
	/**
	 * The name the upload thread is started under; uploadThread finds the thread by this name
	 * among live threads.
	 */
	private static final String THREAD = "sendDataToServerThread";
	private GWDPNeoBadge projet;
	private WsOutDoorServer serveur;

	@Before
	public void setUp() throws Exception
	{
		projet = NeoBadgeTestProject.start();
		projet.declarerRessources();
		// These statics outlive a single test, so each test gets new objects.
		GWDPNeoBadge.vWD_gpSendDataThreadIsRunning = new WDBooleen();
		GWDPNeoBadge.vWD_gpAppNotif = new WDInstance(new WDNotification());
		// Port 0 lets the system pick a free port, which getPort reads back. The key store is the
		// wsoutdoor.p12 file beside the JVM's configured trust store.
		serveur = new WsOutDoorServer(0, Path.of(System.getProperty("javax.net.ssl.trustStore")).resolveSibling("wsoutdoor.p12"), "changeit");
		serveur.start();
		String adresse = "2.badge.example:" + serveur.getPort();
		// Both devices share one address. SN1 is the serial the parameters start with, and SN2
		// lets the token test move to another install.
		serveur.addDevice(ServerJobsTest.IMEI, adresse, "SN1");
		serveur.addDevice("1", adresse, "SN2");
		params().fWD_setSerialNumber(new WDChaineU("SN1"));
		server().fWD_init(new WDChaineU(ServerJobsTest.IMEI), new WDChaineU(adresse));
		server().fWD_setSerial(new WDChaineU("SN1"));
	}

	@After
	public void tearDown() throws Exception
	{
		// Asks the thread to stop, then waits up to 15 seconds for it to end; the wait's result is
		// not checked here.
		GWDPNeoBadge.vWD_gpAskToExitOutputThread.setValeur(true);
		attendre(() -> uploadThread() == null, 15000);
		serveur.stop();
	}

	private static GWDCServer server()
	{
		return GWDPNeoBadge.vWD_gpServer.checkType(GWDCServer.class);
	}

	private static GWDCParameters params()
	{
		return NeoBadgeTestProject.app().fWD_getParams().checkType(GWDCParameters.class);
	}

	private static Thread uploadThread()
	{
		// Scans every live thread by name and returns null when none matches, which is how the
		// tests detect that the upload thread has ended.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals(THREAD)).findFirst().orElse(null);
	}

	/**
	 * Polls every 100 ms until the condition holds or ms elapse, then checks once more and returns
	 * that result. With 15000 this is about 150 polls.
	 */
	private static boolean attendre(BooleanSupplier condition, long ms) throws InterruptedException
	{
		for (long fin = System.currentTimeMillis() + ms; !condition.getAsBoolean() && System.currentTimeMillis() < fin; Thread.sleep(100))
		{
		}
		return condition.getAsBoolean();
	}

	private static void registerPush()
	{
		// Turns push on with the registration procedure; idling the main looper then runs what the
		// registration posted there.
		WDAPINotificationPush.notifPushActive(new WDChaineU("COL_Proc\u00e9duresGlobales.registerPushNotification"));
		shadowOf(getMainLooper()).idle();
	}

	private static void startUploadThread()
	{
		// These shared flags control the thread; tests and tearDown later set the exit flag to
		// true to end it.
		GWDPNeoBadge.vWD_gpAskToExitOutputThread.setValeur(false);
		GWDPNeoBadge.vWD_gpSendOutputDataAllowed.setValeur(true);
		WDAPIThread.threadExecute(THREAD, 0, new WDChaineU("COL_Proc\u00e9duresGlobales.sendDataToServerThread"));
	}

	@Test
	public void registersANewPushTokenOnlyAndShowsTheServicesError()
	{
		// a registration the server refuses is sent again on the next call
		params().fWD_setSerialNumber(new WDChaineU("SN-X"));
		registerPush();
		assertEquals("Erreur d\u2019enregistrement du token sur le serveur !", WDAPIDialogue.getDernierMessage());
		params().fWD_setSerialNumber(new WDChaineU("SN1"));
		registerPush();
		String token = params().fWD_getTokenFirebase().getString();
		assertEquals(CloudMessaging.getToken(RuntimeEnvironment.getApplication()), token);
		assertEquals(token, serveur.getTokenFor4App("SN1"));
		// A new GWDCApp reads the saved parameters, which shows the token was stored and not only
		// held in memory.
		assertEquals(token, new GWDCApp().fWD_getParams().checkType(GWDCParameters.class).fWD_getTokenFirebase().getString());

		// the install keeps its token: the same one is not sent again
		params().fWD_setSerialNumber(new WDChaineU("SN2"));
		registerPush();
		assertNull(serveur.getTokenFor4App("SN2"));

		// the push service gives no token, but its error
		GWDCPCOL_ProceduresGlobales.fWD_registerPushNotification(new WDChaineU(""), new WDChaineU("SERVICE_NOT_AVAILABLE"));
		assertEquals("Erreur d\u2019enregistrement : SERVICE_NOT_AVAILABLE", WDAPIDialogue.getDernierMessage());
	}

	@Test
	public void pushedMessagesRequestTheServiceStartAndStopUpdateTheParametersAndOpenLearning()
	{
		WDAPINotificationPush.notifPushProcedure(new WDChaineU("COL_Proc\u00e9duresGlobales.pushCallback"));
		registerPush();
		// With pushCallback set above, server pushes go out through CloudMessaging.envoyer and
		// reach the app as push messages.
		serveur.setPushRelay(CloudMessaging::envoyer);
		GWDCService service = GWDPNeoBadge.vWD_gpService.checkType(GWDCService.class);

		serveur.setServiceState("SN1", "[{\"Origine\":\"NFC\",\"FormTemplate\":\"T0\"},{\"Origine\":\"BADGE\",\"FormTemplate\":\"T1\"}]");
		serveur.pushMessage("SN1", "D\u00e9but de service");
		// Pushed messages are handled on the main looper, so each one is followed by idle before
		// its effect is checked.
		shadowOf(getMainLooper()).idle();
		assertEquals(GWDCService.mWD_SERVER_ASK_TO_START.getInt(), service.fWD_getRequestedState().getInt());
		assertEquals(" , ,T1", server().fWD_getPushNotificationMsg2().getString());

		serveur.pushMessage("SN1", "Fin de service");
		shadowOf(getMainLooper()).idle();
		assertEquals(GWDCService.mWD_SERVER_ASK_TO_STOP.getInt(), service.fWD_getRequestedState().getInt());

		// parameters: applied, saved, and FEN_MAIN's buttons drawn again
		serveur.setServiceState("SN1", "KO");
		// FEN_MAIN has to exist so the PARAMS message has buttons to redraw. The geolocation image
		// starts hidden because GEOLOC is not yet among the tags.
		Robolectric.buildActivity(GWDFFEN_MAIN.WDActiviteFenetre.class).setup();
		GWDFFEN_MAIN.GWDDISP_Buttons boutons = GWDPNeoBadge.getInstance().mWD_FEN_MAIN.mWD_DISP_Buttons;
		assertFalse(boutons.mWD_IMG_Geoloc.getVue().isShown());
		serveur.pushMessage("SN1", "PARAMS,<NeoBadge><CurrentConfig><ButtonToHighlight>3</ButtonToHighlight></CurrentConfig>"
			+ "<Params><Tag><Action>BP1</Action></Tag><Tag><Action>GEOLOC</Action></Tag></Params></NeoBadge>");
		shadowOf(getMainLooper()).idle();
		// Read through a new GWDCApp so the check covers the saved parameters, not only the ones
		// applied.
		assertEquals(3, new GWDCApp().fWD_getParams().checkType(GWDCParameters.class).fWD_getButtonToHighLight().getInt());
		assertTrue(boutons.mWD_IMG_Geoloc.getVue().isShown());
		assertEquals(4, boutons.mWD_IMG_SimpleButton.getProp(EWDPropriete.PROP_ETAT).getInt());

		// a learning command opens FEN_TagsLearning (the system creates its activity, the user closes it)
		serveur.pushMessage("SN1", "<Cmd>LEARNING</Cmd>");
		Intent[] ouverte = new Intent[1];
		// The posted runnable builds the activity the app asked to start and finishes it at once,
		// acting for both the system and the user. The array lets the lambda pass the intent out
		// for the check below.
		new Handler(getMainLooper()).post(() -> Robolectric.buildActivity(GWDFFEN_TagsLearning.WDActiviteFenetre.class,
			ouverte[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get().finish());
		shadowOf(getMainLooper()).idle();
		assertEquals(GWDFFEN_TagsLearning.class.getName() + "$WDActiviteFenetre", ouverte[0].getComponent().getClassName());
	}

	@Test
	public void uploadThreadSendsEachFormDeletesItOnSuccessAndEndsWhenAskedAndEmpty() throws Exception
	{
		// A file in the app's forms-to-send directory is what the upload thread picks up.
		File dossier = new File(NeoBadgeTestProject.app().fWD_getDirectory(GWDCApp.mWD_DIR_FORMS_TO_SEND).getString());
		File form1 = new File(dossier, "Form_1.xml");
		Files.writeString(form1.toPath(), "<Form>1</Form>");
		startUploadThread();
		// The file being deleted is the sign of a successful send; the wait gives the thread up to
		// 15 seconds.
		assertTrue(attendre(() -> !form1.exists(), 15000));
		Map<String, Object> e = serveur.getEvents().get(0);
		// nType arrives as a BigDecimal, so it is compared with compareTo. equals would also
		// compare scale.
		assertEquals(0, new BigDecimal(GWDCServer.mWD_FORM_EVENT.getInt()).compareTo((BigDecimal) e.get("nType")));
		// sMetaData carries the form encrypted; decrypting it with these arguments must give back
		// the file's text.
		assertEquals("<Form>1</Form>", WDAPICrypt.decrypte(new WDChaineU((String) e.get("sMetaData")), "", 0).getString());

		// no answer from the server: the file stays, and the thread goes on while it is there
		serveur.stop();
		File form2 = new File(dossier, "Form_2.xml");
		Files.writeString(form2.toPath(), "<Form>2</Form>");
		GWDPNeoBadge.vWD_gpAskToExitOutputThread.setValeur(true);
		// After 8 seconds the thread still runs and the file is still there, because a pending
		// form keeps the thread alive even though exit was asked.
		Thread.sleep(8000);
		assertTrue(form2.exists());
		assertTrue(GWDPNeoBadge.vWD_gpSendDataThreadIsRunning.getBoolean());
		assertTrue(form2.delete());
		// With the folder empty and exit already asked, the thread ends and clears the running
		// flag.
		assertTrue(attendre(() -> uploadThread() == null, 15000));
		assertFalse(GWDPNeoBadge.vWD_gpSendDataThreadIsRunning.getBoolean());
	}

	@Test
	public void systemTimerCallsItsProcedureAtItsPeriodUntilStoppedOrTheProgramEnds()
	{
		// With the server stopped, each fWD_refreshWsToken call fails and leaves a GEN_KeepAlive
		// error for the loop to find.
		serveur.stop();
		WDErreurManager.razErreur();
		// 30000 gives a 300-second period, as the checks below show: no error at 299 s, one at 300
		// s and another at 600 s. 10 is the timer's id, which finTimerSys(10) uses.
		WDAPITimer.timerSys(new WDChaineU("GWDCServer.fWD_refreshWsToken"), new WDEntier4(30000), 10L);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(299));
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		for (int i = 0; i < 2; i++)
		{
			shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(i == 0 ? 1 : 300));
			assertTrue(WDErreurManager.getMessage(), WDErreurManager.getMessage().startsWith("GEN_KeepAlive"));
			WDErreurManager.razErreur();
		}
		// After timer 10 is stopped, a further 600 s bring no call and so no error.
		WDAPITimer.finTimerSys(10);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(600));
		assertFalse(WDObjet.ErreurDetectee.getBoolean());

		// a timer's procedure ends the program (no server address known): every timer ends
		WDAPITimer.timerSys(new WDChaineU("GWDCServer.fWD_refreshWsToken"), new WDEntier4(30000), 11L);
		// A 50 value fires within the 1-second idle below; its procedure ends the program, and
		// idleFor rethrows that as FinProgrammeException.
		WDAPITimer.timerSys(new WDChaineU("COL_Proc\u00e9duresGlobales.getServerAddressAndSerialNumber"), new WDEntier4(50), 1L);
		assertThrows(WDAPIVM.FinProgrammeException.class, () -> shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)));
		WDErreurManager.razErreur();
		// Timer 11 would have fired twice within 600 s, so no error shows that the program's end
		// stopped it too.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(600));
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
	}

	@Test
	public void activationAndTerminationSetTheFlagAndTheThreadsNotification() throws Exception
	{
		WDObjet notif = GWDPNeoBadge.vWD_gpAppNotif;
		// Title, activation and icon are set before threadPersistant, so the notification shown
		// for the thread carries them.
		notif.setProp(EWDPropriete.PROP_TITRE, "NeoBadge");
		notif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
		notif.setProp(EWDPropriete.PROP_ICONE, "notifIcon.png");
		startUploadThread();
		WDAPIThread.threadPersistant(THREAD, notif);
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("NeoBadge", n.extras.getString(Notification.EXTRA_TITLE));
		assertNotNull(n.contentIntent);

		// After termination the notification is replaced by one with a generic title and no
		// content intent.
		projet.trtTerminaisonProjet();
		n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("Traitement en cours ...", n.extras.getString(Notification.EXTRA_TITLE));
		assertNull(n.contentIntent);

		GWDPNeoBadge.vWD_gpAskToExitOutputThread.setValeur(true);
		// The exit flag is set just before this call, so the check below shows that activation
		// clears it.
		projet.trtActivationApplication();
		assertFalse(GWDPNeoBadge.vWD_gpAskToExitOutputThread.getBoolean());

		// once the thread has ended, its notification goes
		GWDPNeoBadge.vWD_gpAskToExitOutputThread.setValeur(true);
		assertTrue(attendre(() -> uploadThread() == null, 15000));
		assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
	}
}
