/*
 * Drives the form window through Robolectric activities on a seven-field form built from an XML
 * template, then reads back what the form keeps and what stopping the service writes for sending.
 * setUp builds the global form list from the template and gives its first form subform id 1 and
 * its own directory. It then queues the window's opening with that form, so every test starts on
 * an open window. Helpers find controls by name, open the next started activity, stop the service
 * as FEN_MAIN does, and decrypt a named field from the sent file.
 */
package com.miverel.neobadge.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.Champ;

/** FEN_FormsTemplate's jobs: filling and saving the form, cancelling, drawing and e-mail fields, HTML items. */
@RunWith(RobolectricTestRunner.class)
public class FormsTemplateTest
{
	/**
	 * Seven FormDetails, each made by detail; only Commentaire is mandatory, list items are
	 * written as code;label, and setUp replaces the %HTML% mark with the encrypted HTML of the
	 * Lire item.
	 */
	private static final String TEMPLATE = "<xmlForms><Form><IDTForms>5</IDTForms><IDTClientsTag>7</IDTClientsTag>"
		+ "<nomFormulaire>Visite</nomFormulaire><FormParams>0;</FormParams>"
		+ detail("Commentaire", 1, 1, 1, "", "")
		+ detail("Choix", 2, 2, 0, "", "<FormDetailValues><ChampValue>A;Choix A</ChampValue></FormDetailValues><FormDetailValues><ChampValue>B;Choix B</ChampValue></FormDetailValues>")
		+ detail("Equipement", 4, 3, 0, "1;1", "<FormDetailValues><ChampValue>Casque;0</ChampValue></FormDetailValues><FormDetailValues><ChampValue>Gants;0</ChampValue></FormDetailValues>")
		+ detail("Signature", 7, 4, 0, "", "")
		+ detail("Contact", 10, 5, 0, "", "")
		+ detail("Notice", 6, 6, 0, "3;", "<FormDetailValues><ChampValue>2;Plan</ChampValue></FormDetailValues>"
			+ "<FormDetailValues><ChampValue>1;Lire</ChampValue><ChampValueHTML>%HTML%</ChampValueHTML></FormDetailValues>")
		+ detail("Visite le", 5, 7, 0, "", "")
		+ "</Form></xmlForms>";
	private GWDCForm form;
	private GWDFFEN_FormsTemplate fen;
	private Activity activite;

	/**
	 * Joins its arguments without escaping, so names, params and value elements must already be
	 * valid XML text; valeurs goes in whole after ChampParams.
	 */
	private static String detail(String nom, int type, int ordre, int obligatoire, String params, String valeurs)
	{
		return "<FormDetails><NomChamp>" + nom + "</NomChamp><TypeChamp>" + type + "</TypeChamp><ChampOrder>" + ordre
			+ "</ChampOrder><ChampIsMandatory>" + obligatoire + "</ChampIsMandatory><ChampParams>" + params + "</ChampParams>" + valeurs + "</FormDetails>";
	}

	/** The form of a started service, as FEN_MAIN.startService makes it, shown by FEN_MAIN's form button. */
	@Before
	public void setUp()
	{
		NeoBadgeTestProject.start().declarerRessources();
		// Encrypted with the key and mode that sortie decrypts with, so the window must decrypt it
		// before it can show the paragraph.
		String html = WDAPICrypt.crypte(new WDChaineU("<p>Consignes</p>"), "", 0).getString();
		// Builds the forms from the template into the global list, which is indexed from 1.
		GWDCPCOL_ProceduresGlobales.fWD_setFormsToTemplate(new WDChaineU(TEMPLATE.replace("%HTML%", html)), GWDPNeoBadge.vWD_gFormsList);
		form = GWDPNeoBadge.vWD_gFormsList.get(1).checkType(GWDCForm.class);
		// Subform id 1 and a directory under the default one; the first test reads save_1.xml from
		// there.
		form.fWD_setIdSubform(new WDEntier4(1));
		form.fWD_setDirectory(new WDChaineU(GWDCForm.mWD_DEFAULT_DIRECTORY.getString() + "/1"));
		form.fWD_initDirectory();
		fen = GWDPNeoBadge.getInstance().mWD_FEN_FormsTemplate;
		// This only queues the opening, with the form as first parameter; it runs when the
		// activity is built on the next line.
		fen.demanderOuverture(new WDObjet[]{ GWDPNeoBadge.vWD_gFormsList.get(1), new WDChaineU("") });
		activite = Robolectric.buildActivity(GWDFFEN_FormsTemplate.WDActiviteFenetre.class).setup().get();
	}

