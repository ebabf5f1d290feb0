/*
 * Drives three windows through their activities with native graphics, so the pixels drawn on the
 * pad can be read back. setUp makes a fresh form whose folder lies under the app's files
 * directory, and a fresh field. open passes both as the window's parameters before building its
 * activity and keeps that activity in activite for the finishing checks. stroke draws a horizontal
 * line by dispatching touch events to the pad, and pixel reads the pad's bitmap. The Contacts
 * provider serves fixed contacts and addresses to the email window's address picker.
 */
package com.miverel.neobadge.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** FEN_Edition's drawing pad, FEN_SelecteurCouleur's swatches and FEN_Email's address picker, driven through their activities. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditionEmailTest
{
	/**
	 * Form and field handed to each window by open; the tests read the results written into them.
	 */
	private GWDCForm form;
	private GWDCField field;
	/**
	 * Activity of the last window opened by open, checked with isFinishing.
	 */
	private Activity activite;

	/** The phone's contacts as Android's contacts provider gives them. */
	public static class Contacts extends ContentProvider
	{
		public boolean onCreate()
		{
			return true;
		}

		public Cursor query(Uri uri, String[] colonnes, String selection, String[] args, String tri)
		{
			MatrixCursor c = new MatrixCursor(colonnes);
			// The contacts URI gets three contacts as (id, name), the third without any address;
			// any other URI gets address rows as (contact id, address), with two for Alice.
			if (uri.equals(ContactsContract.Contacts.CONTENT_URI))
			{
				c.addRow(new Object[] {1L, "Bob"});
				c.addRow(new Object[] {2L, "Alice"});
				c.addRow(new Object[] {3L, "Sans adresse"});
			}
			else
			{
				c.addRow(new Object[] {2L, "alice@example.org"});
				c.addRow(new Object[] {1L, "bob@example.com"});
				c.addRow(new Object[] {2L, "alice@work.example.org"});
			}
			return c;
		}

		public String getType(Uri uri)
		{
			return null;
		}

		public Uri insert(Uri uri, ContentValues valeurs)
		{
			return null;
		}

		public int delete(Uri uri, String selection, String[] args)
		{
			return 0;
		}

		public int update(Uri uri, ContentValues valeurs, String selection, String[] args)
		{
			return 0;
		}
	}

	@Before
	public void setUp()
	{
		NeoBadgeTestProject.start().declarerRessources();
		form = new GWDCForm();
		// The folder is created up front because the drawing test writes into it and the pad saves
		// its JPEG there.
		File dossier = new File(RuntimeEnvironment.getApplication().getFilesDir(), "form1");
		dossier.mkdirs();
		form.fWD_setDirectory(new WDChaineU(dossier.getPath()));
		field = new GWDCField();
	}

	private <F extends WDFenetre> F open(F fen, Class<? extends Activity> classe)
	{
		// Parameters are set before the activity is built, so the window receives the form and the
		// field when it opens.
		fen.demanderOuverture(new WDObjet[] {form, field});
		activite = Robolectric.buildActivity(classe).setup().get();
		return fen;
	}

	private static void touch(View vue, int action, float x, float y)
	{
		// Down and event times are equal and the meta state is 0; x and y are in the view's
		// pixels.
		vue.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
	}

	/**
	 * The line runs from x = 20 to x = 200 at height y, so pixel (120, y) lies on it and pixels
	 * away from y stay white.
	 */
	private static void stroke(GWDFFEN_Edition fen, float y)
	{
		View note = fen.mWD_IMG_Note.getVue();
		touch(note, MotionEvent.ACTION_DOWN, 20, y);
		touch(note, MotionEvent.ACTION_MOVE, 120, y);
		touch(note, MotionEvent.ACTION_MOVE, 200, y);
		touch(note, MotionEvent.ACTION_UP, 200, y);
	}

	private static int pixel(GWDFFEN_Edition fen, int x, int y)
	{
		return fen.mWD_IMG_Note.getDessin().getPixel(x, y);
	}

	@Test
	public void drawingIsSavedAsASmallJpegNamedInTheField() throws Exception
	{
		// the form's folder already holds a first drawing
		Files.write(new File(form.fWD_getDirectory().getString(), "Drawing-1.jpg").toPath(), new byte[] {1});
		GWDFFEN_Edition fen = open(GWDPNeoBadge.getInstance().mWD_FEN_Edition, GWDFFEN_Edition.WDActiviteFenetre.class);
		stroke(fen, 100);
		assertEquals(Color.BLACK, pixel(fen, 120, 100));
		assertEquals(Color.WHITE, pixel(fen, 120, 60));
		// a drawn pad asks before Cancel drops it
		new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
		// The confirmation opens on this click; the posted task presses its negative button, so
		// the drawing and the activity are kept.
		fen.mWD_BTN_Annuler.getVue().performClick();
		assertEquals("Voulez-vous annuler le dessin?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(activite.isFinishing());
		fen.mWD_IMG_Enregistrer.getVue().performClick();

		assertEquals("Drawing-2.jpg", field.fWD_getValue().getString());
		File jpeg = new File(form.fWD_getDirectory().getString(), "Drawing-2.jpg");
		// The saved JPEG must be non-empty and at most 50000 bytes.
		assertTrue(jpeg.length() > 0 && jpeg.length() <= 50000);
		byte[] octets = Files.readAllBytes(jpeg.toPath());
		Bitmap relu = BitmapFactory.decodeByteArray(octets, 0, octets.length);
		// JPEG is lossy, so only the red channel is checked, against thresholds, instead of exact
		// colours.
		assertTrue(Color.red(relu.getPixel(120, 100)) < 64 && Color.red(relu.getPixel(120, 60)) > 192);
		assertTrue(activite.isFinishing());
	}

	@Test
	public void chosenSwatchColourIsDrawnWithAndEraseWipesTheDrawing()
	{
		GWDFFEN_Edition fen = open(GWDPNeoBadge.getInstance().mWD_FEN_Edition, GWDFFEN_Edition.WDActiviteFenetre.class);
		new Handler(Looper.getMainLooper()).post(() ->
		{
			GWDFFEN_SelecteurCouleur selecteur = GWDPNeoBadge.getInstance().mWD_FEN_SelecteurCouleur;
			// Built from the intent that the colour button's click started, so it is the selector
			// opened by the pad.
			Activity a = Robolectric.buildActivity(GWDFFEN_SelecteurCouleur.WDActiviteFenetre.class, shadowOf(activite).getNextStartedActivity()).setup().get();
			assertEquals(Color.RED, ((ColorDrawable) ((ImageView) selecteur.mWD_Image34.getVue()).getDrawable()).getColor());
			// Choosing the red swatch closes the selector and hands its colour back to the pad.
			selecteur.mWD_Image34.getVue().performClick();
			assertTrue(a.isFinishing());
		});
		fen.mWD_COULEUR_EN_COURS.getVue().performClick();

		// The window keeps the colour as 255 while the pad draws Color.RED, so the two use
		// different encodings.
		assertEquals(255, fen.vWD_gnCouleurEnCours.getInt());
		assertEquals(255, fen.mWD_COULEUR_EN_COURS.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		stroke(fen, 100);
		assertEquals(Color.RED, pixel(fen, 120, 100));
		fen.mWD_BTN_ERASE.getVue().performClick();
		assertEquals(Color.WHITE, pixel(fen, 120, 100));
	}

	@Test
	public void chosenSizeIsTheLineWidthAndTheRubberSetsItsOwn()
	{
		GWDFFEN_Edition fen = open(GWDPNeoBadge.getInstance().mWD_FEN_Edition, GWDFFEN_Edition.WDActiviteFenetre.class);
		// the current colour's swatch is painted black by its own init, the window is not
		assertEquals(0, fen.mWD_COULEUR_EN_COURS.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		assertNotEquals(0, fen.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		Spinner combo = (Spinner) fen.mWD_COMBO_Taille.getVue();
		// The size list starts at "5"; entry 4 holds 10.
		assertEquals("5", combo.getSelectedItem());
		combo.setSelection(4);
		// Spinner selection callbacks are posted, so the looper must idle before the size reaches
		// vWD_gnTailleCrayon.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(10, fen.vWD_gnTailleCrayon.getInt());
		stroke(fen, 100);
		// A 10-pixel line centred on y = 100 covers 104 but not 107.
		assertEquals(Color.BLACK, pixel(fen, 120, 104));
		assertEquals(Color.WHITE, pixel(fen, 120, 107));

		// The rubber sets its own size of 50 and draws in white, so the same stroke clears the
		// black line.
		fen.mWD_IMG_DRAWINGTOOLS.getVue().performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("50", combo.getSelectedItem());
		assertEquals(50, fen.vWD_gnTailleCrayon.getInt());
		stroke(fen, 100);
		assertEquals(Color.WHITE, pixel(fen, 120, 100));
	}

	@Test
	public void addressesChosenFromContactsAndTypedAreCheckedAndHandedOn()
	{
		// Contact lookups from the email window go to the Contacts provider above.
		Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
		GWDCFieldItem item = new GWDCFieldItem();
		item.fWD_setParams(new WDChaineU("zoe@example.com"));
		// The field already holds zoe, so the list shows that address before any contact is
		// loaded.
		field.fWD_addItem(item);
		GWDPNeoBadge.getInstance().mWD_FEN_FormsTemplate.demanderOuverture(new WDObjet[] {form, new WDChaineU("")});
		// FEN_FormsTemplate is opened with the form before the email window.
		Robolectric.buildActivity(GWDFFEN_FormsTemplate.WDActiviteFenetre.class).setup();
		GWDFFEN_Email fen = open(GWDPNeoBadge.getInstance().mWD_FEN_Email, GWDFFEN_Email.WDActiviteFenetre.class);
		GWDFFEN_Email.GWDDisposition1 d = fen.mWD_Disposition1;
		assertEquals(List.of("zoe@example.com"), rows(d));

		// The check box is created read-only and unticked: made active as a program would, then ticked
		d.mWD_CHKB_DisplayPhoneContacts.setProp(EWDPropriete.PROP_ETAT, 0);
		((CheckBox) ((ViewGroup) d.mWD_CHKB_DisplayPhoneContacts.getVue()).getChildAt(0)).performClick();
		// Contacts add one row each that has an address: Alice shows only her first, the contact
		// without an address gives none, and rows come out as alice, bob, zoe.
		assertEquals(List.of("alice@example.org", "bob@example.com", "zoe@example.com"), rows(d));

		ViewGroup lignes = (ViewGroup) d.mWD_LISTE_Contacts.rowsView;
		// Rows 0 and 2 select alice and zoe.
		lignes.getChildAt(0).performClick();
		lignes.getChildAt(2).performClick();
		((EditText) d.mWD_SAI_SaisieManuelle.getVue()).setText("carl@example.net\nnot-an-address");
		// The posted task presses OK on the alert that the invalid typed line raises.
		new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick());
		d.mWD_BTN_OK.getVue().performClick();

		// The alert message is the fixed text followed directly by the rejected line, with no
		// separator.
		assertEquals("L'adresse est syntaxiquement fausse.not-an-address", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Chosen rows come first, then the valid typed addresses, all joined with ';', and the
		// invalid line is dropped.
		assertEquals("alice@example.org;zoe@example.com;carl@example.net", field.fWD_getValue().getString());
		assertFalse(fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean());
		assertTrue(activite.isFinishing());
	}

	/**
	 * Reads back the text of each row view in display order.
	 */
	private static List<String> rows(GWDFFEN_Email.GWDDisposition1 d)
	{
		List<String> lignes = new ArrayList<String>();
		ViewGroup vues = (ViewGroup) d.mWD_LISTE_Contacts.rowsView;
		for (int i = 0; i < vues.getChildCount(); i++)
		{
			lignes.add(((TextView) vues.getChildAt(i)).getText().toString());
		}
		return lignes;
	}
}
