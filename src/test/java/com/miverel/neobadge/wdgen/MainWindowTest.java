/*
 * Tests FEN_MAIN by building its activity, running the main looper for its timer, and reading its
 * controls and the globals it changes. setUp connects a local WsOutDoorServer that knows the phone
 * as SN1 with a KO service state. Tests change what that server reports with setServiceState, then
 * open again and tick so the window reads it. Dialog answers and server stop requests are posted
 * to the main looper ahead of the action that waits for them, so they run while the window waits.
 * Saved values are checked through a new GWDCApp.
 */
package com.miverel.neobadge.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import com.miverel.neobadge.R;
import fcm.CloudMessaging;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.Champ;
import wsoutdoor.WsOutDoorServer;

/** FEN_MAIN's jobs, driven through its activity as a user drives it, against the WS_OutDoor stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainWindowTest
{
	/**
	 * Status text while the window waits for the server's first answer on the service state.
	 */
	private static final String PENDING = "Demande envoyée au serveur, veuillez patienter";
	private WsOutDoorServer serveur;
	private ActivityController<GWDFFEN_MAIN.WDActiviteFenetre> activite;
	private GWDFFEN_MAIN fen;

	@Before
	public void setUp() throws Exception
	{
		NeoBadgeTestProject.start().declarerRessources();
		serveur = NeoBadgeTestProject.connecter();
	}

	@After
	public void tearDown()
	{
		serveur.stop();
	}

	private static GWDCServer server()
	{
		return GWDPNeoBadge.vWD_gpServer.checkType(GWDCServer.class);
	}

	private static GWDCService service()
	{
		return GWDPNeoBadge.vWD_gpService.checkType(GWDCService.class);
	}

	private static GWDCParameters params()
	{
		return NeoBadgeTestProject.app().fWD_getParams().checkType(GWDCParameters.class);
	}

	private static int savedHighlight()
	{
		// Read through a new GWDCApp rather than the shared gpApp, so the value is the one a fresh
		// instance gets, which the tests take as the saved one.
		return new GWDCApp().fWD_getParams().checkType(GWDCParameters.class).fWD_getButtonToHighLight().getInt();
	}

	private void open()
	{
		// setup runs create, start and resume; the window's opening runs during it.
		activite = Robolectric.buildActivity(GWDFFEN_MAIN.WDActiviteFenetre.class).setup();
		fen = GWDPNeoBadge.getInstance().mWD_FEN_MAIN;
	}

	/** Lets the state machine's timer (TimerSys 50 from priseDeFocus) run once. */
	private static void tick()
	{
		// Runs every main-looper task due within the next 500 ms, enough for one timer pass.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private static String text(Champ champ)
	{
		return ((TextView) champ.getVue()).getText().toString();
	}

	private static boolean shown(Champ champ)
	{
		return champ.getVue().isShown();
	}

	private static int image(Champ champ)
	{
		// Gives the resource id that the image's drawable was made from.
		return shadowOf(((ImageView) champ.getVue()).getDrawable()).getCreatedFromResId();
	}

	/** The user will press this button of the next dialog box, once it shows. */
	private static void answer(int bouton)
	{
		// The dialog is looked up when the post runs, not now, so it is the one the following
		// action opens.
		new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(bouton).performClick());
	}

	/** The server's push asks to stop while the service button waits for it, as pushCallback does on "Fin de service". */
	private static void pushStopRequest()
	{
		new Handler(Looper.getMainLooper()).post(() -> service().fWD_setRequestedState(GWDCService.mWD_SERVER_ASK_TO_STOP));
	}

	private static String badgeState(String template)
	{
		// Two entries; the window builds its form from the BADGE entry's encoded template, while
		// the APP entry has none.
		return "[{\"Origine\":\"APP\",\"FormTemplate\":\"\"},{\"Origine\":\"BADGE\",\"FormTemplate\":\""
			+ WDAPIEncode.encode(new WDChaineU(template), 2).getString() + "\"}]";
	}

	@Test
	public void openingShowsPendingThenAsksTheStateUntilKnown() throws Exception
	{
		// The highlight is set before opening; with no service, the first state answer resets the
		// saved value to 0.
		params().fWD_setButtonToHighLight(new WDChaineU("2"));
		open();
		// Before any timer pass the window shows the pending text and loader, and the service
		// still reads stopped.
		assertEquals(PENDING, text(fen.mWD_LIB_ServiceStatus));
		assertTrue(shown(fen.mWD_IMG_Loader));
		assertEquals(R.raw.img_chargement_01_44, image(fen.mWD_IMG_Loader));
		assertEquals(R.drawable.icon_form_48_39, shadowOf(((Button) fen.mWD_BTN_Form.getVue()).getCompoundDrawables()[1]).getCreatedFromResId());
		assertEquals(4, fen.mWD_DISP_Buttons.mWD_IMG_SimpleButton.getProp(EWDPropriete.PROP_ETAT).getInt());
		// Geoloc is not allowed in these parameters, so its button is hidden.
		assertFalse(shown(fen.mWD_DISP_Buttons.mWD_IMG_Geoloc));
		assertEquals(GWDCService.mWD_STOPPED.getInt(), service().fWD_getCurrentState().getInt());
		tick();
		// After one pass, with connecter's KO state, the window shows no service.
		assertEquals("Pas de service en cours", text(fen.mWD_LIB_ServiceStatus));
		assertEquals(12632256, fen.mWD_LIB_ServiceStatus.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		assertEquals(R.drawable.icon_handonly_96x96_9, image(fen.mWD_DISP_Buttons.mWD_IMG_SimpleButton));
		assertFalse(shown(fen.mWD_IMG_Loader));
		assertEquals(0, savedHighlight());

		// BADGE: the form is built from the template, the saved highlight colours its button only
		params().fWD_setButtonToHighLight(new WDChaineU("2"));
		serveur.setServiceState("SN1", badgeState(DataJobsTest.TEMPLATE));
		open();
		tick();
		assertEquals("Service en cours", text(fen.mWD_LIB_ServiceStatus));
		assertEquals("Intervention", fen.vWD_mForm.checkType(GWDCForm.class).fWD_getName().getString());
		assertTrue(shown(fen.mWD_BTN_Form));
		assertEquals(R.drawable.icon_nfctag_96x96_14, image(fen.mWD_DISP_Buttons.mWD_IMG_NfcTag));
		assertEquals(R.drawable.icon_handonlygrey_96x96_4, image(fen.mWD_DISP_Buttons.mWD_IMG_SimpleButton));

		// a form saved by an earlier session is restored instead
		String modele = NeoBadgeTestProject.app().fWD_getDirectory(GWDCApp.mWD_DIR_FORMS_TEMPLATE).getString() + "/Form_1.xml";
		// Writes Form_1.xml with the name changed, then copies it as save_1.xml into the first
		// subform's directory, so the restored form differs from the server's template only by
		// name.
		GWDCPCOL_ProceduresGlobales.fWD_setFormsToTemplate(new WDChaineU(DataJobsTest.TEMPLATE.replace("Intervention", "Reprise")), GWDPNeoBadge.vWD_gFormsList);
		Path save = Path.of(GWDCForm.mWD_DEFAULT_DIRECTORY.getString(), "1", "save_1.xml");
		Files.createDirectories(save.getParent());
		Files.copy(Path.of(modele), save);
		// No tick: the saved form is restored during the opening itself.
		open();
		assertEquals("Reprise", fen.vWD_mForm.checkType(GWDCForm.class).fWD_getName().getString());
	}

	@Test
	public void stateMachineStartsAndStopsTheServiceAndTheFormButtonOpensTheForm() throws Exception
	{
		open();
		tick();
		// a start asked with no pending push message runs without a form
		service().fWD_setRequestedState(GWDCService.mWD_SERVER_ASK_TO_START);
		tick();
		assertEquals("Service en cours", text(fen.mWD_LIB_ServiceStatus));
		assertFalse(shown(fen.mWD_BTN_Form));
		service().fWD_setRequestedState(GWDCService.mWD_SERVER_ASK_TO_STOP);
		tick();
		// the server's "Début de service" push, with the state the opening reads, through the push service
		params().fWD_setSerialNumber(new WDChaineU("SN1"));
		// Registers by name the procedure run on each push and the one run on registration; the
		// tick lets registration finish.
		WDAPINotificationPush.notifPushProcedure(new WDChaineU("COL_Proc\u00e9duresGlobales.pushCallback"));
		WDAPINotificationPush.notifPushActive(new WDChaineU("COL_Proc\u00e9duresGlobales.registerPushNotification"));
		tick();
		// The server passes each push to CloudMessaging.envoyer.
		serveur.setPushRelay(CloudMessaging::envoyer);
		serveur.setServiceState("SN1", badgeState(DataJobsTest.TEMPLATE));
		// The push makes the window read the server state and build the form from its BADGE
		// template.
		serveur.pushMessage("SN1", "D\u00e9but de service");
		tick();
		assertEquals("Service en cours", text(fen.mWD_LIB_ServiceStatus));
		assertEquals(65280, fen.mWD_LIB_ServiceStatus.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		assertTrue(shown(fen.mWD_BTN_Form));
		assertEquals("Intervention", fen.vWD_mForm.checkType(GWDCForm.class).fWD_getName().getString());

		// the form button opens FEN_FormsTemplate on the current form
		fen.mWD_BTN_Form.getVue().performClick();
		// The click only records the intent; the form goes in as the new window's first parameter,
		// the same object FEN_MAIN holds.
		Intent intent = shadowOf(activite.get()).getNextStartedActivity();
		assertEquals(GWDFFEN_FormsTemplate.class.getName() + "$WDActiviteFenetre", intent.getComponent().getClassName());
		assertSame(fen.vWD_mForm.checkType(GWDCForm.class), GWDPNeoBadge.getInstance().mWD_FEN_FormsTemplate.getParametres()[0].checkType(GWDCForm.class));

		File aEnvoyer = new File(NeoBadgeTestProject.app().fWD_getDirectory(GWDCApp.mWD_DIR_FORMS_TO_SEND).getString());
		// A Form_1.xml already waits in the send directory, so stopping writes the form as
		// Form_2.xml.
		Files.writeString(new File(aEnvoyer, "Form_1.xml").toPath(), "<xmlForms/>");
		service().fWD_setRequestedState(GWDCService.mWD_SERVER_ASK_TO_STOP);
		tick();
		assertEquals("Pas de service en cours", text(fen.mWD_LIB_ServiceStatus));
		assertFalse(shown(fen.mWD_BTN_Form));
		assertTrue(fen.vWD_mForm.isNull());
		assertTrue(Files.readString(new File(aEnvoyer, "Form_2.xml").toPath()).contains("Intervention"));
		// The request is consumed once acted on.
		assertEquals(GWDCService.mWD_NO_REQUEST.getInt(), service().fWD_getRequestedState().getInt());
	}

	@Test
	public void badgeButtonsSendTheirEventUnlessMandatoryFieldsAreEmpty()
	{
		// With geoloc allowed, its button is shown.
		params().fWD_setActionAllowed(GWDCApp.mWD_GEOLOC, new WDBooleen(true));
		open();
		tick();
		// The click waits for the server; the posted stop request ends that wait, as a push would.
		pushStopRequest();
		fen.mWD_DISP_Buttons.mWD_IMG_SimpleButton.getVue().performClick();
		// Each button saves its own highlight: 1 for the simple button, 3 for geoloc.
		assertEquals(1, savedHighlight());
		// compareTo ignores scale, so the type matches whatever scale the server decodes it with.
		assertEquals(0, new BigDecimal(GWDCServer.mWD_BP1_EVENT.getString()).compareTo((BigDecimal) serveur.getEvents().get(0).get("nType")));
		tick();
		pushStopRequest();
		fen.mWD_DISP_Buttons.mWD_IMG_Geoloc.getVue().performClick();
		assertEquals(3, savedHighlight());
		assertEquals(0, new BigDecimal(GWDCServer.mWD_BP2_EVENT.getString()).compareTo((BigDecimal) serveur.getEvents().get(1).get("nType")));

		// a running form whose mandatory field is empty: refused
		serveur.setServiceState("SN1", badgeState(DataJobsTest.TEMPLATE));
		// Opens again on the running BADGE form, whose mandatory field is still empty.
		open();
		tick();
		// Presses OK on the refusal dialog that the next click opens.
		answer(AlertDialog.BUTTON_POSITIVE);
		fen.mWD_DISP_Buttons.mWD_IMG_Geoloc.getVue().performClick();
		assertEquals("Tous les champs obligatoires ne sont pas renseignés !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// No third event reached the server.
		assertEquals(2, serveur.getEvents().size());
	}

	@Test
	public void cancelAsksBeforeQuitting()
	{
		open();
		// Answers No to the quit question.
		answer(AlertDialog.BUTTON_NEGATIVE);
		activite.get().onBackPressed();
		assertEquals("Voulez-vous quitter l'application ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(activite.get().isFinishing());
		assertFalse(GWDPNeoBadge.vWD_gpAskToExitOutputThread.getBoolean());

		// Changed just before quitting, to show that quitting saves the parameters.
		params().fWD_setSerialNumber(new WDChaineU("SN-QUIT"));
		answer(AlertDialog.BUTTON_POSITIVE);
		activite.get().onBackPressed();
		assertTrue(activite.get().isFinishing());
		assertTrue(GWDPNeoBadge.vWD_gpAskToExitOutputThread.getBoolean());
		assertEquals("SN-QUIT", new GWDCApp().fWD_getParams().checkType(GWDCParameters.class).fWD_getSerialNumber().getString());
	}

	@Test
	public void menuShowsTheVersionAndHidesLearning()
	{
		open();
		RoboMenu menu = new RoboMenu(activite.get());
		activite.get().onCreateOptionsMenu(menu);
		// Item 1 is hidden; item 3 opens the about box.
		assertFalse(menu.findItem(1).isVisible());
		assertTrue(menu.findItem(3).isVisible());
		// Dismisses the about box once it opens, so after the click it is no longer showing.
		answer(AlertDialog.BUTTON_POSITIVE);
		shadowOf(activite.get()).clickMenuItem(3);
		AlertDialog boite = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("neoBadge\r\nVersion 0.2.7", shadowOf(boite).getMessage().toString());
		assertEquals("A propos", shadowOf(boite).getTitle().toString());
		assertFalse(boite.isShowing());
	}
}