	private Champ champ(String nom)
	{
		// Several controls can share a name, as the two Notice buttons do, so this returns the
		// first in window order; get throws when no control has the name.
		return fen.getChamps().stream().filter(c -> c.getNom().equals(nom)).findFirst().get();
	}

	private GWDCField field(int i)
	{
		// Index i is the field's place in the form, which for this template matches ChampOrder: 7
		// is Visite le.
		return form.fWD_getField(new WDEntier4(i)).checkType(GWDCField.class);
	}

	/** Opens the window whose activity the last click started. */
	private Activity suivante(Class<? extends Activity> classe)
	{
		// Takes the next intent the activity recorded; when nothing was started it is null and
		// getComponent fails.
		Intent intent = shadowOf(activite).getNextStartedActivity();
		assertEquals(classe.getName(), intent.getComponent().getClassName());
		// Building from the recorded intent gives the new activity the extras the window set.
		return Robolectric.buildActivity(classe, intent).setup().get();
	}

	private String sortie(String nom) throws Exception
	{
		// Only the first file of the send directory is read, so a test must leave exactly one
		// there; listFiles gives no set order.
		File[] fichiers = new File(NeoBadgeTestProject.app().fWD_getDirectory(GWDCApp.mWD_DIR_FORMS_TO_SEND).getString()).listFiles();
		WDObjet doc = WDAPIXmlDINO.xmlOuvre(new WDChaineU(Files.readString(fichiers[0].toPath())), 1);
		for (int i = 1; i <= doc.get("xmlForms").get("nombreChamps").getInt(); i++)
		{
			if (doc.get("xmlForms").get("Champ").get(i).get("nom").getString().equals(nom))
			{
				// The shown value is stored encrypted and is decrypted with the same key and mode
				// as in setUp.
				return WDAPICrypt.decrypte(doc.get("xmlForms").get("Champ").get(i).get("valeurAffichee"), "", 0).getString();
			}
		}
		// No field of that name in the sent file.
		return null;
	}

	private static void stopService()
	{
		GWDFFEN_MAIN main = GWDPNeoBadge.getInstance().mWD_FEN_MAIN;
		// stopService works on FEN_MAIN's current form, so that form is pointed at the first form
		// of the list.
		main.vWD_mForm = new WDInstanceDynamique(GWDCForm.class);
		main.vWD_mForm.setValeur(GWDPNeoBadge.vWD_gFormsList.get(1));
		main.fWD_stopService();
	}

	@Test
	public void filledFormIsSavedAndStoppingTheServiceSendsIt() throws Exception
	{
		// A mandatory field's label gets " *" appended.
		assertEquals("Commentaire *", ((TextView) champ("LIB_Nom1").getVue()).getText().toString());
		((EditText) champ("SAI_Valeur1").getVue()).setText("RAS");
		((Spinner) champ("COMBO_Valeur2").getVue()).setSelection(2);
		((CheckBox) ((LinearLayout) champ("INT_Cases3").getVue()).getChildAt(1)).performClick();
		// the last row, a date, lies below the screen: the window scrolls to it; an impossible date is not kept
		EditText date = (EditText) champ("SAI_Valeur7").getVue();
		// Not visible yet: the date row lies below the viewport.
		assertFalse(date.getGlobalVisibleRect(new Rect()));
		((ScrollView) fen.getVue().getParent()).scrollTo(0, date.getTop());
		assertTrue(date.getGlobalVisibleRect(new Rect()));
		// A date that does not exist; after validating, field 7 stays empty.
		date.setText("31/02/2025");
		champ("BTN_Valider").getVue().performClick();
		// Validating closes the window and writes save_1.xml to the form's directory.
		assertTrue(activite.isFinishing());
		assertTrue(Files.readString(Path.of(form.fWD_getDirectory().getString(), "save_1.xml")).contains("RAS"));
		assertEquals("", field(7).fWD_getValue().getString());

		// a possible date is kept as AAAAMMJJ and shown again as typed
		activite = Robolectric.buildActivity(GWDFFEN_FormsTemplate.WDActiviteFenetre.class).setup().get();
		((EditText) champ("SAI_Valeur7").getVue()).setText("15/03/2025");
		// Reopened on the saved state, then validated again with a real date.
		champ("BTN_Valider").getVue().performClick();
		assertEquals("20250315", field(7).fWD_getValue().getString());
		activite = Robolectric.buildActivity(GWDFFEN_FormsTemplate.WDActiviteFenetre.class).setup().get();
		// A third opening turns the stored year-month-day digits back into the typed
		// day/month/year form.
		assertEquals("15/03/2025", ((EditText) champ("SAI_Valeur7").getVue()).getText().toString());

		stopService();
		// The sent value puts the month first and adds a midnight time, unlike the stored and
		// shown forms.
		assertEquals("03/15/2025 00:00", sortie("Visite le"));
		assertEquals("RAS", sortie("Commentaire"));
		// Spinner position 2 came out as the second value's label, so the list holds one entry
		// ahead of the values.
		assertEquals("Choix B", sortie("Choix"));
		// Only the checked item is sent, as label, tab, 1 and CRLF; Casque, left unchecked, is
		// absent.
		assertEquals("Gants\t1\r\n", sortie("Equipement"));
	}

