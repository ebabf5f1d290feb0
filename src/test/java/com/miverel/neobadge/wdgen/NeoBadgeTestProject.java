/*
 * Gives tests a started project object with fresh globals and set-up directories, and optionally a
 * server to talk to. start must run before connecter or app, since both read gpApp. connecter then
 * points the app's parameters, the global server object and a new server at one address and one
 * serial. The globals are static, so each start replaces those the previous test left.
 */
package com.miverel.neobadge.wdgen;

import java.nio.file.Path;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import wsoutdoor.WsOutDoorServer;

/**
 * Sets the project up as the launcher does, then the globals as trtInitProjet allocates them, stopping
 * before its server and licence steps: tests begin behind the licence check.
 */
final class NeoBadgeTestProject
{
	static GWDPNeoBadge start()
	{
		GWDPNeoBadge projet = new GWDPNeoBadge();
		projet.initClasses();
		projet.initCollections();
		// A one-dimension list of size 0 whose allocator creates no element, so it holds only the
		// forms code puts in it.
		GWDPNeoBadge.vWD_gFormsList = new WDTableauSimple(1, new int[]{ 0}, 0, new IWDAllocateur() {
			public WDObjet creerInstance() { return null; }
			public int getTypeWL() { return 37; }
			public Class getClasseWD() { return GWDCForm.class; }
			public boolean isDynamique() { return true; }
		});
		GWDPNeoBadge.vWD_gpApp = new WDInstance(new GWDCApp());
		GWDPNeoBadge.vWD_gpSystem = new WDInstance(new GWDCSystem());
		GWDPNeoBadge.vWD_gpServer = new WDInstance(new GWDCServer());
		GWDPNeoBadge.vWD_gpService = new WDInstance(new GWDCService());
		GWDPNeoBadge.vWD_gpSendOutputDataAllowed = new WDBooleen();
		GWDPNeoBadge.vWD_gpAskToExitOutputThread = new WDBooleen();
		// Registered by name as project globals.
		projet.ajouterVariableGlobale("gFormsList", GWDPNeoBadge.vWD_gFormsList);
		projet.ajouterVariableGlobale("gpApp", GWDPNeoBadge.vWD_gpApp);
		projet.ajouterVariableGlobale("gpSystem", GWDPNeoBadge.vWD_gpSystem);
		projet.ajouterVariableGlobale("gpServer", GWDPNeoBadge.vWD_gpServer);
		projet.ajouterVariableGlobale("gpService", GWDPNeoBadge.vWD_gpService);
		// Sets up the app's directories before any test asks fWD_getDirectory for them.
		GWDPNeoBadge.vWD_gpApp.checkType(GWDCApp.class).fWD_initDirectories();
		return projet;
	}

	/** Starts the WS_OutDoor stand-in with the build's key pair and points the app at it; the phone is known there as SN1. */
	static WsOutDoorServer connecter() throws Exception
	{
		// Port 0 lets the system pick a free port; the key store sits next to the JVM trust store.
		WsOutDoorServer serveur = new WsOutDoorServer(0, Path.of(System.getProperty("javax.net.ssl.trustStore")).resolveSibling("wsoutdoor.p12"), "changeit");
		serveur.start();
		String adresse = "2.badge.example:" + serveur.getPort();
		GWDCParameters params = app().fWD_getParams().checkType(GWDCParameters.class);
		params.fWD_setServerAddress(new WDChaineU(adresse));
		// The device is registered under the test IMEI with the same address the app was given.
		serveur.addDevice(ServerJobsTest.IMEI, adresse, "SN1");
		GWDCServer server = GWDPNeoBadge.vWD_gpServer.checkType(GWDCServer.class);
		// The global server object gets the same IMEI and address, and serial SN1 is set directly
		// rather than asked of the server.
		server.fWD_init(new WDChaineU(ServerJobsTest.IMEI), params.fWD_getServerAddress());
		server.fWD_setSerial(new WDChaineU("SN1"));
		// KO is the state the window reads on opening, which MainWindowTest shows as no service
		// running.
		serveur.setServiceState("SN1", "KO");
		return serveur;
	}

	static GWDCApp app()
	{
		return GWDPNeoBadge.vWD_gpApp.checkType(GWDCApp.class);
	}
}
