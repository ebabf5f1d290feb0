/*
 * Runs the launcher activity under a French locale, with the phone-state permission granted and a
 * known IMEI, against a local WsOutDoorServer, and checks how each start ends. setUp also starts a
 * thread that keeps posting a press of OK on the latest dialog, so the dialogs a start shows get
 * answered without blocking it. tearDown stops that thread before the server. start checks the
 * common ending and returns the end message for each test to compare.
 */
package com.miverel.neobadge.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.miverel.neobadge.R;
import fr.pcsoft.wdjava.core.EWDPropriete;
import wsoutdoor.WsOutDoorServer;

/** The launcher starts the program as a French phone does; the licence stand-in refuses, so each start ends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR")
public class LauncherTest
{
	private WsOutDoorServer serveur;
	private Thread utilisateur;

	@Before
	public void setUp() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// The permission and IMEI let the program read the same device id the first test registers
		// with the server.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei(ServerJobsTest.IMEI);
		// Port 0 lets the system pick a free port, read back through getPort; the key store sits
		// next to the JVM trust store.
		serveur = new WsOutDoorServer(0, Path.of(System.getProperty("javax.net.ssl.trustStore")).resolveSibling("wsoutdoor.p12"), "changeit");
		serveur.start();
		// the user presses OK on each dialog box that shows
		Handler principal = new Handler(Looper.getMainLooper());
		utilisateur = new Thread(() ->
		{
			// post returns false once the main looper is quitting, which also ends the loop.
			while (!Thread.currentThread().isInterrupted() && principal.post(LauncherTest::ok))
			{
				// 50000000 ns is a 50 ms pause between presses.
				LockSupport.parkNanos(50000000L);
			}
		});
		utilisateur.start();
	}

	@After
	public void tearDown() throws Exception
	{
		// Interrupt and join first, so no press is posted after the server stops.
		utilisateur.interrupt();
		utilisateur.join();
		serveur.stop();
	}

	private static void ok()
	{
		AlertDialog boite = ShadowAlertDialog.getLatestAlertDialog();
		// Only a dialog still showing is pressed, so repeated posts do nothing once it is
		// dismissed.
		if (boite != null && boite.isShowing())
		{
			boite.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		}
	}

	private static String start()
	{
		GWDPNeoBadge.WDLanceur lanceur = Robolectric.buildActivity(GWDPNeoBadge.WDLanceur.class).setup().get();
		// The start finishes the launcher without opening any other activity.
		assertTrue(lanceur.isFinishing());
		assertNull(shadowOf(lanceur).getNextStartedActivity());
		assertEquals("Traitement en cours ...", GWDPNeoBadge.vWD_gpAppNotif.getProp(EWDPropriete.PROP_TITRE).getString());
		// The end message is the text of the last dialog shown.
		assertEquals(GWDPNeoBadge.getInstance().getMessageFin(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		return GWDPNeoBadge.getInstance().getMessageFin();
	}

	@Test
	public void startCreatesTheProjectRunsItsStartAndEndsOnTheLicenceRefusal() throws Exception
	{
		String adresse = "2.badge.example:" + serveur.getPort();
		// Registers the phone under serial SN1 and writes the saved parameters file that the
		// launcher reads the server address from.
		serveur.addDevice(ServerJobsTest.IMEI, adresse, "SN1");
		Path sauve = RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("Params/AppParameters.xml");
		Files.createDirectories(sauve.getParent());
		Files.writeString(sauve, "<NeoBadge><CurrentConfig><Address>" + adresse + "</Address></CurrentConfig></NeoBadge>");

		assertEquals("La licence n'est pas valide ou le serveur n'est pas joignable.", start());
		GWDPNeoBadge projet = GWDPNeoBadge.getInstance();
		assertSame(projet.mWD_FEN_MAIN, projet.getFenetre("FEN_MAIN"));
		assertEquals(R.drawable.notificon_13, projet.getIdFichierAssocie("notifIcon.png"));
		// The serial came from the server, so the start reached it before ending on the licence
		// message.
		assertEquals("SN1", NeoBadgeTestProject.app().fWD_getParams().checkType(GWDCParameters.class).fWD_getSerialNumber().getString());
		// Exactly one token was issued.
		assertEquals(1, serveur.getTokens().size());
	}

	@Test
	public void startWithoutSavedServerEndsOnIncorrectServerInformation()
	{
		assertEquals("Les informations sur le serveur sont incorrectes.", start());
		// Without a saved address, no token is issued.
		assertTrue(serveur.getTokens().isEmpty());
	}
}