	@Test
	public void stoppingTheServiceCancelsTheEditInProgress() throws Exception
	{
		((EditText) champ("SAI_Valeur1").getVue()).setText("brouillon");
		// Stopping the service while the window is open closes it without validating.
		stopService();
		assertTrue(activite.isFinishing());
		// The typed draft is dropped: the field stays empty, nothing is saved and the sent form
		// carries an empty value.
		assertEquals("", field(1).fWD_getValue().getString());
		assertFalse(new File(form.fWD_getDirectory().getString(), "save_1.xml").exists());
		assertEquals("", sortie("Commentaire"));
	}

	@Test
	public void drawingAndEmailFieldsComeBackFilled()
	{
		// The Signature row's button opens the drawing window.
		champ("BTN_Action4").getVue().performClick();
		suivante(GWDFFEN_Edition.WDActiviteFenetre.class);
		GWDFFEN_Edition edition = GWDPNeoBadge.getInstance().mWD_FEN_Edition;
		// Saving the drawing sets field 4 to the image file name and shows that name on the row's
		// label.
		edition.mWD_IMG_Enregistrer.getVue().performClick();
		assertEquals("Drawing-1.jpg", field(4).fWD_getValue().getString());
		assertEquals("Drawing-1.jpg", ((TextView) champ("LIB_Valeur4").getVue()).getText().toString());

		champ("BTN_Action5").getVue().performClick();
		suivante(GWDFFEN_Email.WDActiviteFenetre.class);
		GWDFFEN_Email email = GWDPNeoBadge.getInstance().mWD_FEN_Email;
		// Addresses typed one per line, separated by CRLF, come back on the row's label joined
		// with semicolons.
		email.mWD_Disposition1.mWD_SAI_SaisieManuelle.setValeur("chef@example.com\r\nadjoint@example.com");
		email.mWD_Disposition1.mWD_BTN_OK.getVue().performClick();
		assertEquals("chef@example.com;adjoint@example.com", ((TextView) champ("LIB_Valeur5").getVue()).getText().toString());
	}

	@Test
	public void htmlItemIsShown()
	{
		// Each item of the Notice list gets its own BTN_Action6 button, shown as Lire then Plan,
		// the reverse of the template's order.
		assertEquals(List.of("Lire", "Plan"), fen.getChamps().stream().filter(c -> c.getNom().equals("BTN_Action6")).map(c -> ((Button) c.getVue()).getText().toString()).toList());
		// champ returns the first button, Lire, the item that carries the HTML.
		champ("BTN_Action6").getVue().performClick();
		Activity html = suivante(GWDFFEN_Html.WDActiviteFenetre.class);
		WebView vue = (WebView) GWDPNeoBadge.getInstance().mWD_FEN_Html.mWD_HTM_Contenu.getVue();
		assertTrue(shadowOf(vue).getLastLoadDataWithBaseURL().data.contains("<p>Consignes</p>"));
		// The back image closes the HTML window.
		GWDPNeoBadge.getInstance().mWD_FEN_Html.mWD_IMG_Retour.getVue().performClick();
		assertTrue(html.isFinishing());
	}
}
