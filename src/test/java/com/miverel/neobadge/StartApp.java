package com.miverel.neobadge;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.miverel.neobadge.wdgen.GWDPNeoBadge;
import wsoutdoor.WsOutDoorServer;

/**
 * The start command, not a test (surefire's default includes leave it out): mvn -B -q test -Dtest=StartApp
 * A French phone (its IMEI set, its phone state readable) starts the app through its launcher activity, with the
 * WS_OutDoor stand-in on loopback set up from -Dwsoutdoor.config (default stubs/wsoutdoor/example.properties).
 * When that configuration knows the phone, the phone has that server's address in its saved settings; an empty
 * one (-Dwsoutdoor.config=/dev/null) is a phone never set up. The user reads each dialog box and presses OK.
 * What the screen shows is printed, and the last screen is saved as screenshot.png in the build directory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
	private static final String IMEI = "356938035643809";
	private final Application app = RuntimeEnvironment.getApplication();
	private final Path trust = Path.of(System.getProperty("javax.net.ssl.trustStore"));
	private AlertDialog derniere;
	private int nbToasts;

	@Test
	public void start() throws Exception
	{
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei(IMEI);
		Properties config = new Properties();
		try (InputStream in = Files.newInputStream(Path.of(System.getProperty("wsoutdoor.config", "stubs/wsoutdoor/example.properties"))))
		{
			config.load(in);
		}
		// the build's key pair, the one its trust store holds
		config.setProperty("keystore", trust.resolveSibling("wsoutdoor.p12").toString());
		WsOutDoorServer serveur = WsOutDoorServer.depuis(config);
		serveur.start();
		System.out.println("WS_OutDoor stand-in on https://127.0.0.1:" + serveur.getPort() + WsOutDoorServer.CHEMIN);
		if (config.values().stream().anyMatch(v -> v.toString().startsWith(IMEI + ",")))
		{
			String adresse = "2.badge.example:" + serveur.getPort();
			Path sauve = app.getFilesDir().toPath().resolve("Params/AppParameters.xml");
			Files.createDirectories(sauve.getParent());
			Files.writeString(sauve, "<NeoBadge><CurrentConfig><Address>" + adresse + "</Address></CurrentConfig>"
				+ "<Params><Tag><Action>BP1</Action></Tag><Tag><Action>NFC</Action></Tag></Params></NeoBadge>");
			System.out.println("Phone " + IMEI + ", saved server " + adresse);
		}
		else
		{
			System.out.println("Phone " + IMEI + ", no saved settings");
		}
		Handler principal = new Handler(Looper.getMainLooper());
		Thread utilisateur = new Thread(() ->
		{
			while (principal.post(this::regarder) && attendre())
			{
			}
		});
		utilisateur.start();
		try
		{
			Intent lancement = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, GWDPNeoBadge.WDLanceur.class);
			Robolectric.buildActivity(GWDPNeoBadge.WDLanceur.class, lancement).setup();
			// the system creates each activity the app starts
			for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; )
			{
				Activity fenetre = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
				regarder();
				StringBuilder texte = new StringBuilder("[window] " + fenetre.getTitle() + "\n");
				lire(fenetre.getWindow().getDecorView(), texte);
				System.out.print(texte);
				capturer(fenetre.getWindow().getDecorView(), true);
			}
		}
		finally
		{
			utilisateur.interrupt();
			utilisateur.join();
			serveur.stop();
		}
		System.out.println(GWDPNeoBadge.getInstance().getMessageFin() != null ? "[end] the program ended" : "[end] the start is over, the app runs on");
	}

	private static boolean attendre()
	{
		try
		{
			Thread.sleep(100);
			return true;
		}
		catch (InterruptedException e)
		{
			return false;
		}
	}

	/** On the main thread: prints a new toast, and a dialog box once shown, then presses its OK button. */
	private void regarder()
	{
		if (ShadowToast.shownToastCount() > nbToasts)
		{
			nbToasts = ShadowToast.shownToastCount();
			System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
		}
		AlertDialog boite = ShadowAlertDialog.getLatestAlertDialog();
		if (boite != null && boite != derniere && boite.isShowing())
		{
			derniere = boite;
			CharSequence titre = shadowOf(boite).getTitle();
			System.out.println("[dialog] " + (titre != null && titre.length() > 0 ? titre + ": " : "") + shadowOf(boite).getMessage());
			capturer(boite.getWindow().getDecorView(), false);
			boite.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		}
	}

	private static void lire(View vue, StringBuilder texte)
	{
		if (vue.isShown() && vue instanceof TextView && ((TextView) vue).getText().length() > 0)
		{
			texte.append("  ").append(((TextView) vue).getText()).append('\n');
		}
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			lire(((ViewGroup) vue).getChildAt(i), texte);
		}
	}

	/** Draws a window full screen, or a dialog box centred on a dimmed screen, into screenshot.png. */
	private void capturer(View vue, boolean pleinEcran)
	{
		DisplayMetrics ecran = app.getResources().getDisplayMetrics();
		if (vue.getWidth() == 0)
		{
			int mode = pleinEcran ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
			vue.measure(View.MeasureSpec.makeMeasureSpec(ecran.widthPixels, mode), View.MeasureSpec.makeMeasureSpec(ecran.heightPixels, mode));
			vue.layout(0, 0, vue.getMeasuredWidth(), vue.getMeasuredHeight());
		}
		Bitmap image = Bitmap.createBitmap(ecran.widthPixels, ecran.heightPixels, Bitmap.Config.ARGB_8888);
		Canvas toile = new Canvas(image);
		toile.drawColor(Color.DKGRAY);
		toile.translate((ecran.widthPixels - vue.getWidth()) / 2f, (ecran.heightPixels - vue.getHeight()) / 2f);
		vue.draw(toile);
		try (OutputStream out = Files.newOutputStream(trust.resolveSibling("screenshot.png")))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
