/*
 * Exercises the app's NFC badging and tag learning under Robolectric. setUp connects a
 * WsOutDoorServer, allows the NFC action, and declares and enables NFC on the shadow adapter. It
 * also registers an instrumentation monitor that, whenever a window starts WDNFCActivity, posts
 * presenter on the main looper. presenter pauses the window and builds a Lecteur with the same
 * intent, then either closes it empty or hands it a mock tag built from the next queued
 * identifier. Lecteur.finish returns the result to the window held in the static fenetre and
 * resumes it. Each test must assign fenetre before a reader starts, then read the events the
 * server recorded.
 */
package com.miverel.neobadge.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.LinkedList;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNfcAdapter;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.nfc.WDNFCActivity;
import fr.pcsoft.wdjava.ui.champs.Champ;
import wsoutdoor.WsOutDoorServer;

/** NFC badging (FEN_MAIN) and tag learning (FEN_TagsLearning) on Robolectric's NFC adapter, against the WS_OutDoor stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NfcJobsTest
{
	/**
	 * Tag identifiers of four, five and seven bytes, given to Tag.createMockTag as the tag id.
	 */
	private static final byte[] ID4 = { 0x5E, (byte) 0xD8, (byte) 0xA9, 0x5F }, ID5 = { 1, 2, 3, 4, 5 }, ID7 = { 4, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66 };
	/**
	 * Static because Lecteur, an activity Robolectric builds, has no reference to the test.
	 * demande keeps the intent of the last reader started, so receiveResult can match the result
	 * to that request.
	 */
	private static ActivityController<? extends Activity> fenetre;
	private static Intent demande;
	private WsOutDoorServer serveur;
	/** What the user presents to each reader that NFCLitTag starts: a tag's identifier, or null to close it without one. */
	private final Deque<byte[]> tags = new LinkedList<>();
	/**
	 * Text of FEN_TagsLearning's LIB_NfcTag, taken each time a reader starts from that window, so
	 * the learning test sees what the label showed before every read.
	 */
	private final List<String> libelles = new ArrayList<>();

	/** The reader activity: when it finishes, its result goes back to the window that started it, which resumes, as Android does. */
	public static class Lecteur extends WDNFCActivity
	{
		@Override
		public void finish()
		{
			// super.finish runs first so the shadow holds the result code and intent the reader
			// set before they are passed on.
			super.finish();
			shadowOf(fenetre.get()).receiveResult(demande, shadowOf(this).getResultCode(), shadowOf(this).getResultIntent());
			// Undoes the pause presenter applied when the reader came to the front.
			fenetre.resume();
		}
	}

	@Before
	public void setUp() throws Exception
	{
		NeoBadgeTestProject.start().declarerRessources();
		serveur = NeoBadgeTestProject.connecter();
		NeoBadgeTestProject.app().fWD_getParams().checkType(GWDCParameters.class).fWD_setActionAllowed(GWDCApp.mWD_NFC, new WDBooleen(true));
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
		// NFC present and switched on for every test; mainNfcButtonTellsWhenNfcIsOffOrMissing
		// turns it off, then removes the hardware.
		shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
		// each reader that a window starts gets the next tag of the list once the main looper runs
		ShadowInstrumentation.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor()
		{
			@Override
			public Instrumentation.ActivityResult onStartActivity(Intent intent)
			{
				// Only the reader is intercepted; returning null lets every start, this one
				// included, go on as usual.
				if (intent.getComponent().getClassName().equals(WDNFCActivity.class.getName()))
				{
					// Posted so the reader is presented from the main looper after the start call
					// returns, not inside it.
					new Handler(Looper.getMainLooper()).post(() -> presenter(intent));
				}
				return null;
			}
		});
	}

	@After
	public void tearDown()
	{
		serveur.stop();
	}

	private void presenter(Intent intent)
	{
		demande = intent;
		if (fenetre.get() instanceof GWDFFEN_TagsLearning.WDActiviteFenetre)
		{
			libelles.add(texte(GWDPNeoBadge.getInstance().mWD_FEN_TagsLearning.mWD_LIB_NfcTag));
		}
		// Paused as Android pauses a window covered by another activity.
		fenetre.pause();
		// setup takes the reader through create, start and resume with the window's intent, so it
		// sees the request's extras.
		ActivityController<Lecteur> lecteur = Robolectric.buildActivity(Lecteur.class, intent).setup();
		// poll gives null for a queued null and also for an empty queue, so a reader started with
		// nothing queued is closed without a tag.
		byte[] id = tags.poll();
		if (id == null)
		{
			lecteur.get().finish();
			return;
		}
		// A tag with no technologies, carrying only the identifier.
		Tag tag = Tag.createMockTag(id, new int[0], new Bundle[0], 0L);
		// Delivers the tag as the system would while the reader is in front.
		lecteur.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
	}

	private static String texte(Champ champ)
	{
		return ((TextView) champ.getVue()).getText().toString();
	}

	private List<String> tagsSent()
	{
		List<String> envoyes = new ArrayList<>();
		for (Map<String, Object> e : serveur.getEvents())
		{
			// compareTo ignores scale where equals does not: new BigDecimal("2").equals(new
			// BigDecimal("2.0")) is false, compareTo gives 0. Every recorded event must be a
			// TAG_EVENT.
			assertEquals(0, new BigDecimal(GWDCServer.mWD_TAG_EVENT.getString()).compareTo((BigDecimal) e.get("nType")));
			envoyes.add((String) e.get("sTagID"));
		}
		return envoyes;
	}

	/** Clicks FEN_MAIN's NFC button, the user presenting the tag, and the server's push answering the event. */
	private static void badge()
	{
		// Queued on the main looper, so it runs only once the looper runs after the click, not
		// before it.
		new Handler(Looper.getMainLooper()).post(() -> GWDPNeoBadge.vWD_gpService.checkType(GWDCService.class).fWD_setRequestedState(GWDCService.mWD_SERVER_ASK_TO_STOP));
		GWDPNeoBadge.getInstance().mWD_FEN_MAIN.mWD_DISP_Buttons.mWD_IMG_NfcTag.getVue().performClick();
		// Runs the posted work, presenter included, and anything due within 500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	@Test
	public void mainNfcButtonSendsTheTagIdentifierKeptOrCutToEightCharacters()
	{
		fenetre = Robolectric.buildActivity(GWDFFEN_MAIN.WDActiviteFenetre.class).setup();
		// Lets the window's start-up work finish before tags are queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		tags.add(ID4);
		tags.add(ID7);
		tags.add(ID5);
		badge();
		badge();
		badge();
		// Each of the three clicks started a reader and used one tag, yet only two events are
		// expected.
		assertTrue(tags.isEmpty());
		assertEquals(List.of("5ED8A95F", "11223344"), tagsSent());
	}

	@Test
	public void mainNfcButtonTellsWhenNfcIsOffOrMissing()
	{
		fenetre = Robolectric.buildActivity(GWDFFEN_MAIN.WDActiviteFenetre.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		shadowOf(NfcAdapter.getDefaultAdapter(fenetre.get())).setEnabled(false);
		for (int i = 0; i < 2; i++)
		{
			// Queued before each badge so that the dialog the click shows gets its positive button
			// pressed when the looper runs.
			new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick());
			badge();
			assertEquals("La fonction NFC n'est pas activée !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			// The second round runs with the hardware absent and expects the same message.
			ShadowNfcAdapter.setNfcHardwareExists(false);
		}
		// Neither round started a reader or sent an event.
		assertEquals(null, shadowOf(fenetre.get()).getNextStartedActivityForResult());
		assertTrue(serveur.getEvents().isEmpty());
	}

	@Test
	public void learningReadsTagAfterTagUntilAReadErrorOrClose()
	{
		// First built while BARCODE is not allowed; fen is read once, and the checks after the
		// second build go through that same object.
		Robolectric.buildActivity(GWDFFEN_TagsLearning.WDActiviteFenetre.class).setup();
		GWDFFEN_TagsLearning fen = GWDPNeoBadge.getInstance().mWD_FEN_TagsLearning;
		assertFalse(fen.mWD_IMG_BarcodeTag.getVue().isShown() || fen.mWD_LIB_BarcodeTag.getVue().isShown());
		NeoBadgeTestProject.app().fWD_getParams().checkType(GWDCParameters.class).fWD_setActionAllowed(GWDCApp.mWD_BARCODE, new WDBooleen(true));
		fenetre = Robolectric.buildActivity(GWDFFEN_TagsLearning.WDActiviteFenetre.class).setup();
		assertTrue(fen.mWD_IMG_BarcodeTag.getVue().isShown() && fen.mWD_LIB_BarcodeTag.getVue().isShown());

		// two tags, then the reader closed without one: a read error ends the loop
		tags.add(ID4);
		tags.add(ID7);
		tags.add(null);
		fen.mWD_IMG_NfcTag.getVue().performClick();
		// Three readers were started: the label read "NFC" before the first and showed the last
		// tag before each next one. The third reader, closed without a tag, ended the loop.
		assertEquals(List.of("NFC", "Tag : 5ED8A95F", "Tag : 11223344"), libelles);
		assertEquals(List.of("5ED8A95F", "11223344"), tagsSent());
		assertEquals("NFC", texte(fen.mWD_LIB_NfcTag));

		// Close pressed while reading (created hidden and never shown, jobs.md 3.2: shown here to click it): the tag
		// presented is still sent, then the loop ends, and Close closes
		fen.mWD_BTN_Close.setProp(EWDPropriete.PROP_VISIBLE, true);
		tags.add(ID7);
		tags.add(ID4);
		// Posted so the click lands while the learning loop is reading.
		new Handler(Looper.getMainLooper()).post(() -> fen.mWD_BTN_Close.getVue().performClick());
		fen.mWD_IMG_NfcTag.getVue().performClick();
		// Two earlier events plus ID7's; ID4 stays queued because the loop stopped.
		assertEquals(3, tagsSent().size());
		// The Close click during reading only ends the loop; the next click closes the window.
		assertFalse(fenetre.get().isFinishing());
		fen.mWD_BTN_Close.getVue().performClick();
		assertTrue(fenetre.get().isFinishing());
	}
}
