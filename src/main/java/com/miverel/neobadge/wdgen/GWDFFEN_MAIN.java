/*
 * Drives a badge service from its main window. A system timer repeatedly runs stateMachine, which
 * reads the service's requested state, calls startService or stopService, and updates the status
 * label and buttons through setGuiState. The four image buttons record an action event and hand
 * over to the BTN_SERVICE click handler. That handler calls doAction to send button, NFC tag or
 * barcode events to the project's server object, then waits for a requested state or a timeout.
 * checkAndSetCurrentState asks the server for the service status at start-up and after failures,
 * and may rebuild the current form from a saved file or a server template. The current form is
 * kept in the window global vWD_mForm, which these methods and the form button all share.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.nfc.WDNFCTag;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

public class GWDFFEN_MAIN extends WDFenetre
{

	/**
	 * Returns a tag identifier as 8 hexadecimal characters, or an empty string when NFC is off,
	 * the read fails or the identifier has a rejected length. In test mode it skips the reader and
	 * returns a fixed value, so the rest of the flow can run without hardware. In this window only
	 * the NFC_TAG branch of doAction calls it, and that branch turns the empty result into "Nok".
	 */
	public WDObjet fWD_readNfcTag() {
		// Pairs with finExecProcLocale in the finally block, so the local procedure context is
		// closed on every return path, including the early test-mode return and any exception
		// thrown by a call below.
		initExecProcLocale("readNfcTag");
		try {
			// Variables locales.
			WDObjet pWD_textTag = null;
			WDObjet pWD_varNFCTag = null;

			// Déclaration des variables du bloc.
			pWD_textTag = new WDChaineU();

			// The empty string is the result for every failure path below. Only a successful read
			// with an accepted length replaces it.
			pWD_textTag.setValeur("");

			if (WDAPIVM.enModeTest().getBoolean())
			{
			    // The fixed value is returned before the NFC state is checked, so a test run shows
			    // no dialog and writes no log entry.
			    pWD_textTag.setValeur("5ED8A95F");
			    return pWD_textTag;
			}

			// A read is attempted only when NFCEtat returns 1. Any other value falls through to
			// the information dialog and the empty result.
			if(WDAPINFC.NFCEtat().opEgal(1))
			{
				pWD_varNFCTag = new WDInstance(new WDNFCTag());

				// NFCLitTag fills the WDNFCTag instance. A failure is reported through the
				// ErreurDetectee flag rather than an exception, so the flag is tested right after
				// this call to choose between formatting the identifier and logging the error.
				pWD_varNFCTag.setValeur(WDAPINFC.NFCLitTag());

				if(!WDObjet.ErreurDetectee.getBoolean())
				{
					// The identifier buffer becomes hexadecimal text, two characters per byte, and
					// is then formatted with option 34 before its length is checked. Before
					// formatting, a 4-byte identifier gives 8 characters and a 7-byte identifier
					// gives 14.
					pWD_textTag.setValeur(WDAPIChaine.chaineFormate(WDAPIDiversSTD.bufferVersHexa(pWD_varNFCTag.getProp(EWDPropriete.PROP_IDENTIFIANT)), 34));
					// Keep 8-character identifiers, cut longer ones (14+) down to 8 characters, reject the others
					if(WDAPIChaine.taille(pWD_textTag).opDiff(8) && WDAPIChaine.taille(pWD_textTag).opInf(14))
					{
						// Reached for lengths below 14 other than 8, for example 10 characters, so
						// the caller receives an empty string. For 14 characters or more, the else
						// branch keeps 8 characters starting at position 3: "ABCDEFGHIJKLMN"
						// becomes "CDEFGHIJ".
						pWD_textTag.setValeur("");
					}
					else
						if(WDAPIChaine.taille(pWD_textTag).opSupEgal(14))
							pWD_textTag.setValeur(WDAPIChaine.milieu(pWD_textTag, 3, 8));
				}
				else
					GWDCPCOL_ProceduresGlobales.fWD_logD(new WDEntier4(1), new WDChaineU("Erreur de Lecture de tag NFC ").opPlus(WDAPIVM.erreurInfo()));
			}
			else
			{
				// When NFC is off, the user is told but nothing is logged. The method still
				// returns the empty string, which doAction reports as "Nok".
				WDAPIDialogue.info("La fonction NFC n'est pas activée !");
			}
			// Retourner le résultat.
			return pWD_textTag;
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Dispatches one action event to the project's server object. BP1 and BP2 send their fixed
	 * events with empty payloads. NFC_TAG and BARCODE first obtain a code into pWD_data and send
	 * it with TAG_EVENT, or write "Nok" into pWD_data when the code is empty. The result is true
	 * in every case, so a caller learns of a failed read only from pWD_data; BTN_SERVICE tests
	 * that value after the call.
	 */
	public WDObjet fWD_doAction(WDObjet paramWD_pWD_action, WDObjet paramWD_pWD_data) {
		initExecProcLocale("doAction");
		try {
			// Paramètres si besoin.
			paramWD_pWD_action = WDParametre.traiterParametre(paramWD_pWD_action, 1, false, 8);
			paramWD_pWD_data = WDParametre.traiterParametre(paramWD_pWD_data, 2, false, 16);

			// The four branches are tested in order and exclude each other. An action that matches
			// none of the constants sends nothing and leaves pWD_data unchanged.
			if(paramWD_pWD_action.opEgal(GWDCService.mWD_BP1))
			{
			 	// checkType casts the project's server variable to GWDCServer for the call. Both
			 	// plain button events pass two empty strings as their remaining arguments.
			 	GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).
			 		fWD_sendData(GWDCServer.mWD_BP1_EVENT, new WDChaineU(""), new WDChaineU(""));
			}
			else
				if(paramWD_pWD_action.opEgal(GWDCService.mWD_BP2))
				{
					GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).
						fWD_sendData(GWDCServer.mWD_BP2_EVENT, new WDChaineU(""), new WDChaineU(""));
				}
				else
					if(paramWD_pWD_action.opEgal(GWDCService.mWD_NFC_TAG))
					{
						// The tag read overwrites whatever the caller passed in pWD_data. The same
						// variable then carries the identifier both to sendData and back to the
						// caller.
						paramWD_pWD_data.setValeur(fWD_readNfcTag());

						// An empty identifier covers every failure in readNfcTag: NFC off, a read
						// error or a rejected length. Only a non-empty identifier is sent to the
						// server.
						if(paramWD_pWD_data.opDiff(""))
						{
							GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).
								fWD_sendData(GWDCServer.mWD_TAG_EVENT, paramWD_pWD_data, new WDChaineU(""));
						}
						else
							paramWD_pWD_data.setValeur("Nok");
					}
					else
						if(paramWD_pWD_action.opEgal(GWDCService.mWD_BARCODE))
						{
							// Mode 1 reads one code into the data and closes; the window is modal.
							WDAPIFenetre.ouvre(GWDPNeoBadge.getInstance().mWD_FEN_CamBarcode, new WDObjet[] {new WDEntier4(1), paramWD_pWD_data});

							// The same rule as the NFC branch applies once the barcode window has
							// returned. A non-empty value is sent as a TAG_EVENT, and an empty one
							// is turned into "Nok" for the caller.
							if(paramWD_pWD_data.opDiff(""))
							{
								GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).
									fWD_sendData(GWDCServer.mWD_TAG_EVENT, paramWD_pWD_data, new WDChaineU(""));
							}
							else
								paramWD_pWD_data.setValeur("Nok");
						}

			// Retourner le résultat.
			return new WDBooleen(true);
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Moves the service to IN_PROGRESS. If the server holds a pending push notification message,
	 * it first loads a form from it: one field of the message is decrypted, converted from UTF-8
	 * and passed to setFormsToTemplate on the main thread, which fills the project's form list.
	 * The first form in that list becomes vWD_mForm, with subform 1 and directory
	 * DEFAULT_DIRECTORY/1. With no message, vWD_mForm is left as it is. stateMachine calls this
	 * method only when the current state is STOPPED.
	 */
	public WDObjet fWD_startService() {
		initExecProcLocale("startService");
		try {
			// Variables locales.
			WDObjet pWD_jsonForm = null;

			// Déclaration des variables du bloc.
			pWD_jsonForm = new WDChaineU();

			// The message is read here and again below, and is cleared at the end of this block,
			// so a later start does not load the same form again.
			if(GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_getPushNotificationMsg2().opDiff(""))
			{
			    // The helper returns the part of the message selected by index 3 with "," as
			    // separator, and that part is then decrypted on the next line.
			    pWD_jsonForm.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_getPushNotificationMsg2(), new WDEntier4(3), new WDChaineU(",")));
			    pWD_jsonForm.setValeur(WDAPIChaine.UTF8VersUnicode(WDAPICrypt.decrypte(pWD_jsonForm, "", 0)));

			    // The list is emptied first, so the entries added by setFormsToTemplate are the
			    // only ones and element 1 below comes from this message.
			    WDAPITableau.tableauSupprimeTout(GWDPNeoBadge.getInstance().vWD_gFormsList);
			    // executeThreadPrincipal runs the global procedure by its name on the main thread.
			    // The string must match the procedure's declared name exactly, accented letter
			    // included, or the procedure is not found.
			    WDAPIVM.executeThreadPrincipal(new WDChaineU("COL_ProcéduresGlobales.setFormsToTemplate"), new WDObjet[] {pWD_jsonForm, GWDPNeoBadge.getInstance().vWD_gFormsList});

			    // Arrays in this runtime are indexed from 1, so this takes the first form the
			    // procedure added.
			    vWD_mForm.setValeur(GWDPNeoBadge.getInstance().vWD_gFormsList.get(1));
			    vWD_mForm.checkType(GWDCForm.class).fWD_setIdSubform(new WDEntier4(1));
			    // The directory is DEFAULT_DIRECTORY followed by "1". This is the same path
			    // checkAndSetCurrentState builds when it looks for save_1.xml, so a form started
			    // here and a restored form use one folder.
			    vWD_mForm.checkType(GWDCForm.class).fWD_setDirectory(WDAPIFichier.fConstruitChemin(GWDCForm.mWD_DEFAULT_DIRECTORY.getString(), "1"));
			    vWD_mForm.checkType(GWDCForm.class).fWD_initDirectory();

			    GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_setPushNotificationMsg2(new WDChaineU(""));
			}

			// The state is set before executeTraitement runs the window with code 11, so code
			// reached through that call already sees IN_PROGRESS.
			GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setCurrentState(GWDCService.mWD_IN_PROGRESS);
			WDAPIVM.executeTraitement(GWDPNeoBadge.getInstance().mWD_FEN_MAIN, 11); //DéclencherTraitement

			// Retourner le résultat.
			return new WDBooleen(true);
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Ends the current form and moves the service to STOPPED. When a form exists, its chrono
	 * fields are stopped, the form template window is cancelled if it is open, and a form with
	 * fields is written as XML to the first free Form_N.xml in the forms-to-send directory. The
	 * form directory is then reset and vWD_mForm set to NULL. With no form, only the state
	 * changes. The method returns true even when saving fails; that failure only shows an error
	 * dialog.
	 */
	public WDObjet fWD_stopService() {
		initExecProcLocale("stopService");
		try {
			// Déclaration des variables du bloc.
			WDObjet pWD_formXml = new WDChaineU();

			if(vWD_mForm.isNotNull())
			{
				vWD_mForm.checkType(GWDCForm.class).fWD_stopAllChronoFields();        

				// Unless fenEtat returns 8 for the form template window, process 18 of that
				// window's BTN_Annuler is triggered. This runs that window's cancel code before
				// the form's XML is taken.
				if(WDAPIFenetre.fenEtat(GWDPNeoBadge.getInstance().mWD_FEN_FormsTemplate).opDiff(8))
				{
					WDAPIVM.executeTraitement(GWDPNeoBadge.getInstance().getFEN_FormsTemplate().mWD_BTN_Annuler, 18);//DéclencherTraitement
				}

				if(vWD_mForm.checkType(GWDCForm.class).fWD_getNbOfFields().opDiff(0))
				{
					// The XML is taken with the argument true before the file name is chosen, so
					// the text that is saved is fixed before any file is touched.
					pWD_formXml.setValeur(vWD_mForm.checkType(GWDCForm.class).fWD_getXmlOutput(new WDBooleen(true)));

					// The project flag vWD_gpSendOutputDataAllowed stays false for the whole file
					// search and save. It is set back to true afterwards whether or not the save
					// succeeded.
					GWDPNeoBadge.getInstance().vWD_gpSendOutputDataAllowed.setValeur(false);

					WDObjet pWD_idx = new WDEntier4();
					WDObjet pWD_formPath = new WDChaineU();

					// Searches for the first unused index: each pass builds the path, advances the
					// index, and repeats while that path exists. With Form_1.xml and Form_2.xml
					// present, the loop ends on Form_3.xml. The index is then one past the chosen
					// file, but only the path is used after the loop.
					pWD_idx.setValeur(1);
					do
					{
						pWD_formPath.setValeur(WDAPIFichier.fConstruitChemin(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getDirectory(GWDCApp.mWD_DIR_FORMS_TO_SEND).getString(), new WDChaineU("Form_").opPlus(pWD_idx).getString(), ".xml"));
						pWD_idx.setValeur(pWD_idx.opPlus(1));
					} while(WDAPIFichier.fFichierExiste(pWD_formPath.getString()).getBoolean());

					// fSauveTexte returns -1 on failure. The error text from erreurInfo fills %1
					// in the dialog, and execution continues so the send flag is still restored.
					if(WDAPIFichier.fSauveTexte(pWD_formPath.getString(), pWD_formXml).opEgal(-1))
						WDAPIDialogue.erreurConstruit(WDChaineMultilangue.getString("Une erreur s'est produite pendant la sauvegarde : %1", "An error occurred while saving : %1", "An error occurred while saving : %1"), new String[] {WDAPIVM.erreurInfo(19).getString()});//erreurInfo

					GWDPNeoBadge.getInstance().vWD_gpSendOutputDataAllowed.setValeur(true);
				}

				// initDirectory runs whether or not a file was written. vWD_mForm is then set to
				// NULL, so BTN_Form, BTN_SERVICE and setGuiState all treat the service as having
				// no form.
				vWD_mForm.checkType(GWDCForm.class).fWD_initDirectory();
				vWD_mForm.setValeur(WDObjet.NULL);
			}

			// STOPPED is set even when there was no form, so stopService always takes the service
			// out of IN_PROGRESS.
			GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setCurrentState(GWDCService.mWD_STOPPED);

			// Retourner le résultat.
			return new WDBooleen(true);
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Runs on each tick of system timer 1 and acts on the requested state. checkAndSetCurrentState
	 * in this window sets that request, and other code may set it too. A start request starts the
	 * service only when it is STOPPED, and a stop request stops it only when it is IN_PROGRESS. In
	 * both cases the display is updated and the request is reset to NO_REQUEST, so each request is
	 * handled on a single tick. NO_REQUEST, and any value not listed, changes nothing.
	 */
	public void fWD_stateMachine() {
		initExecProcLocale("stateMachine");
		try {
			WDObjet pWD_requestedState =
				GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_getRequestedState();

			if(pWD_requestedState.
				opEgal(GWDCService.mWD_SERVER_ASK_TO_START))
			{
				if(GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_getCurrentState().
					opEgal(GWDCService.mWD_STOPPED))
				{
					fWD_startService();
				}

				// GUI state 3 is applied even when the service was already running, so after a
				// start request the display always shows a running service.
				fWD_setGuiState(new WDEntier4(3));

				// Clearing the request stops later ticks from applying this start branch again
				// until a new request arrives.
				GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setRequestedState(GWDCService.mWD_NO_REQUEST);
			}
			else if(pWD_requestedState.
				opEgal(GWDCService.mWD_SERVER_ASK_TO_STOP))
			{
				if(GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_getCurrentState().
					opEgal(GWDCService.mWD_IN_PROGRESS))
				{
					fWD_stopService();
				}

				// GUI state 2 also resets the saved highlight to 0, so after a stop every allowed
				// action button is shown active.
				fWD_setGuiState(new WDEntier4(2));
				GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setRequestedState(GWDCService.mWD_NO_REQUEST);
			}
			else if(pWD_requestedState.
				opEgal(GWDCService.mWD_NO_REQUEST))
			{
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Restarts system timer 1 so that stateMachine runs with a period of 50. finTimerSys(1) first
	 * stops any timer with that number, so a focus gain never starts timer 1 while a previous one
	 * is still running. The procedure is named "FEN_MAIN.stateMachine", which matches the window
	 * name set in initialiserObjet.
	 */
	public void fWD_refreshStateMachineTimer() {
		initExecProcLocale("refreshStateMachineTimer");
		try {
			WDAPITimer.finTimerSys(1);

			// stateMachine is called each time the timer elapses
		    WDAPITimer.timerSys(new WDChaineU("FEN_MAIN.stateMachine"), new WDEntier4(50), 1L);//timerSys
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Blocks until the service status is known. It marks the service PENDING_STATUS, asks the
	 * server for the service state, and loops, letting pending events run between passes, until a
	 * reply moves the state to STOPPED or IN_PROGRESS. A "KO" reply stops the service and requests
	 * a stop. A reply containing "Origine":"BADGE" restores or rebuilds the form and requests a
	 * start, which stateMachine then carries out. An empty reply is logged, and the server is
	 * asked again once the timeout has passed.
	 */
	public void fWD_checkAndSetCurrentState() {
		initExecProcLocale("checkAndSetCurrentState");
		try {
			// Déclaration des variables du bloc.
			final  WDObjet pWD_chrono         = new WDEntier4();
			final WDObjet pWD_serviceState = new WDChaineU();

	    // PENDING_STATUS keeps the while loop below running. Clearing the request keeps
	    // stateMachine idle while the status is unknown.
	    GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setCurrentState(GWDCService.mWD_PENDING_STATUS);
			GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setRequestedState(GWDCService.mWD_NO_REQUEST);

			// Starting the counter one above the timeout makes the first pass query the server at
			// once instead of waiting a full timeout. With a timeout of 30, the counter starts at
			// 31, and 31 > 30 triggers the query.
			pWD_chrono.setValeur(GWDCServer.mWD_WEBSERVICE_TIMEOUT.opPlus(1));//constante

	    // Demander l'état du service
	    // Attendre la réception d'un rapport d'état, si timeout declenché prendre l'etat courant
	    // Si la réponse definit que le service est actif, simuler un appui sur start, sinon simuler un appui sur stop
	    // Afficher l'état du service
	    while (GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_getCurrentState().
	          opEgal(GWDCService.mWD_PENDING_STATUS))
	    {
			 // The server is asked again only after chrono 2 goes past the timeout. Between
			 // queries, every pass reuses the last reply, and chronoDebut(2) restarts the measure
			 // right after each query.
			 if(pWD_chrono.opSup(GWDCServer.mWD_WEBSERVICE_TIMEOUT))
			 {
			     pWD_serviceState.setValeur(GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).
			    		fWD_getServiceState());
			     WDAPIVM.chronoDebut(2);
			 }

	      // pWD_serviceState keeps its value from one pass to the next. A non-empty reply that is
	      // neither "KO" nor a BADGE reply leaves the state at PENDING_STATUS, so it is examined
	      // again on each pass until the next query replaces it.
	      if (pWD_serviceState.opDiff(""))
	      {
	    	  // check if save form from previous session exist
	    	  WDObjet pWD_formPath = new WDChaineU();
	    	  // The saved form is looked for at DEFAULT_DIRECTORY/1/save_1.xml, the directory that
	    	  // startService and the BADGE branch assign to the form.
	    	  pWD_formPath.setValeur(WDAPIFichier.fConstruitChemin(WDAPIFichier.fConstruitChemin(GWDCForm.mWD_DEFAULT_DIRECTORY.getString(), "1").getString(), "save_1", ".xml"));

	    	  if(WDAPIFichier.fFichierExiste(pWD_formPath.getString()).getBoolean())
	    	  {
		    	  WDObjet pWD_formSaved = new WDChaineU();
		    	  pWD_formSaved.setValeur(WDAPIFichier.fChargeTexte(pWD_formPath.getString()));
		    	  // A saved form is restored into vWD_mForm before the reply is examined. When one
		    	  // is found, the BADGE branch below sees a non-null form and skips building one
		    	  // from a template.
		    	  vWD_mForm.setValeur(GWDCForm.fWD_createNewFromString(pWD_formSaved, WDObjet.NULL, GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).
		    			  fWD_getDirectory(GWDCApp.mWD_DIR_CURRENT_FORMS), new WDBooleen(false)));
	    	  }

	        // On "KO", stopService saves and clears any current form, including one just restored
	        // above, and sets STOPPED, which ends the loop. Since the state is already STOPPED,
	        // stateMachine handles the stop request by applying GUI state 2 without calling
	        // stopService a second time.
	        if (pWD_serviceState.opEgal("KO"))
	        {
	          fWD_stopService();
	          GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setCurrentState(GWDCService.mWD_STOPPED);
	          GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setRequestedState(GWDCService.mWD_SERVER_ASK_TO_STOP);
	        }
	        else if (WDAPIChaine.contient(pWD_serviceState, new WDChaineU("\"Origine\":\"BADGE\"")).getBoolean())
	        {
	        	// A template is fetched only when no form was restored from save_1.xml.
	        	if(vWD_mForm.isNull())
	        	{
	        		WDObjet json = new WDVariant();
	        		// The reply is parsed as JSON. PROP_OCCURRENCE gives the number of elements,
	        		// which are read from index 1 up to that count.
	        		json.setValeur(WDAPIVariant.jsonVersVariant(pWD_serviceState));
	        		WDObjet pWD_formXml = new WDChaineU();
	        		WDObjet pWD_jsonForm = new WDBuffer();

	        		WDEntier4 nbOfTemplate = new WDEntier4(json.getProp(EWDPropriete.PROP_OCCURRENCE));
	        		WDObjet i = new WDEntier4(1);
	        		// Scans elements 1 to count and stops at the first one whose Origine is
	        		// "BADGE", so later matches are ignored. With three elements where only the
	        		// second matches, elements 1 and 2 are read and the loop breaks. If none
	        		// matches, no form is built, but the state below still becomes IN_PROGRESS.
	        		while(i.opInfEgal(nbOfTemplate))
	        		{
	            		if(json.get(i).get("Origine").opEgal("BADGE"))
	            		{
	                		// FormTemplate is decoded with mode 2 into a binary buffer. The buffer
	                		// is then read as UTF-8 text to give the template XML.
	                		pWD_jsonForm.setValeur(WDAPIEncode.decode(json.get(i).get("FormTemplate"), 2).getDonneeBinaire());

	                		pWD_formXml.setValeur(WDAPIChaine.UTF8VersChaine(pWD_jsonForm));
	                		// As in startService, the XML and the project form list go to
	                		// setFormsToTemplate on the main thread. Here, though, the form is
	                		// then read back from Form_1.xml in the templates directory rather
	                		// than taken from the list.
	                		WDAPIVM.executeThreadPrincipal(new WDChaineU("COL_ProcéduresGlobales.setFormsToTemplate"), new WDObjet[] {pWD_formXml, GWDPNeoBadge.getInstance().vWD_gFormsList});

	                		WDObjet pWD_templatePath = new WDChaineU();
	                		pWD_templatePath.setValeur(WDAPIFichier.fConstruitChemin(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getDirectory(GWDCApp.mWD_DIR_FORMS_TEMPLATE).getString(), "Form_1", ".xml"));
	                		WDObjet pWD_xmlForm = new WDChaineU();
	                		pWD_xmlForm.setValeur(WDAPIFichier.fChargeTexte(pWD_templatePath.getString()));
	                		// This call passes true as its last argument, where the saved-form
	                		// call above passes false. Apart from the source text, that flag is
	                		// the only difference between the two createNewFromString calls.
	                		vWD_mForm.setValeur(GWDCForm.fWD_createNewFromString(pWD_xmlForm, WDObjet.NULL, GWDPNeoBadge.getInstance().vWD_gpApp.
	                				checkType(GWDCApp.class).fWD_getDirectory(GWDCApp.mWD_DIR_CURRENT_FORMS), new WDBooleen(true)));
	                		// Uses the same subform number and directory as startService, so
	                		// stopService and the save_1.xml lookup work in the same folder.
	                		vWD_mForm.checkType(GWDCForm.class).fWD_setIdSubform(new WDEntier4(1));
	                		vWD_mForm.checkType(GWDCForm.class).fWD_setDirectory(WDAPIFichier.fConstruitChemin(GWDCForm.mWD_DEFAULT_DIRECTORY.getString(), "1"));
	                		vWD_mForm.checkType(GWDCForm.class).fWD_initDirectory();

	                		// The break leaves only the inner scan; the outer status loop then
	                		// ends because the state is set to IN_PROGRESS below.
	                		break;
	            		}

	            		i.opInc();
	        		}
	        	}

				// Set after the form handling, whether or not a template was found. IN_PROGRESS
				// ends the outer loop, and the start request lets stateMachine apply GUI state 3.
				// Since the state is already IN_PROGRESS, stateMachine will not call startService.
				GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setCurrentState(GWDCService.mWD_IN_PROGRESS);
				GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setRequestedState(GWDCService.mWD_SERVER_ASK_TO_START);
	        }
	      }
	      else
	      	GWDCPCOL_ProceduresGlobales.fWD_logD(new WDEntier4(1), WDAPIDate.dateHeureSys().opPlus("Le serveur ne répond pas sur une demande d'état de service"));

	      // multitache(-1) lets pending events run between passes, so the window keeps processing
	      // them while this loop waits. The next line copies chrono 2's value into the counter
	      // used by the timeout test.
	      WDAPIVM.multitache(new WDEntier4(-1));
	      pWD_chrono.setValeur(WDAPIVM.chronoValeur(2));//chronoValeur
	    }

	    // Chrono 2 is ended once the loop exits. The first pass always starts it, because the
	    // counter begins above the timeout.
	    WDAPIVM.chronoFin(2);
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Sets the main window's controls for a numbered display state: 1 shows the request-sent
	 * message with the loader, 2 no service, 3 service running, 4 writes back values read at the
	 * start of the call, and 5 and 6 change no control. Whatever the state, the action buttons are
	 * then redrawn with a highlight value and the parameters file is saved.
	 */
	public void fWD_setGuiState(WDObjet paramWD_pWD_state) {
		initExecProcLocale("setGuiState");
		try {
			// Paramètres si besoin.
			paramWD_pWD_state = WDParametre.traiterParametre(paramWD_pWD_state, 1, false, 8);

			// Déclaration des variables du bloc.
			WDObjet pWD_buttonToHighlight;
			WDObjet pWD_IsBtnFormVisibleInitial;
			WDObjet pWD_btnFormEtat;
			WDObjet pWD_libServiceStatusInitialTexteInitial;
			WDObjet pWD_libServiceStatusInitialCouleurFond;
			WDObjet pWD_libServiceStatusInitialVisible;

			pWD_buttonToHighlight = new WDEntier4();
			pWD_IsBtnFormVisibleInitial = new WDBooleen();
			pWD_btnFormEtat = new WDEntier4();
			pWD_libServiceStatusInitialTexteInitial = new WDChaineU();
			pWD_libServiceStatusInitialCouleurFond = new WDEntier4();
			pWD_libServiceStatusInitialVisible = new WDBooleen();

			// The highlight value starts from the saved parameter. States 1 and 2 override it
			// below; the other states keep it.
			pWD_buttonToHighlight.setValeur(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getButtonToHighLight());
			// Snapshot of the form button and the status label, taken before any change. State 4
			// writes these values back. Because they are read in this same call, state 4 leaves
			// the button and label as they were and only hides the loader.
			pWD_IsBtnFormVisibleInitial.setValeur(mWD_BTN_Form.getProp(EWDPropriete.PROP_VISIBLE));
			pWD_btnFormEtat.setValeur(mWD_BTN_Form.getProp(EWDPropriete.PROP_ETAT));
			pWD_libServiceStatusInitialTexteInitial.setValeur(mWD_LIB_ServiceStatus.getValeur());
			pWD_libServiceStatusInitialCouleurFond.setValeur(mWD_LIB_ServiceStatus.getProp(EWDPropriete.PROP_COULEURFOND));
			pWD_libServiceStatusInitialVisible.setValeur(mWD_LIB_ServiceStatus.getProp(EWDPropriete.PROP_VISIBLE));

			// Corps du bloc.
			if(paramWD_pWD_state.opEgal(1))
			{
				// While a request is pending, the form button is hidden and given state 4, and the
				// loader image is shown with state 0.
				mWD_BTN_Form.setProp(EWDPropriete.PROP_VISIBLE, false);

				mWD_BTN_Form.setProp(EWDPropriete.PROP_ETAT, 4);
				mWD_LIB_ServiceStatus.setValeur("Demande envoyée au serveur, veuillez patienter");
				mWD_LIB_ServiceStatus.setProp(EWDPropriete.PROP_COULEURFOND, 12632256);
				mWD_LIB_ServiceStatus.setProp(EWDPropriete.PROP_VISIBLE, true);

				mWD_IMG_Loader.setProp(EWDPropriete.PROP_ETAT, 0);
				mWD_IMG_Loader.setProp(EWDPropriete.PROP_VISIBLE,true);

				// Passing -1 instead of the saved choice means initButtons does not take its
				// all-active branch for 0, and greys each allowed button unless that button's
				// constant equals -1.
				pWD_buttonToHighlight.setValeur(-1);
			}
			else
				if(paramWD_pWD_state.opEgal(2))
				{
					mWD_BTN_Form.setProp(EWDPropriete.PROP_ETAT, 4);
					mWD_BTN_Form.setProp(EWDPropriete.PROP_VISIBLE, false);

					mWD_LIB_ServiceStatus.setValeur("Pas de service en cours");
					mWD_LIB_ServiceStatus.setProp(EWDPropriete.PROP_COULEURFOND, 12632256);
					mWD_LIB_ServiceStatus.setProp(EWDPropriete.PROP_VISIBLE, true);

					mWD_IMG_Loader.setProp(EWDPropriete.PROP_ETAT, 1);
					mWD_IMG_Loader.setProp(EWDPropriete.PROP_VISIBLE,false);

					pWD_buttonToHighlight.setValeur(0);
					// Besides redrawing with 0, this saves 0 in the parameters, so every allowed
					// button stays active on the next init as well.
					fWD_setButtonToHighlight(new WDEntier4(0));
				}
				else
					if(paramWD_pWD_state.opEgal(3))
					{
						// The form button is shown only when there is a current form with
						// fields; otherwise it keeps its current state.
						if(vWD_mForm.isNotNull() && vWD_mForm.checkType(GWDCForm.class).fWD_getNbOfFields().opDiff(0))
						{
							// mWD_BTN_Form is active
							mWD_BTN_Form.setProp(EWDPropriete.PROP_ETAT, 0);
							mWD_BTN_Form.setProp(EWDPropriete.PROP_VISIBLE, true);
						}

						// The running message is set whether or not the form button was shown
						// above.
						mWD_LIB_ServiceStatus.setValeur("Service en cours");
						mWD_LIB_ServiceStatus.setProp(EWDPropriete.PROP_COULEURFOND, 65280);
						mWD_LIB_ServiceStatus.setProp(EWDPropriete.PROP_VISIBLE, true);

						mWD_IMG_Loader.setProp(EWDPropriete.PROP_ETAT, 1);
						mWD_IMG_Loader.setProp(EWDPropriete.PROP_VISIBLE,false);
					}
					else
						if(paramWD_pWD_state.opEgal(4))
						{
							mWD_BTN_Form.setProp(EWDPropriete.PROP_VISIBLE, pWD_IsBtnFormVisibleInitial);
							mWD_BTN_Form.setProp(EWDPropriete.PROP_ETAT, pWD_btnFormEtat);

							mWD_LIB_ServiceStatus.setValeur(pWD_libServiceStatusInitialTexteInitial);
							mWD_LIB_ServiceStatus.setProp(EWDPropriete.PROP_COULEURFOND, pWD_libServiceStatusInitialCouleurFond);
							mWD_LIB_ServiceStatus.setProp(EWDPropriete.PROP_VISIBLE, pWD_libServiceStatusInitialVisible);

							mWD_IMG_Loader.setProp(EWDPropriete.PROP_ETAT, 1);
							mWD_IMG_Loader.setProp(EWDPropriete.PROP_VISIBLE,false);
						}
						else
							if(paramWD_pWD_state.opEgal(5))
							{
							}
							else
								if(paramWD_pWD_state.opEgal(6))
								{
								}

			// Runs for every state, including 5 and 6, so the buttons are redrawn even when no
			// other control changed.
			fWD_initButtons(pWD_buttonToHighlight);

			// The parameters file is saved on every call, even when the highlight value was not
			// changed.
			GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_saveFile();
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Returns the XML text of the Form element at position pWD_formIdx, counting from 1, under the
	 * xmlForms node of the given XML text. The matching node is added to a new document, which is
	 * saved to dummyXml.xml and read back as text; the file is deleted afterwards. When the index
	 * is out of range, nothing is added to the document before it is saved.
	 */
	public WDObjet fWD_extractFormFromXml(WDObjet paramWD_pWD_xml, WDObjet paramWD_pWD_formIdx) {
		initExecProcLocale("extractFormFromXml");
		try {
			// Paramètres si besoin.
			paramWD_pWD_xml = WDParametre.traiterParametre(paramWD_pWD_xml, 1, false, 16);
			paramWD_pWD_formIdx = WDParametre.traiterParametre(paramWD_pWD_formIdx, 2, false, 8);

			// Déclaration des variables du bloc.
			WDObjet pWD_xmlText = new WDChaineU();
			WDObjet pWD_idx = new WDEntier4();
			final WDObjet pWD_nodeList = new WDInstance(new WDXMLDocument());
			IWDParcours pWD_iter = null;
			WDInstance pWD_loop = new WDInstance(new WDXMLNoeud(null));
			WDInstance pWD_xmlFormDoc = new WDInstance(new WDXMLDocument());
			WDObjet pWD_xmlForm = new WDInstance(new WDXMLNoeud(null));

	    // A parse error shows a dialog but does not stop the method. The loop below then runs on
	    // whatever xmlOuvre returned.
	    pWD_nodeList.setValeur(WDAPIXmlDINO.xmlOuvre(paramWD_pWD_xml, 1));

	    if(WDObjet.ErreurDetectee.opEgal(true))
	      WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());

	    // idx is the Form index, from 1
	    pWD_idx.setValeur(1);

	    try
	    {
	    	// The iterator walks the child elements named "Form" under the xmlForms node, placing
	    	// each one in pWD_loop.
	    	pWD_iter = WDParcoursFactory.pourTout(pWD_nodeList.get("xmlForms"), pWD_loop, null, null, new WDChaineU("Form"), 0, 2);

	    	while(pWD_iter.testParcours())
	      {
	    		// The loop continues after a match, so every Form node is visited. With formIdx 2
	    		// and four forms, only the second is added, and the index ends at 5.
	    		if(pWD_idx.opEgal(paramWD_pWD_formIdx))
	        {
	    			pWD_xmlForm.setValeur(pWD_iter.getVariableParcours());
	    			WDAPICollection.ajoute(pWD_xmlFormDoc, pWD_xmlForm);
	        }

	    			pWD_idx.setValeur(pWD_idx.opPlus(1));
	      }
	    }
	  	finally
	  	{
	  		// finParcours releases the iterator even when the loop throws. The null check covers a
	  		// failure inside pourTout itself, before the iterator was assigned.
	  		if(pWD_iter != null)
	  			pWD_iter.finParcours();
	  	}

	    // The document becomes text by being saved to a file and read back. The file is removed
	    // right after it is read.
	    WDAPIXmlDINO.xmlSauve(pWD_xmlFormDoc, WDAPIFichier.fConstruitChemin(WDAPIFichier.fRepEnCours().getString(), "dummyXml.xml").getString());
	    pWD_xmlText.setValeur(WDAPIFichier.fChargeTexte("dummyXml.xml"));
	    WDAPIFichier.fSupprime("dummyXml.xml");

			// Retourner le résultat.
			return pWD_xmlText;
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Shows or hides the four action cells of DISP_Buttons according to which functions the app
	 * allows, and draws each allowed one as active or grey. A value of 0 makes all allowed buttons
	 * active, a GWDCApp function constant makes only the matching button active, and any other
	 * value greys them all. Cells are addressed by position: 1 simple button, 2 NFC, 3
	 * geolocation, 4 barcode, the order in which initialiserSousObjets adds them.
	 */
	public void fWD_initButtons(WDObjet paramWD_pWD_buttonToHighlight) {
		initExecProcLocale("initButtons");
		try {
			// Paramètres si besoin.
			paramWD_pWD_buttonToHighlight = WDParametre.traiterParametre(paramWD_pWD_buttonToHighlight, 1, false, 8);

			if(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_isFunctionAllowed(GWDCApp.mWD_SIMPLE_BUTTON).getBoolean())
			{
				if(paramWD_pWD_buttonToHighlight.opEgal(0) || paramWD_pWD_buttonToHighlight.opEgal(GWDCApp.mWD_SIMPLE_BUTTON))
				{
				    // An active button gets the coloured icon and state 0; a greyed one gets the
				    // grey icon and state 4. Image and label always receive the same state.
				    mWD_DISP_Buttons.mWD_IMG_SimpleButton.setValeur("Icon_HandOnly_96x96.png");
				    mWD_DISP_Buttons.mWD_IMG_SimpleButton.setProp(EWDPropriete.PROP_ETAT, 0);
				    mWD_DISP_Buttons.mWD_LIB_SimpleButton.setProp(EWDPropriete.PROP_ETAT, 0);
				}
				else
				{
				    mWD_DISP_Buttons.mWD_IMG_SimpleButton.setValeur("Icon_HandOnlyGrey_96x96.png");
				    mWD_DISP_Buttons.mWD_IMG_SimpleButton.setProp(EWDPropriete.PROP_ETAT, 4);
				    mWD_DISP_Buttons.mWD_LIB_SimpleButton.setProp(EWDPropriete.PROP_ETAT, 4);
				}

				// Visibility is set on the whole cell, so hiding it removes both the image and the
				// label from the layout.
				mWD_DISP_Buttons.get(1).setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			else
			{
				mWD_DISP_Buttons.get(1).setProp(EWDPropriete.PROP_VISIBLE, false);
			}

			if(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_isFunctionAllowed(GWDCApp.mWD_NFC).getBoolean())
			{
				if(paramWD_pWD_buttonToHighlight.opEgal(0) || paramWD_pWD_buttonToHighlight.opEgal(GWDCApp.mWD_NFC))
				{
				    mWD_DISP_Buttons.mWD_IMG_NfcTag.setValeur("Icon_NfcTag_96x96.png");
				    mWD_DISP_Buttons.mWD_IMG_NfcTag.setProp(EWDPropriete.PROP_ETAT, 0);
				    mWD_DISP_Buttons.mWD_LIB_NfcTag.setProp(EWDPropriete.PROP_ETAT, 0);
				}
				else
				{
				    mWD_DISP_Buttons.mWD_IMG_NfcTag.setValeur("Icon_NfcTagGrey_96x96.png");
				    mWD_DISP_Buttons.mWD_IMG_NfcTag.setProp(EWDPropriete.PROP_ETAT, 4);
				    mWD_DISP_Buttons.mWD_LIB_NfcTag.setProp(EWDPropriete.PROP_ETAT, 4);
				}

				mWD_DISP_Buttons.get(2).setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			else
			{
				mWD_DISP_Buttons.get(2).setProp(EWDPropriete.PROP_VISIBLE, false);
			}

			if(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_isFunctionAllowed(GWDCApp.mWD_GEOLOC).getBoolean())
			{
				if(paramWD_pWD_buttonToHighlight.opEgal(0) || paramWD_pWD_buttonToHighlight.opEgal(GWDCApp.mWD_GEOLOC))
				{
				    mWD_DISP_Buttons.mWD_IMG_Geoloc.setValeur("Icon_Geoloc_96x96.png");
				    mWD_DISP_Buttons.mWD_IMG_Geoloc.setProp(EWDPropriete.PROP_ETAT, 0);
				    mWD_DISP_Buttons.mWD_LIB_Geoloc.setProp(EWDPropriete.PROP_ETAT, 0);
				}
				else
				{
				    mWD_DISP_Buttons.mWD_IMG_Geoloc.setValeur("Icon_GeolocGrey_96x96.png");
				    mWD_DISP_Buttons.mWD_IMG_Geoloc.setProp(EWDPropriete.PROP_ETAT, 4);
				    mWD_DISP_Buttons.mWD_LIB_Geoloc.setProp(EWDPropriete.PROP_ETAT, 4);
				}

				mWD_DISP_Buttons.get(3).setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			else
			{
				mWD_DISP_Buttons.get(3).setProp(EWDPropriete.PROP_VISIBLE, false);
			}

			if(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_isFunctionAllowed(GWDCApp.mWD_BARCODE).getBoolean())
			{
				// Unlike the other three, the barcode image and label start invisible in their own
				// initialisation. They are therefore made visible here together with the cell.
				// This group reuses the NFC tag icon files.
				mWD_DISP_Buttons.get(4).setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_DISP_Buttons.mWD_IMG_BarcodeTag.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_DISP_Buttons.mWD_LIB_BarcodeTag.setProp(EWDPropriete.PROP_VISIBLE, true);
				if(paramWD_pWD_buttonToHighlight.opEgal(0) || paramWD_pWD_buttonToHighlight.opEgal(GWDCApp.mWD_BARCODE))
				{
					mWD_DISP_Buttons.mWD_IMG_BarcodeTag.setValeur("Icon_NfcTag_96x96.png");
					mWD_DISP_Buttons.mWD_IMG_BarcodeTag.setProp(EWDPropriete.PROP_ETAT, 0);
					mWD_DISP_Buttons.mWD_LIB_BarcodeTag.setProp(EWDPropriete.PROP_ETAT, 0);
				}
				else
				{
					mWD_DISP_Buttons.mWD_IMG_BarcodeTag.setValeur("Icon_NfcTagGrey_96x96.png");
					mWD_DISP_Buttons.mWD_IMG_BarcodeTag.setProp(EWDPropriete.PROP_ETAT, 4);
					mWD_DISP_Buttons.mWD_LIB_BarcodeTag.setProp(EWDPropriete.PROP_ETAT, 4);
				}
			}
			else
			{
				mWD_DISP_Buttons.get(4).setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Stores the highlight choice in the app parameters and saves the file at once. The choice
	 * therefore survives a restart and is what init and setGuiState read back.
	 */
	public void fWD_setButtonToHighlight(WDObjet paramWD_pWD_buttonIdx) {
		initExecProcLocale("setButtonToHighlight");
		try {
			// Paramètres si besoin.
			paramWD_pWD_buttonIdx = WDParametre.traiterParametre(paramWD_pWD_buttonIdx, 1, false, 8);

			GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_setButtonToHighLight(paramWD_pWD_buttonIdx);
			GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_saveFile();
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Creates the window global mForm as a dynamic GWDCForm instance and registers it under that
	 * name. Until this runs, vWD_mForm holds the unallocated reference it was declared with.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWD_parametres)
	{
		vWD_mForm = new WDInstanceDynamique(GWDCForm.class);
		super.ajouterVariableGlobale("mForm", vWD_mForm);
	}

	/**
	 * Window start-up sequence: clears the current form, hides the Learning menu option, draws the
	 * buttons from the saved highlight, shows display state 1, then blocks in
	 * checkAndSetCurrentState until the service status is known. The display is set before the
	 * status check so its message shows while that loop runs.
	 */
	@Override
	public void init() {
		super.init();
			vWD_mForm.setValeur(WDObjet.NULL);

			mWD__Menu.mWD_OPT_Learning.setProp(EWDPropriete.PROP_VISIBLE, false);
			fWD_initButtons(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getButtonToHighLight());
			fWD_setGuiState(new WDEntier4(1));
			fWD_checkAndSetCurrentState();
	}

	/**
	 * On close, the form reference is dropped and timer 1 is stopped, so stateMachine is no longer
	 * called for a closed window.
	 */
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
			vWD_mForm.setValeur(WDObjet.NULL);
			WDAPITimer.finTimerSys(1);
	}

	/**
	 * Each focus gain restarts the state machine timer. init does not start it, so polling begins
	 * with the first focus.
	 */
	@Override
	public void priseDeFocus() {
		super.priseDeFocus();
			fWD_refreshStateMachineTimer();
	}

	/**
	 * Turns on the window's focus listener. priseDeFocus above, and through it the state machine
	 * timer, is the handler this listener serves.
	 */
	@Override
	public void activerEcoute()
	{
		super.activerEcouteurFocus();
	}

	/**
	 * Creates the control objects. initialiserObjet configures and registers them afterwards, so
	 * every field must be assigned here first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_BTN_Form = new GWDBTN_Form();
		mWD_BTN_Historic = new GWDBTN_Historic();
		mWD_BTN_SERVICE = new GWDBTN_SERVICE();
		mWD_LIB_ServiceStatus = new GWDLIB_ServiceStatus();
		mWD_DISP_Buttons = new GWDDISP_Buttons();
		mWD_IMG_Loader = new GWDIMG_Loader();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Configures the window, then each control in turn: each control is initialised before it is
	 * added under its name, the action bar and main menu are attached separately, and
	 * terminerInitialisation ends the sequence. The name FEN_MAIN set here is the one used in the
	 * timer procedure string "FEN_MAIN.stateMachine".
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid (2536649436464435808L);
		super.setChecksum ("664751122");
		super.setNom ("FEN_MAIN");
		super.setType (1);
		super.setBulle (WDChaineMultilangue.getString("", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris (0);
		super.setNote ("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleur (0);
		super.setCouleurFond (16777215);
		super.setPositionInitiale (0, 0);
		super.setTailleInitiale (320, 407);
		super.setTitre (WDChaineMultilangue.getString("NeoBadge", "NeoBadge", "NeoBadge"));
		super.setTailleMin (-1, -1);
		super.setTailleMax (20000, 20000);
		super.setVisibleInitial (true);
		super.setPositionFenetre (2);
		super.setPersistant (true);
		super.setGFI (true);
		super.setAnimationFenetre (0);
		super.setImageFond (WDChaineMultilangue.getString("", "", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique (-201326592);
		super.setCouleurBarreSysteme (-16777215);
		// The focus listener is enabled before any control is added.
		activerEcoute();
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter("IMG_SansNom2", mWD_IMG_SansNom2);
		mWD_BTN_Form.initialiserObjet();
		super.ajouter("BTN_Form", mWD_BTN_Form);
		mWD_BTN_Historic.initialiserObjet();
		super.ajouter("BTN_Historic", mWD_BTN_Historic);
		mWD_BTN_SERVICE.initialiserObjet();
		super.ajouter("BTN_SERVICE", mWD_BTN_SERVICE);
		mWD_LIB_ServiceStatus.initialiserObjet();
		super.ajouter("LIB_ServiceStatus", mWD_LIB_ServiceStatus);
		mWD_DISP_Buttons.initialiserObjet();
		super.ajouter("DISP_Buttons", mWD_DISP_Buttons);
		mWD_IMG_Loader.initialiserObjet();
		super.ajouter("IMG_Loader", mWD_IMG_Loader);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	/**
	 * The project singleton serves as both the project and the element set of this window.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPNeoBadge.getInstance();
	}


	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoBadge.getInstance();
	}

	/**
	 * These overrides return fixed display options for the window and hold no state.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}


	@Override
	public int getModeActionBar()
	{
		return 1;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}


	@Override
	public boolean isMaximisee()
	{
		return true;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}


	@Override
	public boolean isThemeDark()
	{
		return false;
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		return "";
	}

	/**
	 * Main menu with the Learning and About options. initialiserObjet sets up the menu, then calls
	 * initialiserSousObjets to add both options.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * Created visible, but the option's own initialisation sets it invisible, and init hides
		 * it again.
		 */
		public GWDMOPT_Learning mWD_OPT_Learning = new GWDMOPT_Learning(true);
		public GWDMOPT_About mWD_OPT_About = new GWDMOPT_About(true);
		@Override
		public void initialiserSousObjets() {
			mWD_OPT_Learning.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Learning);
			mWD_OPT_About.initialiserObjet();
			super.ajouterMenu(mWD_OPT_About);
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			super.setQuid(2536648199513435176L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_MAIN.this.creerPolice_GEN("Segoe UI", -15.000000, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_MAIN.this.creerPolice_GEN("Segoe UI", -15.000000, 0));
			GWDFFEN_MAIN.this.activerEcoute();
			initialiserSousObjets();
		}
		/**
		 * Shows a dialog with the executable's version. titreSuivant sets the title of the dialog
		 * that info opens next.
		 */
		class GWDMOPT_About extends WDOptionMenu
		{
			public GWDMOPT_About(boolean paramVisible) {
				super(paramVisible, true);
			}
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				
				WDAPIFenetre.titreSuivant("A propos");
				WDAPIDialogue.info(new WDChaineU("neoBadge\r\nVersion ").opPlus(WDAPIExe.exeInfo("VERSION")).getString());
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2768160440106784989L);
				super.setNom("OPT_About");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("A propos", "About", "About"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Opens the tags learning window as a child window. The option starts hidden, and init
		 * keeps it hidden.
		 */
		class GWDMOPT_Learning extends WDOptionMenu
		{
			public GWDMOPT_Learning(boolean paramVisible) {
				super(paramVisible, true);
			}
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				
				WDAPIFenetre.ouvreFille(GWDPNeoBadge.getInstance().mWD_FEN_TagsLearning);
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3217161956343707273L);
				super.setNom("OPT_Learning");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Apprentissage", "Learning", "Learning"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(false);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Action bar with a left button and no right button. It carries only style settings and has no
	 * handlers.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
				super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
				super.setNom ("ACTB_ActionBar");
				super.setNote ("", WDChaineMultilangue.getString("", "", ""));
				super.setParamBoutonGauche (true, 1, WDChaineMultilangue.getString("", "", ""), WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\windowsHeaderIcon.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\windowsHeaderIcon.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\windowsHeaderIcon.png"));
				super.setParamBoutonDroit (false, 0, WDChaineMultilangue.getString("", "", ""), WDChaineMultilangue.getString("", "", ""));
				super.setStyleActionBar (16777215, 33023, true);
				super.setImageFond (WDChaineMultilangue.getString("", "", ""));
			super.terminerInitialisation();
		}
	}
	/**
	 * Loader image that starts hidden with initial state 1. setGuiState shows it only in state 1.
	 */
	class GWDIMG_Loader extends WDChampImage
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			super.setQuid(3240998523514125426L);
			super.setChecksum("2090492334");
			super.setNom("IMG_Loader");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(5, 35);
			super.setTailleInitiale(20, 20);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\IMG-Chargement-01.svg", "C:\\Mes Projets Mobile\\neoBadge\\IMG-Chargement-01.svg", "C:\\Mes Projets Mobile\\neoBadge\\IMG-Chargement-01.svg"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(9);
			super.setAncrageInitial((4), 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1); 
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 12, false, 75, true, false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Asks for confirmation before quitting. When ouiNon returns 1, it sets the project's exit
	 * flag for the output thread, saves the parameters and closes this window; the window's close
	 * handler then stops timer 1.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		public void clicSurBoutonGauche ()
		{
			super.clicSurBoutonGauche ();

				if(WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Voulez-vous quitter l'application ?", "Do you want to exit ?", "Do you want to exit ?")).opEgal(1))
				{
					// gpAskToExitOutputThread is a project flag read outside this file. It is set
					// to true before the window closes.
					GWDPNeoBadge.getInstance().vWD_gpAskToExitOutputThread.setValeur(true);
					GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_saveFile();
					WDAPIFenetre.ferme();
				}
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			super.setQuid(2590814368501561733L);
			super.setChecksum("628616342");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Cancel", "Annuler"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-238, -154);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial((0), 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1); 
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(-201326592, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 2.000000, 2.000000, 2, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 2.000000, 2.000000, 2, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(5, -234881024, -218103808, -234881024, 2.000000, 2.000000, 2, 1));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Static image 1 pixel high across the window, with no event handler.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			super.setQuid(2767075596075824637L);
			super.setChecksum("958866645");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 4);
			super.setTailleInitiale(396, 1);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\Separator.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Separator.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Separator.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial((8), 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1); 
			super.setParamImage(3, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Second static image of the same kind, placed lower in the window, also with no event
	 * handler.
	 */
	class GWDIMG_SansNom2 extends WDChampImage
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			super.setQuid(2767076034165605860L);
			super.setChecksum("961983778");
			super.setNom("IMG_SansNom2");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 65);
			super.setTailleInitiale(396, 1);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\Separator.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Separator.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Separator.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial((8), 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1); 
			super.setParamImage(3, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Opens the form template window as a sibling, passing the current form and an empty string,
	 * then runs the main window with code 11, as startService does. The button starts hidden;
	 * setGuiState shows it only while the service runs with a form that has fields.
	 */
	class GWDBTN_Form extends WDBouton
	{
		public void clicSurBoutonGauche ()
		{
			super.clicSurBoutonGauche ();
			
			WDAPIFenetre.ouvreSoeur(GWDPNeoBadge.getInstance().mWD_FEN_FormsTemplate, new WDObjet[] {vWD_mForm, new WDChaineU("")});
			WDAPIVM.executeTraitement(GWDPNeoBadge.getInstance().mWD_FEN_MAIN, 11);
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			super.setQuid(3204303246299009677L);
			super.setChecksum("2025886336");
			super.setNom("BTN_Form");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(250, 351);
			super.setTailleInitiale(62, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial((1+4), 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1); 
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Form_48.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Form_48.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Form_48.png"), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.000000, 2.000000, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.000000, 2.000000, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.000000, 2.000000, 0, 1));
			super.setImageFond9Images();
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Starts hidden and has no click handler. No code in this window shows it.
	 */
	class GWDBTN_Historic extends WDBouton
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			super.setQuid(3204303650026880891L);
			super.setChecksum("2026831820");
			super.setNom("BTN_Historic");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Hist", "Hist", "Hist"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 351);
			super.setTailleInitiale(62, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial((1), 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1); 
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.000000, 2.000000, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.000000, 2.000000, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 2.000000, 2.000000, 1, 1));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Carries out the current action event. The button starts hidden, so the four image handlers
	 * reach it by setting the action event and then calling executeTraitement on it with code 18.
	 */
	class GWDBTN_SERVICE extends WDBouton
	{
		public void clicSurBoutonGauche ()
		{
			super.clicSurBoutonGauche ();
			
			// A running service whose form lacks mandatory fields blocks the action. Only an
			// information dialog is shown, and the display is left unchanged.
			WDObjet bFormIsIncomplete = new WDBooleen();
			WDObjet pWD_doActionData = new WDChaineU();

			if((GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_getCurrentState().opEgal(GWDCService.mWD_IN_PROGRESS))
					&& (vWD_mForm.isNotNull()) && (!vWD_mForm.checkType(GWDCForm.class).fWD_isMandatoryFieldsFilled().getBoolean()))
				bFormIsIncomplete.setValeur(true);
			else
				bFormIsIncomplete.setValeur(false);

			if(bFormIsIncomplete.getBoolean())
			{
				WDAPIDialogue.info("Tous les champs obligatoires ne sont pas renseignés !");
			}
			else
			{
				// State 1 shows the request-sent message before any server work. stateMachine or
				// checkAndSetCurrentState later moves the display on.
				fWD_setGuiState(new WDEntier4(1));

				// A status still pending from an earlier check is resolved first, so the next test
				// can see STOPPED or IN_PROGRESS.
				if(GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_getCurrentState().
					opEgal(GWDCService.mWD_PENDING_STATUS))
				{
					fWD_checkAndSetCurrentState();
				}

				// The action is sent in both the STOPPED and IN_PROGRESS states. In any other
				// state doAction is skipped, and pWD_doActionData stays empty.
				if((GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_getCurrentState().
					opEgal(GWDCService.mWD_STOPPED)) || (GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_getCurrentState().
					opEgal(GWDCService.mWD_IN_PROGRESS)))
				{
					WDObjet pWD_actionEvent = new WDEntier4();
					pWD_actionEvent.setValeur(GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_getActionEvent());

					fWD_doAction(pWD_actionEvent, pWD_doActionData);
				}

				// Any value but "Nok" leads to waiting for the server's answer in the form of a
				// requested state. That covers a sent tag, the empty string left by button events
				// and a skipped action.
				if(pWD_doActionData.opDiff("Nok"))
				{
					WDObjet elapsedTime = new WDEntier4();

					WDAPIVM.chronoDebut(1);

					// Lets pending events run until a requested state appears. Once chrono 1
					// passes PUSH_NOTIFICATION_TIMEOUT, the status is queried directly instead.
					// This loop does not reset the request; stateMachine does that on its next
					// tick.
					while(GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_getRequestedState().
						opEgal(GWDCService.mWD_NO_REQUEST))
					{
						WDAPIVM.multitache(new WDEntier4(-1));

						elapsedTime.setValeur(WDAPIVM.chronoValeur(1));
						if(elapsedTime.opSup(GWDCServer.mWD_PUSH_NOTIFICATION_TIMEOUT))
						{
							fWD_checkAndSetCurrentState();
							break;
						}
					};

					WDAPIVM.chronoFin(1);
				}
				else
				{
					// A failed read skips the wait and queries the status. The request that the
					// query sets lets stateMachine replace the state 1 display.
					fWD_checkAndSetCurrentState();
				}
			}
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			super.setQuid(3208317411894809522L);
			super.setChecksum("993465986");
			super.setNom("BTN_SERVICE");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-471, -63);
			super.setTailleInitiale(161, 230);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial((0), 1000, 1000, 1000, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1); 
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\MainPush_80x80.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\MainPush_80x80.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\MainPush_80x80.png"), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984, 2.000000, 2.000000, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984, 2.000000, 2.000000, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984, 2.000000, 2.000000, 0, 1));
			super.setImageFond9Images();
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Status label, hidden until setGuiState sets its text, background colour and visibility.
	 */
	class GWDLIB_ServiceStatus extends WDLibelle
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			super.setQuid(3213570955578884303L);
			super.setChecksum("811838441");
			super.setNom("LIB_ServiceStatus");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Pas de service en cours", "No service in progress", "No service in progress"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 60);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial((8), 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, 33023, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 33023, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Layout of four cells, each pairing an image with a label. The image and label fields are
	 * created with the layout and initialised by their cell. initButtons addresses the cells by
	 * their position in this order.
	 */
	class GWDDISP_Buttons extends WDChampDisposition
	{
		public GWDIMG_SimpleButton mWD_IMG_SimpleButton = new GWDIMG_SimpleButton();
		public GWDLIB_SimpleButton mWD_LIB_SimpleButton = new GWDLIB_SimpleButton();
		public GWDDISP_Buttons_Cell1 mWD_DISP_Buttons_Cell1 = new GWDDISP_Buttons_Cell1();
		public GWDIMG_NfcTag mWD_IMG_NfcTag = new GWDIMG_NfcTag();
		public GWDLIB_NfcTag mWD_LIB_NfcTag = new GWDLIB_NfcTag();
		public GWDDISP_Buttons_Cell2 mWD_DISP_Buttons_Cell2 = new GWDDISP_Buttons_Cell2();
		public GWDIMG_Geoloc mWD_IMG_Geoloc = new GWDIMG_Geoloc();
		public GWDLIB_Geoloc mWD_LIB_Geoloc = new GWDLIB_Geoloc();
		public GWDDISP_Buttons_Cell3 mWD_DISP_Buttons_Cell3 = new GWDDISP_Buttons_Cell3();
		public GWDIMG_BarcodeTag mWD_IMG_BarcodeTag = new GWDIMG_BarcodeTag();
		public GWDLIB_BarcodeTag mWD_LIB_BarcodeTag = new GWDLIB_BarcodeTag();
		public GWDDISP_Buttons_Cell4 mWD_DISP_Buttons_Cell4 = new GWDDISP_Buttons_Cell4();
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
				mWD_DISP_Buttons_Cell1.initialiserObjet();
				super.ajouterCellule(mWD_DISP_Buttons_Cell1);
				mWD_DISP_Buttons_Cell2.initialiserObjet();
				super.ajouterCellule(mWD_DISP_Buttons_Cell2);
				mWD_DISP_Buttons_Cell3.initialiserObjet();
				super.ajouterCellule(mWD_DISP_Buttons_Cell3);
				mWD_DISP_Buttons_Cell4.initialiserObjet();
				super.ajouterCellule(mWD_DISP_Buttons_Cell4);
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
			super.setQuid(3213571105903102640L);
			super.setChecksum("812257541");
			super.setNom("DISP_Buttons");
			super.setType(126);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 70);
			super.setTailleInitiale(320, 270);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(8);
			super.setAncrageInitial((8), 1000, 1000, 1000, 1000, 0);
			super.setTauxParallaxe(0, 0);
			// The cells are added in initialiserSousObjets, which runs after these settings and
			// before terminerInitialisation.
			super.setParamDisposition(1, 0, 1, 6, false);
			super.setIndiceCelluleAncree(0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
		/**
		 * Records BP1 as the action event, saves this button as the highlight, then hands over to
		 * BTN_SERVICE. The order matters: BTN_SERVICE reads the action event when it runs.
		 */
		class GWDIMG_SimpleButton extends WDChampImage
		{
			public void clicSurBoutonGauche ()
			{
				super.clicSurBoutonGauche ();
				
				GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setActionEvent(GWDCService.mWD_BP1);
				fWD_setButtonToHighlight(GWDCApp.mWD_SIMPLE_BUTTON);
				WDAPIVM.executeTraitement(GWDFFEN_MAIN.this.mWD_BTN_SERVICE, 18); 
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
				super.setQuid(3213456048108700677L);
				super.setChecksum("896667525");
				super.setNom("IMG_SimpleButton");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 5);
				super.setTailleInitiale(70, 70);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_HandOnly_96x96.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_HandOnly_96x96.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_HandOnly_96x96.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial((0), 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1); 
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}
		class GWDLIB_SimpleButton extends WDLibelle
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
				super.setQuid(3213455257822541844L);
				super.setChecksum("884488692");
				super.setNom("LIB_SimpleButton");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Appui simple", "Push button", "Push button"));
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(104, 24);
				super.setTailleInitiale(208, 32);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial((0), 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.000000, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}
		/**
		 * First cell, position 1 for initButtons, holding the simple button image and label.
		 */
		class GWDDISP_Buttons_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_IMG_SimpleButton.initialiserObjet();
				super.ajouterChamp(mWD_IMG_SimpleButton);
				mWD_LIB_SimpleButton.initialiserObjet();
				super.ajouterChamp(mWD_LIB_SimpleButton);
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setTailleInitiale(320, 80);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Records NFC_TAG as the action event, saves NFC as the highlight, then hands over to
		 * BTN_SERVICE, which reads the tag through doAction.
		 */
		class GWDIMG_NfcTag extends WDChampImage
		{
			public void clicSurBoutonGauche ()
			{
				super.clicSurBoutonGauche ();
				
				GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setActionEvent(GWDCService.mWD_NFC_TAG);
				fWD_setButtonToHighlight(GWDCApp.mWD_NFC);
				WDAPIVM.executeTraitement(GWDFFEN_MAIN.this.mWD_BTN_SERVICE, 18); 
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
				super.setQuid(3213456881339038478L);
				super.setChecksum("903350096");
				super.setNom("IMG_NfcTag");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 5);
				super.setTailleInitiale(70, 70);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial((0), 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1); 
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}
		class GWDLIB_NfcTag extends WDLibelle
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
				super.setQuid(3213456881339300653L);
				super.setChecksum("903609991");
				super.setNom("LIB_NfcTag");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Lecture NFC", "NFC Reader", "NFC Reader"));
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(104, 24);
				super.setTailleInitiale(208, 32);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial((0), 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.000000, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}
		/**
		 * Second cell, position 2 for initButtons, holding the NFC image and label.
		 */
		class GWDDISP_Buttons_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_IMG_NfcTag.initialiserObjet();
				super.ajouterChamp(mWD_IMG_NfcTag);
				mWD_LIB_NfcTag.initialiserObjet();
				super.ajouterChamp(mWD_LIB_NfcTag);
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setTailleInitiale(320, 80);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Records BP2 as the action event and saves GEOLOC as the highlight before handing over to
		 * BTN_SERVICE.
		 */
		class GWDIMG_Geoloc extends WDChampImage
		{
			public void clicSurBoutonGauche ()
			{
				super.clicSurBoutonGauche ();
				
				GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setActionEvent(GWDCService.mWD_BP2);
				fWD_setButtonToHighlight(GWDCApp.mWD_GEOLOC);
				WDAPIVM.executeTraitement(GWDFFEN_MAIN.this.mWD_BTN_SERVICE, 18); 
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
				super.setQuid(3213458457637426763L);
				super.setChecksum("948741116");
				super.setNom("IMG_Geoloc");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 5);
				super.setTailleInitiale(70, 70);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Gps_96x96.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Gps_96x96.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Gps_96x96.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial((0), 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1); 
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}
		class GWDLIB_Geoloc extends WDLibelle
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
				super.setQuid(3213458461932656250L);
				super.setChecksum("949001028");
				super.setNom("LIB_Geoloc");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Géolocalisation", "Geolocation", "Geolocation"));
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(104, 24);
				super.setTailleInitiale(208, 32);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial((0), 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.000000, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}
		/**
		 * Third cell, position 3 for initButtons, holding the geolocation image and label.
		 */
		class GWDDISP_Buttons_Cell3 extends WDCellule
		{
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_IMG_Geoloc.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Geoloc);
				mWD_LIB_Geoloc.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Geoloc);
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setTailleInitiale(320, 80);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Records BARCODE as the action event and saves BARCODE as the highlight. doAction then
		 * opens the barcode window through BTN_SERVICE.
		 */
		class GWDIMG_BarcodeTag extends WDChampImage
		{
			public void clicSurBoutonGauche ()
			{
				super.clicSurBoutonGauche ();
				
				GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setActionEvent(GWDCService.mWD_BARCODE);
				fWD_setButtonToHighlight(GWDCApp.mWD_BARCODE);
				WDAPIVM.executeTraitement(GWDFFEN_MAIN.this.mWD_BTN_SERVICE, 18); 
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
				super.setQuid(3217202393824828815L);
				super.setChecksum("1260189783");
				super.setNom("IMG_BarcodeTag");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 5);
				super.setTailleInitiale(70, 70);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial((0), 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1); 
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}
		class GWDLIB_BarcodeTag extends WDLibelle
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_MAIN.this.getWDFenetreThis());
				super.setQuid(3217202393825091006L);
				super.setChecksum("1260449694");
				super.setNom("LIB_BarcodeTag");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Code à barres", "Barcode", "Barcode"));
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(104, 24);
				super.setTailleInitiale(208, 32);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial((0), 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.000000, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}
		/**
		 * Fourth cell, position 4 for initButtons. It starts invisible, and initButtons shows it
		 * only when barcode is allowed.
		 */
		class GWDDISP_Buttons_Cell4 extends WDCellule
		{
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_IMG_BarcodeTag.initialiserObjet();
				super.ajouterChamp(mWD_IMG_BarcodeTag);
				mWD_LIB_BarcodeTag.initialiserObjet();
				super.ajouterChamp(mWD_LIB_BarcodeTag);
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setTailleInitiale(320, 80);
				super.setVisibleInitial(false);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
	}
	
	// Contrôles
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * init uses this menu to hide OPT_Learning.
	 */
	public GWDM_Menu mWD__Menu;
	
	/**
	 * Activity that hosts this window. It returns the project's FEN_MAIN instance instead of
	 * creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() {
			return GWDPNeoBadge.getInstance().mWD_FEN_MAIN;
		}
	}
	
	// Variables globales
	public WDObjet vWD_mForm = WDVarNonAllouee.ref;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDIMG_SansNom2 mWD_IMG_SansNom2;
	/**
	 * Shown by setGuiState only in state 3 with a form that has fields.
	 */
	public GWDBTN_Form mWD_BTN_Form;
	public GWDBTN_Historic mWD_BTN_Historic;
	/**
	 * Hidden button; the image handlers reach its click code through executeTraitement.
	 */
	public GWDBTN_SERVICE mWD_BTN_SERVICE;
	/**
	 * Text, background colour and visibility are set only by setGuiState.
	 */
	public GWDLIB_ServiceStatus mWD_LIB_ServiceStatus;
	/**
	 * Layout whose cells initButtons shows, hides and highlights by position.
	 */
	public GWDDISP_Buttons mWD_DISP_Buttons;
	/**
	 * Shown only by display state 1 and hidden by states 2, 3 and 4.
	 */
	public GWDIMG_Loader mWD_IMG_Loader;

}
