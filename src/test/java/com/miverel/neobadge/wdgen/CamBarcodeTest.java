/*
 * Exercises the barcode camera window in the way the app's buttons open it. setUp starts the test
 * project, connects a local server and allows the barcode action. Each test builds a calling
 * window and clicks its barcode image. A task already queued by whenOpened then builds the camera
 * activity that the click started and shows it QR pictures made by picture. After the main looper
 * idles, the test checks that the camera activity is finishing and reads the tag events the server
 * received, and tearDown stops that server.
 */
package com.miverel.neobadge.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.camera.AppareilCamera;
import wsoutdoor.WsOutDoorServer;

/** FEN_CamBarcode as its callers open it, fed with barcode pictures made by ZXing's writers. */
@RunWith(RobolectricTestRunner.class)
public class CamBarcodeTest
{
	/**
	 * Server returned by NeoBadgeTestProject.connecter(); the tests read the events it received,
	 * and tearDown stops it.
	 */
	private WsOutDoorServer serveur;
	/**
	 * Set only inside the task that whenOpened posts, so it stays null until the main looper runs
	 * that task after the click.
	 */
	private ActivityController<GWDFFEN_CamBarcode.WDActiviteFenetre> camera;

	@Before
	public void setUp() throws Exception
	{
		NeoBadgeTestProject.start().declarerRessources();
		serveur = NeoBadgeTestProject.connecter();
		// The barcode action is allowed before any window is built, so each test's window sees it
		// on.
		NeoBadgeTestProject.app().fWD_getParams().checkType(GWDCParameters.class).fWD_setActionAllowed(GWDCApp.mWD_BARCODE, new WDBooleen(true));
	}

	@After
	public void tearDown()
	{
		serveur.stop();
	}

	/** A picture file of a QR code holding the text. */
	private static String picture(String texte) throws Exception
	{
		BitMatrix m = new MultiFormatWriter().encode(texte, BarcodeFormat.QR_CODE, 200, 200);
		BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
		// A single index walks every pixel: x = i % width and y = i / width, so with a width of
		// 200, i = 401 is pixel (1, 2); set modules become black (0) and the rest white.
		for (int i = 0; i < m.getWidth() * m.getHeight(); i++)
		{
			image.setRGB(i % m.getWidth(), i / m.getWidth(), m.get(i % m.getWidth(), i / m.getWidth()) ? 0 : 0xffffff);
		}
		// The file is removed when the JVM exits, and its path is what AppareilCamera.montrer is
		// given.
		File f = File.createTempFile("barcode", ".png");
		ImageIO.write(image, "png", f);
		f.deleteOnExit();
		return f.getPath();
	}

	/** Once the window's activity is started: creates it, shows it the pictures, then presses Back if asked. */
	private void whenOpened(boolean back, String... pictures)
	{
		// Posting defers the build until the click has started the camera activity, so
		// getNextStartedActivity finds its intent; a failed assertion here surfaces when the test
		// idles the looper.
		new Handler(Looper.getMainLooper()).post(() ->
		{
			camera = Robolectric.buildActivity(GWDFFEN_CamBarcode.WDActiviteFenetre.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
			for (String p : pictures)
			{
				assertTrue(AppareilCamera.montrer(p));
			}
			if (back)
			{
				// The learning test asks for Back after its pictures have been shown; the main
				// window test reads one code and passes false.
				camera.get().onBackPressed();
			}
		});
	}

	@Test
	public void mainBarcodeButtonReadsOneCodeAndSendsItsLast8CharactersAsATagEvent() throws Exception
	{
		Robolectric.buildActivity(GWDFFEN_MAIN.WDActiviteFenetre.class).setup();
		// Idles the main looper for 500 ms of clock time, so tasks the main window schedules in
		// that time run before the click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		whenOpened(false, picture("BADGE-QR-0012345678"));
		// Posted after whenOpened's task, so the request that the service stop runs only once the
		// camera has been shown its picture.
		new Handler(Looper.getMainLooper()).post(() -> GWDPNeoBadge.vWD_gpService.checkType(GWDCService.class).fWD_setRequestedState(GWDCService.mWD_SERVER_ASK_TO_STOP));
		GWDPNeoBadge.getInstance().mWD_FEN_MAIN.mWD_DISP_Buttons.mWD_IMG_BarcodeTag.getVue().performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(camera.get().isFinishing());
		List<Map<String, Object>> events = serveur.getEvents();
		// The QR text "BADGE-QR-0012345678" yields the single tag ID "12345678", its last 8
		// characters.
		assertEquals(List.of("12345678"), events.stream().map(e -> e.get("sTagID")).toList());
		// compareTo, not equals, so a scale difference such as 0 against 0.0 still matches.
		assertEquals(0, new BigDecimal(GWDCServer.mWD_TAG_EVENT.getString()).compareTo((BigDecimal) events.get(0).get("nType")));
		assertEquals("Code : 12345678", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void learningBarcodeButtonSendsEachNewCodesLast8CharactersAsATagEvent() throws Exception
	{
		Robolectric.buildActivity(GWDFFEN_TagsLearning.WDActiviteFenetre.class).setup();
		String a = picture("BADGE-QR-0012345678");
		// Pictures a, a, b, a: the repeated a is sent only once, while the last a follows b and is
		// sent again, giving three events.
		whenOpened(true, a, a, picture("BADGE-QR-0087654321"), a);
		GWDPNeoBadge.getInstance().mWD_FEN_TagsLearning.mWD_IMG_BarcodeTag.getVue().performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(camera.get().isFinishing());
		List<Map<String, Object>> events = serveur.getEvents();
		assertEquals(List.of("12345678", "87654321", "12345678"), events.stream().map(e -> e.get("sTagID")).toList());
		assertTrue(events.stream().allMatch(e -> new BigDecimal(GWDCServer.mWD_TAG_EVENT.getString()).compareTo((BigDecimal) e.get("nType")) == 0));
		// One toast for each of the three sent codes.
		assertEquals(3, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedToast("Code : 12345678") && ShadowToast.showedToast("Code : 87654321"));
	}
}
