/*
 * Checks the app's data classes and global procedures directly, with no window open and no server
 * connected. setUp only starts the test project. The tests then cover the round trip of parameters
 * through their saved file, building forms from a server template XML and restoring a saved form,
 * a form's XML output and its mandatory-field rule, the string, date, log, language and folder
 * helpers, the chrono field's states, and XML attribute handling. The forms tests share
 * GWDPNeoBadge.vWD_gFormsList, which fWD_setFormsToTemplate fills and the form helper reads.
 */
package com.miverel.neobadge.wdgen;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.collection.CollectionBase;
import fr.pcsoft.wdjava.xml.dino.WDXMLAttribut;

/** The app's data jobs, through its own classes and procedures, with the project set up behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest
{
	/**
	 * Form 101 lists its fields out of ChampOrder (Choix, order 2, comes before Commentaire, order
	 * 1, which is mandatory) and Choix's items as B before A, while form 103 has no name; the
	 * tests expect the fields reordered, the items sorted and the unnamed form skipped.
	 */
	static final String TEMPLATE = "<xmlForms><Form><IDTForms>101</IDTForms><IDTClientsTag>7</IDTClientsTag>"
		+ "<nomFormulaire>Intervention</nomFormulaire><FormParams>0;</FormParams>"
		+ "<FormDetails><NomChamp>Choix</NomChamp><TypeChamp>2</TypeChamp><ChampOrder>2</ChampOrder><ChampIsMandatory>0</ChampIsMandatory><ChampParams></ChampParams>"
		+ "<FormDetailValues><ChampValue>(x) B;Choix B</ChampValue><ChampValueHTML></ChampValueHTML></FormDetailValues>"
		+ "<FormDetailValues><ChampValue>A;Choix A</ChampValue><ChampValueHTML></ChampValueHTML></FormDetailValues></FormDetails>"
		+ "<FormDetails><NomChamp>Commentaire</NomChamp><TypeChamp>1</TypeChamp><ChampOrder>1</ChampOrder><ChampIsMandatory>1</ChampIsMandatory><ChampParams></ChampParams></FormDetails>"
		+ "</Form><Form><IDTForms>103</IDTForms></Form></xmlForms>";

	@Before
	public void setUp()
	{
		NeoBadgeTestProject.start();
	}

	/**
	 * Positions are 1-based, as in WLangage, so form(1) is the first form in the global list.
	 */
	private static GWDCForm form(int i)
	{
		return GWDPNeoBadge.vWD_gFormsList.get(i).checkType(GWDCForm.class);
	}

	/**
	 * Field position is 1-based too, counted in ChampOrder order rather than template order.
	 */
	private static GWDCField field(GWDCForm f, int i)
	{
		return f.fWD_getField(new WDEntier4(i)).checkType(GWDCField.class);
	}

	@Test
	public void parametersAreKeptAcrossSaveAndRead()
	{
		GWDCApp app = NeoBadgeTestProject.app();
		// Asking the app for these directories is enough for them to exist on disk.
		assertTrue(new File(app.fWD_getDirectory(GWDCApp.mWD_DIR_PARAMS).getString()).isDirectory());
		assertTrue(new File(app.fWD_getDirectory(GWDCApp.mWD_DIR_FORMS_TO_SEND).getString()).isDirectory());
		GWDCParameters p = app.fWD_getParams().checkType(GWDCParameters.class);
		p.fWD_setServerAddress(new WDChaineU("3.badge.example"));
		p.fWD_setSerialNumber(new WDChaineU("SN42"));
		p.fWD_setTokenFirebase(new WDChaineU("tok"));
		p.fWD_setButtonToHighLight(new WDEntier4(3));
		p.fWD_setActionAllowed(GWDCApp.mWD_NFC, new WDBooleen(false));
		p.fWD_setActionAllowed(GWDCApp.mWD_BARCODE, new WDBooleen(true));
		p.fWD_saveFile();

		// A fresh GWDCApp reads the parameters back, so these checks cover what fWD_saveFile wrote
		// rather than the object p.
		GWDCParameters lu = new GWDCApp().fWD_getParams().checkType(GWDCParameters.class);
		assertEquals("3.badge.example", lu.fWD_getServerAddress().getString());
		assertEquals("SN42", lu.fWD_getSerialNumber().getString());
		assertEquals("tok", lu.fWD_getTokenFirebase().getString());
		assertEquals(3, lu.fWD_getButtonToHighLight().getInt());
		// SIMPLE_BUTTON was never set yet reads true, while GEOLOC reads false; these are the
		// defaults read back with the file.
		assertTrue(lu.fWD_getActionAllowed(GWDCApp.mWD_SIMPLE_BUTTON).getBoolean());
		assertFalse(lu.fWD_getActionAllowed(GWDCApp.mWD_NFC).getBoolean());
		assertFalse(lu.fWD_getActionAllowed(GWDCApp.mWD_GEOLOC).getBoolean());
		assertTrue(lu.fWD_getActionAllowed(GWDCApp.mWD_BARCODE).getBoolean());

		// a server's XML resets the four actions and copies only the values it holds
		lu.fWD_setFromXmlString(new WDChaineU("<NeoBadge><CurrentConfig><Address></Address><SerialNumber>SN7</SerialNumber></CurrentConfig>"
			+ "<Params><Tag><Action>GEOLOC</Action></Tag></Params></NeoBadge>"));
		// The empty Address element leaves the old address in place, while SerialNumber, which has
		// a value, replaces SN42.
		assertEquals("3.badge.example", lu.fWD_getServerAddress().getString());
		assertEquals("SN7", lu.fWD_getSerialNumber().getString());
		// Only GEOLOC is listed under Params, so after the reset the simple button stays off.
		assertFalse(lu.fWD_getActionAllowed(GWDCApp.mWD_SIMPLE_BUTTON).getBoolean());
		assertTrue(lu.fWD_getActionAllowed(GWDCApp.mWD_GEOLOC).getBoolean());
	}

	@Test
	public void templateBuildsFormsAndSavedFormIsRestored()
	{
		// an unnamed form before the named one is skipped; the named one keeps its own fields
		GWDCPCOL_ProceduresGlobales.fWD_setFormsToTemplate(new WDChaineU(TEMPLATE.replace("<xmlForms>", "<xmlForms><Form><IDTForms>100</IDTForms></Form>")), GWDPNeoBadge.vWD_gFormsList);
		// Of forms 100, 101 and 103, only 101 has a name, so the list holds one form.
		assertEquals(1, GWDPNeoBadge.vWD_gFormsList.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		GWDCForm f = form(1);
		assertEquals("Intervention", f.fWD_getName().getString());
		assertEquals(2, f.fWD_getNbOfFields().getInt());
		// Commentaire is field 1 although the template lists it second, because fields follow
		// ChampOrder.
		assertEquals("Commentaire", field(f, 1).fWD_getName().getString());
		GWDCField choix = field(f, 2);
		assertEquals("Choix", choix.fWD_getName().getString());
		// items sorted by their parameters: A before B
		assertEquals("A;Choix A", choix.fWD_getItem(new WDEntier4(1)).checkType(GWDCFieldItem.class).fWD_getParams().getString());
		// The saved file is named after the form's place in the list; the second named form goes
		// to Form_2.xml.
		String saved = NeoBadgeTestProject.app().fWD_getDirectory(GWDCApp.mWD_DIR_FORMS_TEMPLATE).getString() + "/Form_1.xml";
		assertTrue(new File(saved).isFile());

		// The restored form is built only from the saved file's text, so each check below shows
		// what the file kept.
		WDObjet restored = GWDCForm.fWD_createNewFromString(WDAPIFichier.fChargeTexte(saved), WDObjet.NULL, new WDChaineU(""), new WDBooleen(false));
		GWDCForm r = restored.checkType(GWDCForm.class);
		assertEquals("Intervention", r.fWD_getName().getString());
		assertEquals(2, r.fWD_getNbOfFields().getInt());
		assertEquals("Commentaire", field(r, 1).fWD_getName().getString());
		assertTrue(field(r, 1).fWD_isMandatory().getBoolean());
		assertEquals(2, field(r, 2).fWD_getNbOfItems().getInt());
		// Read back, the first template item "(x) B;Choix B" is item 2 with params "B;Choix B", so
		// sorting held and the "(x) " prefix is not in its params.
		assertEquals("B;Choix B", field(r, 2).fWD_getItem(new WDEntier4(2)).checkType(GWDCFieldItem.class).fWD_getParams().getString());

		// each named form is saved in a file of its own
		GWDCPCOL_ProceduresGlobales.fWD_setFormsToTemplate(new WDChaineU(TEMPLATE.replace("<IDTForms>103</IDTForms>", "<IDTForms>103</IDTForms><nomFormulaire>Visite</nomFormulaire>")), GWDPNeoBadge.vWD_gFormsList);
		assertTrue(WDAPIFichier.fChargeTexte(saved).getString().contains("Intervention"));
		assertTrue(WDAPIFichier.fChargeTexte(saved.replace("Form_1", "Form_2")).getString().contains("Visite"));
	}

	@Test
	public void outputWritesFilledFieldsAndMandatoryRuleHolds()
	{
		GWDCPCOL_ProceduresGlobales.fWD_setFormsToTemplate(new WDChaineU(TEMPLATE), GWDPNeoBadge.vWD_gFormsList);
		GWDCForm f = form(1);
		// The form's directory decides where fWD_getXmlOutput writes output.xml, which is checked
		// below.
		f.fWD_setDirectory(new WDChaineU(NeoBadgeTestProject.app().fWD_getDirectory(GWDCApp.mWD_DIR_CURRENT_FORMS).getString()));
		// Commentaire is mandatory and still empty, so the rule fails until a value is set.
		assertFalse(f.fWD_isMandatoryFieldsFilled().getBoolean());
		field(f, 1).fWD_setValue(new WDChaineU("Tout va bien"));
		assertTrue(f.fWD_isMandatoryFieldsFilled().getBoolean());

		// With true, the output is also written to output.xml in the form's directory.
		String xml = f.fWD_getXmlOutput(new WDBooleen(true)).getString();
		WDObjet doc = WDAPIXmlDINO.xmlOuvre(new WDChaineU(xml), 1);
		assertEquals("Intervention", doc.get("xmlForms").get("nomFormulaire").getString());
		// Champ(1) is Commentaire, the first field in ChampOrder.
		assertEquals("Commentaire", doc.get("xmlForms").get("Champ").get(1).get("nom").getString());
		WDObjet valeur = doc.get("xmlForms").get("Champ").get(1).get("valeurAffichee");
		// The displayed value is stored encrypted and only matches after WDAPICrypt.decrypte.
		assertEquals("Tout va bien", WDAPICrypt.decrypte(valeur, "", 0).getString());
		assertTrue(new File(f.fWD_getDirectory().getString(), "output.xml").isFile());

		// an empty drawing after a snapshot that found its file counts no file of its own
		WDAPIFichier.fSauveTexte(f.fWD_getDirectory().getString() + "/photo.jpg", new WDChaineU("jpeg"));
		field(f, 1).fWD_setType(GWDCServer.mWD_TYPE_SNAPSHOT);
		field(f, 1).fWD_setParams(new WDChaineU("1;"));
		field(f, 1).fWD_setValue(new WDChaineU("photo.jpg"));
		field(f, 2).fWD_setType(GWDCServer.mWD_TYPE_DRAWING);
		doc = WDAPIXmlDINO.xmlOuvre(f.fWD_getXmlOutput(new WDBooleen(true)), 1);
		// The snapshot's params "1;" come out with a second item added once its file photo.jpg
		// exists.
		assertEquals("1;4;", doc.get("xmlForms").get("Champ").get(1).get("paramsChamp").getString());
		// The drawing field has no value, and its params come out as "0;".
		assertEquals("0;", doc.get("xmlForms").get("Champ").get(2).get("paramsChamp").getString());
	}

	@Test
	public void helpersFollowTheirRules()
	{
		// For "7992739871" the Luhn check digit is 3, the well-known example whose full number is
		// 79927398713.
		assertEquals(3, GWDCPCOL_ProceduresGlobales.fWD_luhn(new WDChaineU("7992739871")).getInt());
		// Items are counted from 1, and asking for item 5 of a three-item string gives an empty
		// string rather than an error.
		assertEquals("b", GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(new WDChaineU("a;b;c"), new WDEntier4(2), new WDChaineU(";")).getString());
		assertEquals("", GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(new WDChaineU("a;b;c"), new WDEntier4(5), new WDChaineU(";")).getString());
		// Only the second ';' item changes, and the separators stay where they were.
		assertEquals("a;x;c", GWDCPCOL_ProceduresGlobales.fWD_replaceItem(new WDChaineU("a;b;c"), new WDChaineU(";"), new WDEntier4(2), new WDChaineU("x")).getString());
		WDObjet dh = new WDDateHeure();
		// The value is year, month, day, hours, minutes, seconds and milliseconds: 2024-03-15
		// 14:30:00.000.
		dh.setValeur("20240315143000000");
		assertEquals("15/03/2024 14:30", GWDCPCOL_ProceduresGlobales.fWD_neo_DateVersChaine(dh, new WDChaineU("FR"), new WDEntier4(0)).getString());
		// US with format 2 puts the month first and leaves out the time, but keeps a trailing
		// space.
		assertEquals("03/15/2024 ", GWDCPCOL_ProceduresGlobales.fWD_neo_DateVersChaine(dh, new WDChaineU("US"), new WDEntier4(2)).getString());

		GWDCPCOL_ProceduresGlobales.fWD_logD(new WDEntier4(0), new WDChaineU("écrit"));
		GWDCPCOL_ProceduresGlobales.fWD_logD(new WDEntier4(1), new WDChaineU("laissé"));
		// Only the level 0 call reaches the log under the "neoBadge" tag; the level 1 message is
		// dropped.
		assertEquals(1, ShadowLog.getLogsForTag("neoBadge").size());
		assertEquals("écrit", ShadowLog.getLogsForTag("neoBadge").get(0).msg);

		// GB picks the second language of a multilingual string and FR the first.
		GWDCPCOL_ProceduresGlobales.fWD_setLangage(new WDChaineU("GB"));
		assertEquals("en", WDChaineMultilangue.getString("fr", "en", "xx").getString());
		GWDCPCOL_ProceduresGlobales.fWD_setLangage(new WDChaineU("FR"));
		assertEquals("fr", WDChaineMultilangue.getString("fr", "en", "xx").getString());

		String dir = NeoBadgeTestProject.app().fWD_getDirectory(GWDCApp.mWD_DIR_CURRENT_FORMS).getString() + "/x";
		// The first call creates the folder and returns 1; the second finds it already there and,
		// not overwriting, returns 2.
		assertEquals(1, GWDCNeoFile.fWD_createFolder(new WDChaineU(dir), GWDCNeoFile.mWD_DO_NOT_OVERWRITE).getInt());
		assertEquals(2, GWDCNeoFile.fWD_createFolder(new WDChaineU(dir), GWDCNeoFile.mWD_DO_NOT_OVERWRITE).getInt());

		// The 16 digits are split by the two masks: AAAAMMJJ takes 20240315 and HHmmSSCC takes
		// 14300000.
		WDObjet d = GWDCNeoDateHeure.fWD_stringToDateHour(new WDChaineU("2024031514300000"), new WDChaineU("AAAAMMJJ"), new WDChaineU("HHmmSSCC"));
		assertEquals("20240315", d.getProp(EWDPropriete.PROP_PARTIEDATE).getString());

		GWDCField chrono = new GWDCField();
		for (String stamp : new String[]{"2024031514300000", "2024031514310500"})
		{
			GWDCFieldItem item = new GWDCFieldItem();
			item.fWD_setValue(new WDChaineU(stamp));
			chrono.fWD_addItem(new WDInstance(item));
		}
		// The items stamp 14:30:00.00 and 14:31:05.00, 65 seconds apart, so the duration is 65000
		// milliseconds.
		assertEquals(65000, chrono.fWD_getChronoDuration().getInt());
	}

	@Test
	public void chronoFieldRunsFromStartThroughPauseAndResumeToStop()
	{
		GWDCField chrono = new GWDCField();
		chrono.fWD_setChronoNumber(new WDEntier4(11));
		// The state moves from started to paused, back to started and then to stopped; once
		// stopped, the current value reads -1.
		chrono.fWD_startChrono(new WDEntier4(0));
		assertEquals(GWDCField.mWD_CHRONO_STARTED.getInt(), chrono.fWD_getChronoState().getInt());
		assertTrue(chrono.fWD_getChronoValue().getInt() >= 0);
		chrono.fWD_pauseChrono();
		assertEquals(GWDCField.mWD_CHRONO_PAUSED.getInt(), chrono.fWD_getChronoState().getInt());
		chrono.fWD_resumeChrono();
		assertEquals(GWDCField.mWD_CHRONO_STARTED.getInt(), chrono.fWD_getChronoState().getInt());
		assertTrue(chrono.fWD_stopChrono().getInt() >= 0);
		assertEquals(GWDCField.mWD_CHRONO_STOPPED.getInt(), chrono.fWD_getChronoState().getInt());
		assertEquals(-1, chrono.fWD_getChronoValue().getInt());
	}

	@Test
	public void xmlAttributeOfTheSameNameReplacesTheOldOneAndRemovalKeepsToTheRange()
	{
		WDObjet noeud = WDAPIXmlDINO.xmlOuvre(new WDChaineU("<a/>"), 1).get("a");
		CollectionBase attributs = (CollectionBase) noeud.getProp(EWDPropriete.PROP_ATTRIBUT);
		// Inserting a second "id" attribute replaces the first, and the one left is still attached
		// to its element.
		attributs.insertElement(new WDXMLAttribut("id", null, true), new WDEntier4(1), 0);
		attributs.insertElement(new WDXMLAttribut("id", null, true), new WDEntier4(1), 0);
		assertNotNull(((WDXMLAttribut) attributs.getElementAt(0)).getAttrNode().getOwnerElement());

		// With one attribute left, index 2 is out of range: nothing is removed, 0 is returned and
		// ErreurDetectee is raised, while index 1 removes one.
		assertEquals(0, attributs.removeElement(new WDEntier4(2)));
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals(1, attributs.removeElement(new WDEntier4(1)));
	}
}
