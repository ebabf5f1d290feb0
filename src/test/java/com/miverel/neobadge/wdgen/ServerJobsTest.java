/*
 * Runs GWDCServer's WS_OutDoor jobs and the procedures that call them against a WsOutDoorServer,
 * which is started for each test over HTTPS and stopped after. setUp saves the server's address in
 * the parameters and registers the device under IMEI with serial SN1. It then calls fWD_init,
 * which leaves a token readable as mWebserviceToken. Each test changes the server's state (tokens,
 * service state, parameters, device address, reachability) and checks what the app reads back or
 * sends.
 */
package com.miverel.neobadge.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSManager;
import wsoutdoor.WsOutDoorServer;

/** The WS_OutDoor jobs through GWDCServer and the procedures that call it, against the server stand-in over HTTPS. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest
{
	/**
	 * Key under which addDevice files the device, and the identity passed to fWD_init.
	 */
	static final String IMEI = "356938035643809";
	private WsOutDoorServer serveur;
	private String adresse;

	@Before
	public void setUp() throws Exception
	{
		NeoBadgeTestProject.start().declarerRessources();
		// Port 0 lets the system choose a free port, read back through getPort. The keystore sits
		// beside the file named by javax.net.ssl.trustStore; without that property Path.of gets
		// null and throws.
		serveur = new WsOutDoorServer(0, Path.of(System.getProperty("javax.net.ssl.trustStore")).resolveSibling("wsoutdoor.p12"), "changeit");
		serveur.start();
		// The address starts with a number followed by badge.example;
		// getsAddressAndSerialThenLicenceIsRefused checks that "0.elsewhere" is refused.
		adresse = "2.badge.example:" + serveur.getPort();
		params().fWD_setServerAddress(new WDChaineU(adresse));
		// Saved so that a freshly built GWDCApp reads the same parameters.
		params().fWD_saveFile();
		serveur.addDevice(IMEI, adresse, "SN1");
		server().fWD_init(new WDChaineU(IMEI), params().fWD_getServerAddress());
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

	private static GWDCParameters params()
	{
		return NeoBadgeTestProject.app().fWD_getParams().checkType(GWDCParameters.class);
	}

	private static String token()
	{
		// Token read through the field name, since the test has no getter for it.
		return server().get("mWebserviceToken").getString();
	}

	@Test
	public void registersKeepsItsTokenAliveAndRegistersAgainAfterInvalidKey()
	{
		String premier = token();
		assertTrue(serveur.getTokens().contains(premier));
		GWDCServer.fWD_refreshWsToken();
		// While the server still knows the token, refreshing keeps it.
		assertEquals(premier, token());
		assertTrue(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("GEN_KeepAlive", new WDChaineU(premier)).getBoolean());

		// the server forgets the token: the next job gets 'ERROR : Invalid Key', registers again and retries
		WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("GEN_Unregister", new WDChaineU(premier));
		// Once unregistered, the old token no longer passes GEN_KeepAlive.
		assertFalse(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("GEN_KeepAlive", new WDChaineU(premier)).getBoolean());
		serveur.setServiceState("SN1", "KO");
		server().fWD_setSerial(new WDChaineU("SN1"));
		// The call hits the forgotten token, registers again and retries, so it still returns the
		// state set on the server. A new token, known to the server, replaces the old one.
		assertEquals("KO", server().fWD_getServiceState().getString());
		assertNotEquals(premier, token());
		assertTrue(serveur.getTokens().contains(token()));
	}

	@Test
	public void getsAddressAndSerialThenLicenceIsRefused()
	{
		// An old serial, so the check on the reloaded parameters shows SN1 was written.
		params().fWD_setSerialNumber(new WDChaineU("OLD"));
		GWDCPCOL_ProceduresGlobales.fWD_getServerAddressAndSerialNumber();
		assertEquals(adresse, server().fWD_getAddress().getString());
		assertEquals("SN1", server().fWD_getSerial().getString());
		// A new GWDCApp reloads the parameters rather than reusing the ones in memory.
		GWDCParameters lu = new GWDCApp().fWD_getParams().checkType(GWDCParameters.class);
		assertEquals("SN1", lu.fWD_getSerialNumber().getString());
		assertEquals(GWDCServer.mWD_LICENSE_NOK.getInt(), server().fWD_getLicense().getInt());

		// an address that is not a numbered badge server is refused
		serveur.addDevice(IMEI, "0.elsewhere", "SN9");
		// After the device's address is changed, asking for address and serial fails.
		assertFalse(server().fWD_askForAddressAndSerial().getBoolean());
	}

	@Test
	public void parametersStateSmartphoneInfoAndPushToken()
	{
		server().fWD_setSerial(new WDChaineU("SN1"));
		// Only GEOLOC appears among the actions, so NFC reads as not allowed.
		serveur.setParameters("SN1", "<NeoBadge><CurrentConfig><Address></Address><SerialNumber>SN1</SerialNumber></CurrentConfig>"
			+ "<Params><Tag><Action>GEOLOC</Action></Tag></Params></NeoBadge>");
		params().fWD_setFromXmlString(server().fWD_getParameters());
		assertTrue(params().fWD_getActionAllowed(GWDCApp.mWD_GEOLOC).getBoolean());
		assertFalse(params().fWD_getActionAllowed(GWDCApp.mWD_NFC).getBoolean());

		String etat = "[{\"Origine\":\"NFC\",\"FormTemplate\":101}]";
		serveur.setServiceState("SN1", etat);
		// The service state comes back as the exact text the server holds.
		assertEquals(etat, server().fWD_getServiceState().getString());

		server().fWD_sendSmartphoneInfo();
		// Model and version are both recorded, two values.
		assertEquals(2, serveur.getModelAndVersion("SN1").length);
		assertTrue(server().fWD_setTokenFirebase(new WDChaineU("fcm-token"), new WDChaineU("SN1")).getBoolean());
		assertEquals("fcm-token", serveur.getTokenFor4App("SN1"));
		// A serial the server doesn't know is refused.
		assertFalse(server().fWD_setTokenFirebase(new WDChaineU("fcm-token"), new WDChaineU("SN-UNKNOWN")).getBoolean());
	}

	@Test
	public void sendsEventsWithTheGpsPositionValidOrNot()
	{
		server().fWD_setSerial(new WDChaineU("SN1"));
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(45.5);
		l.setLongitude(4.25);
		l.setAltitude(312);
		l.setSpeed(7);
		l.setBearing(90);
		l.setTime(System.currentTimeMillis());
		// Robolectric's LocationManager shadow returns this as the last GPS fix; the event carries
		// its values and bGPSValide true.
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
		assertTrue(server().fWD_sendData(new WDEntier4(2), new WDChaineU("TAG1"), new WDChaineU("données")).getBoolean());
		Map<String, Object> e = serveur.getEvents().get(0);
		assertEquals("SN1", e.get("sSerial"));
		assertEquals("TAG1", e.get("sTagID"));
		assertEquals(0, new BigDecimal("2").compareTo((BigDecimal) e.get("nType")));
		// The metadata travels encoded; decrypte with "" and 0 gives the text back.
		assertEquals("données", WDAPICrypt.decrypte(new WDChaineU((String) e.get("sMetaData")), "", 0).getString());
		assertEquals(Boolean.TRUE, e.get("bGPSValide"));
		assertEquals(0, new BigDecimal("45.5").compareTo((BigDecimal) e.get("moLatitude")));
		assertEquals(0, new BigDecimal("312").compareTo((BigDecimal) e.get("nAltitude")));
		assertEquals(0, new BigDecimal("7").compareTo((BigDecimal) e.get("nVitesse")));
		assertEquals(0, new BigDecimal("90").compareTo((BigDecimal) e.get("nCap")));

		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		assertTrue(server().fWD_sendData(new WDEntier4(1), new WDChaineU("TAG2"), new WDChaineU("")).getBoolean());
		assertEquals(Boolean.FALSE, serveur.getEvents().get(1).get("bGPSValide"));
		// Without a known fix, the event is sent with bGPSValide false and altitude 0.
		assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) serveur.getEvents().get(1).get("nAltitude")));

		// no reply from the server: not sent
		serveur.stop();
		// With the server stopped, fWD_sendData returns false.
		assertFalse(server().fWD_sendData(new WDEntier4(1), new WDChaineU("TAG3"), new WDChaineU("")).getBoolean());
	}
}
