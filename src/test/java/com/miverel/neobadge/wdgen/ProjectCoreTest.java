package com.miverel.neobadge.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.notification.WDNotification;

@RunWith(RobolectricTestRunner.class)
public class ProjectCoreTest
{
	private GWDPNeoBadge projet;

	@Before
	public void demarrer()
	{
		projet = new GWDPNeoBadge();
		projet.declarerRessources();
		projet.initClasses();
		projet.initCollections();
	}

	private static String texte()
	{
		return WDChaineMultilangue.getString("Chemin", "Path", "Autre").getString();
	}

	@Test
	public void membresEtProprietesLusParNom()
	{
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setImei("356938035643809");
		WDObjet systeme = new WDInstance(new GWDCSystem());
		assertEquals("356938035643809", systeme.get("m_sImei").getString());
		assertEquals(java.util.Locale.getDefault().getCountry(), systeme.get("M_SCOUNTRY").getString());
		assertEquals("/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws", new GWDCServer().get("getWebserviceAddress").getString());
	}

	@Test
	public void procedureParNomEtLangue() throws Exception
	{
		assertEquals("Chemin", texte());
		WDChaineU setLangage = new WDChaineU("COL_Proc\u00e9duresGlobales.setLangage");
		WDAPIVM.executeThreadPrincipal(setLangage, new WDObjet[]{ new WDChaineU("GB") });
		assertEquals("Path", texte());
		Thread fil = new Thread(() -> WDAPIVM.executeThreadPrincipal(setLangage, new WDObjet[]{ new WDChaineU("DE") }));
		fil.start();
		fil.join();
		assertEquals("Path", texte());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Autre", texte());
		GWDCSystem systeme = new GWDCSystem();
		systeme.mWD_m_sCountry.setValeur("FR");
		projet.ajouterVariableGlobale("gpSystem", new WDInstance(systeme));
		assertEquals("FR", WDAPIVM.appelProcedure("System.getCountry", new WDObjet[0]).getString());
		WDAPIVM.executeTraitement(new WDChaineU("COL_Proc\u00e9duresGlobales.inconnue"), 10);
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
	}

	@Test
	public void evenementSerialiseEnJSON() throws Exception
	{
		GWDCSTEventDB evenement = new GWDCSTEventDB();
		evenement.mWD_sSerial.setValeur("SN-0001");
		evenement.mWD_nType.setValeur(GWDCServer.mWD_FORM_EVENT);
		evenement.mWD_moLatitude.setValeur("48.8566");
		evenement.mWD_bGPSValide.setValeur(true);
		WDChaineA texte = new WDChaineA();
		WDAPISerialise.serialise(evenement, texte, 1024);
		JSONObject json = new JSONObject(texte.getString());
		assertEquals(13, json.length());
		assertEquals("SN-0001", json.getString("sSerial"));
		assertEquals(48, json.get("nType"));
		assertEquals(48.8566, json.getDouble("moLatitude"), 1e-9);
		assertEquals(true, json.get("bGPSValide"));
	}

	@Test
	public void finProgrammeTermineLeProjetEtArreteLeCode()
	{
		GWDPNeoBadge.vWD_gpAppNotif = new WDInstance(new WDNotification());
		assertThrows(WDAPIVM.FinProgrammeException.class, () -> WDAPIVM.finProgramme(new WDObjet[]{ new WDChaineU("Fin"), new WDBooleen(true) }));
		assertEquals("Fin", projet.getMessageFin());
		assertEquals("Traitement en cours ...", GWDPNeoBadge.vWD_gpAppNotif.getProp(EWDPropriete.PROP_TITRE).getString());
	}
}
