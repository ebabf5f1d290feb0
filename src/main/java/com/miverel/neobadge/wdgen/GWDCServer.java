/*
 * Holds a device's session with a remote web service, reached through the WDWSManager client named
 * WS_OutDoor. The flow starts in fWD_init, which stores the IMEI and address, points the client at
 * an https URL and registers to get a session token. Every business call (licence, forms, server
 * lookup, events, push token, device info, parameters, service state) goes through fWD_wsOutdoor,
 * which maps a short method name to a remote operation and registers again when the server rejects
 * the key. The token is static and so shared by every instance and by the static
 * fWD_refreshWsToken. The other session fields, such as IMEI, address, serial, licence state and
 * the push notification, belong to each instance. The static code constants only get their values
 * when the static init runs.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Exposed to the WLanguage runtime through the name and index lookup methods below, so every
 * member added here must also be registered there to be reachable by name or index.
 */
class GWDCServer extends WDClasse
{
	/**
	 * Both this method and getEnsemble return the same project singleton, which acts as the owning
	 * project and as the element set for this class.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPNeoBadge.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPNeoBadge.getInstance();		
	}
	
	/**
	 * The static constants declared from here down to WEBSERVICE_TIMEOUT are only given their
	 * values inside the static init, so any code reading them before init runs sees unset values.
	 */
	public static WDObjet mWD_LICENSE_NOK = new WDEntier4();
	public static WDObjet mWD_LICENSE_OK = new WDEntier4();
	public static WDObjet mWD_LICENSE_NOT_AVAILABLE = new WDEntier4();
	public static WDObjet mWD_ID_FORM = new WDChaineU();
	public static WDObjet mWD_BP1_EVENT = new WDEntier4();
	public static WDObjet mWD_BP2_EVENT = new WDEntier4();
	public static WDObjet mWD_TAG_EVENT = new WDEntier4();
	public static WDObjet mWD_FORM_EVENT = new WDEntier4();
	public static WDObjet mWD_TYPE_TEXT = new WDEntier4();
	public static WDObjet mWD_TYPE_COMBO = new WDEntier4();
	public static WDObjet mWD_TYPE_SNAPSHOT = new WDEntier4();
	public static WDObjet mWD_TYPE_CHECKBOXES = new WDEntier4();
	public static WDObjet mWD_TYPE_DATE = new WDEntier4();
	public static WDObjet mWD_TYPE_HTML = new WDEntier4();
	public static WDObjet mWD_TYPE_DRAWING = new WDEntier4();
	public static WDObjet mWD_TYPE_NFC = new WDEntier4();
	public static WDObjet mWD_TYPE_GPS = new WDEntier4();
	public static WDObjet mWD_TYPE_EMAIL = new WDEntier4();
	public static WDObjet mWD_TYPE_CHRONO = new WDEntier4();
	/**
	 * Set to 10000 and 30000 in init; nothing in this class reads either value.
	 */
	public static WDObjet mWD_PUSH_NOTIFICATION_TIMEOUT = new WDEntier4();
	public static WDObjet mWD_WEBSERVICE_TIMEOUT = new WDEntier4();
		
	/**
	 * Static, so one session token is shared by all instances and by the static
	 * fWD_refreshWsToken; a fWD_register on any instance replaces it for all of them.
	 */
	private static WDObjet mWD_mWebserviceToken = new WDChaineU();
	private WDObjet mWD_WEBSERVICE_ADDRESS = new WDChaineU("/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws");
	/**
	 * Host used by fWD_init only when the address it is given is empty.
	 */
	private WDObjet mWD_DEFAULT_SERVER_ADDRESS = new WDChaineU("2.badge.example");
	private WDObjet mWD_WEBSERVICE_TOKEN_VALIDITY_DURATION = new WDEntier4(5);
	/**
	 * fWD_userInterface compares its type argument against this code and USR_INFO to choose
	 * between an error dialog and an info dialog.
	 */
	private WDObjet mWD_USR_ERROR = new WDEntier4(1);
	private WDObjet mWD_USR_INFO = new WDEntier4(2);
	/**
	 * Reply that fWD_register treats as "no answer, try again" and that fWD_askForAddressAndSerial
	 * treats as the signal to fall back to the locally stored parameters.
	 */
	private WDObjet mWD_SERVER_NO_REPLY = new WDChaineU();
	/**
	 * Token value returned by the registration call on failure; fWD_register shows a dialog and
	 * retries when it sees it.
	 */
	private WDObjet mWD_SERVER_REGISTER_ERROR = new WDChaineU("-1");
	/**
	 * fWD_wsOutdoor re-registers when an answer equals this text, and fWD_askForAddressAndSerial
	 * returns false on it; fWD_getLicense checks the same text through a literal rather than
	 * through this field.
	 */
	private WDObjet mWD_SERVER_INVALID_KEY = new WDChaineU("ERROR : Invalid Key");
	private WDObjet mWD_SERVER_NO_LICENCE = new WDChaineU("ERROR : No licence");
	/**
	 * IMEI given to fWD_init; fWD_getLicense and fWD_getParameters only call the server when both
	 * this and the serial are non-empty.
	 */
	private WDObjet mWD_mImei = new WDChaineU();
	private WDObjet mWD_mAddress = new WDChaineU();
	/**
	 * Cleared by fWD_init and filled only by fWD_setSerial or by fWD_askForAddressAndSerial, so
	 * the serial-dependent calls need fWD_askForAddressAndSerial to have succeeded first.
	 */
	private WDObjet mWD_mSerial = new WDChaineU();
	/**
	 * Holds one of the LICENSE_* codes; fWD_init sets it to LICENSE_NOK and fWD_getLicense resets
	 * it on each call.
	 */
	private WDObjet mWD_mLicenceState = new WDEntier4();
	/**
	 * Only written, set to false by fWD_init; nothing in this class reads it.
	 */
	private WDObjet mWD_mSendDataThreadIsRunning = new WDBooleen();
	private WDObjet mWD_mRegisterTimerNumber = new WDEntier4();
	/**
	 * Starts unallocated and is replaced by a notification instance in the constructor, which has
	 * to happen before fWD_init sets a property on it.
	 */
	private WDObjet mWD_mPushNotification = WDVarNonAllouee.ref;

	/**
	 * The notification object is created before the runtime constructor hooks run, so the push
	 * notification accessors always find an allocated instance.
	 */
	public GWDCServer()
	{
		mWD_mPushNotification = new WDInstance(new WDNotification());
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * The comparison is case-sensitive and every key is lowercase, so a name containing any
	 * capital letter matches nothing here and falls through to the superclass lookup.
	 */
	protected WDObjet getMembreByName(String nom)
	{
		if(nom.equals("license_nok")) return mWD_LICENSE_NOK;
		if(nom.equals("license_ok")) return mWD_LICENSE_OK;
		if(nom.equals("license_not_available")) return mWD_LICENSE_NOT_AVAILABLE;
		if(nom.equals("id_form")) return mWD_ID_FORM;
		if(nom.equals("bp1_event")) return mWD_BP1_EVENT;
		if(nom.equals("bp2_event")) return mWD_BP2_EVENT;
		if(nom.equals("tag_event")) return mWD_TAG_EVENT;
		if(nom.equals("form_event")) return mWD_FORM_EVENT;
		if(nom.equals("type_text")) return mWD_TYPE_TEXT;
		if(nom.equals("type_combo")) return mWD_TYPE_COMBO;
		if(nom.equals("type_snapshot")) return mWD_TYPE_SNAPSHOT;
		if(nom.equals("type_checkboxes")) return mWD_TYPE_CHECKBOXES;
		if(nom.equals("type_date")) return mWD_TYPE_DATE;
		if(nom.equals("type_html")) return mWD_TYPE_HTML;
		if(nom.equals("type_drawing")) return mWD_TYPE_DRAWING;
		if(nom.equals("type_nfc")) return mWD_TYPE_NFC;
		if(nom.equals("type_gps")) return mWD_TYPE_GPS;
		if(nom.equals("type_email")) return mWD_TYPE_EMAIL;
		if(nom.equals("type_chrono")) return mWD_TYPE_CHRONO;
		if(nom.equals("push_notification_timeout")) return mWD_PUSH_NOTIFICATION_TIMEOUT;
		if(nom.equals("webservice_timeout")) return mWD_WEBSERVICE_TIMEOUT;
		if(nom.equals("mwebservicetoken")) return mWD_mWebserviceToken;
		if(nom.equals("webservice_address")) return mWD_WEBSERVICE_ADDRESS;
		if(nom.equals("default_server_address")) return mWD_DEFAULT_SERVER_ADDRESS;
		if(nom.equals("webservice_token_validity_duration")) return mWD_WEBSERVICE_TOKEN_VALIDITY_DURATION;
		if(nom.equals("usr_error")) return mWD_USR_ERROR;
		if(nom.equals("usr_info")) return mWD_USR_INFO;
		if(nom.equals("server_no_reply")) return mWD_SERVER_NO_REPLY;
		if(nom.equals("server_register_error")) return mWD_SERVER_REGISTER_ERROR;
		if(nom.equals("server_invalid_key")) return mWD_SERVER_INVALID_KEY;
		if(nom.equals("server_no_licence")) return mWD_SERVER_NO_LICENCE;
		if(nom.equals("mimei")) return mWD_mImei;
		if(nom.equals("maddress")) return mWD_mAddress;
		if(nom.equals("mserial")) return mWD_mSerial;
		if(nom.equals("mlicencestate")) return mWD_mLicenceState;
		if(nom.equals("msenddatathreadisrunning")) return mWD_mSendDataThreadIsRunning;
		if(nom.equals("mregistertimernumber")) return mWD_mRegisterTimerNumber;
		if(nom.equals("mpushnotification")) return mWD_mPushNotification;
		return super.getMembreByName(nom);
	}
	
	/**
	 * Maps the indexes 0 to 37 to this class's members, giving each its Java name, its WLanguage
	 * name and whether it is static; the runtime uses these fields for serialisation and
	 * reflection.
	 */
	protected boolean getMembreByIndex(int numMembre,WDClasse.Membre membre)
	{
		switch(numMembre)
		{
			// Indexes 0 to 21 are flagged static and match the static fields; the order must stay
			// in step with the field declarations and getMembreByName.
			case 0 : membre.m_refMembre = mWD_LICENSE_NOK; membre.m_strNomMembre = "mWD_LICENSE_NOK"; membre.m_bStatique = true; membre.m_strNomMembreWL = "LICENSE_NOK"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 1 : membre.m_refMembre = mWD_LICENSE_OK; membre.m_strNomMembre = "mWD_LICENSE_OK"; membre.m_bStatique = true; membre.m_strNomMembreWL = "LICENSE_OK"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 2 : membre.m_refMembre = mWD_LICENSE_NOT_AVAILABLE; membre.m_strNomMembre = "mWD_LICENSE_NOT_AVAILABLE"; membre.m_bStatique = true; membre.m_strNomMembreWL = "LICENSE_NOT_AVAILABLE"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 3 : membre.m_refMembre = mWD_ID_FORM; membre.m_strNomMembre = "mWD_ID_FORM"; membre.m_bStatique = true; membre.m_strNomMembreWL = "ID_FORM"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 4 : membre.m_refMembre = mWD_BP1_EVENT; membre.m_strNomMembre = "mWD_BP1_EVENT"; membre.m_bStatique = true; membre.m_strNomMembreWL = "BP1_EVENT"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 5 : membre.m_refMembre = mWD_BP2_EVENT; membre.m_strNomMembre = "mWD_BP2_EVENT"; membre.m_bStatique = true; membre.m_strNomMembreWL = "BP2_EVENT"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 6 : membre.m_refMembre = mWD_TAG_EVENT; membre.m_strNomMembre = "mWD_TAG_EVENT"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TAG_EVENT"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 7 : membre.m_refMembre = mWD_FORM_EVENT; membre.m_strNomMembre = "mWD_FORM_EVENT"; membre.m_bStatique = true; membre.m_strNomMembreWL = "FORM_EVENT"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 8 : membre.m_refMembre = mWD_TYPE_TEXT; membre.m_strNomMembre = "mWD_TYPE_TEXT"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TYPE_TEXT"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 9 : membre.m_refMembre = mWD_TYPE_COMBO; membre.m_strNomMembre = "mWD_TYPE_COMBO"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TYPE_COMBO"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 10 : membre.m_refMembre = mWD_TYPE_SNAPSHOT; membre.m_strNomMembre = "mWD_TYPE_SNAPSHOT"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TYPE_SNAPSHOT"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 11 : membre.m_refMembre = mWD_TYPE_CHECKBOXES; membre.m_strNomMembre = "mWD_TYPE_CHECKBOXES"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TYPE_CHECKBOXES"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 12 : membre.m_refMembre = mWD_TYPE_DATE; membre.m_strNomMembre = "mWD_TYPE_DATE"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TYPE_DATE"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 13 : membre.m_refMembre = mWD_TYPE_HTML; membre.m_strNomMembre = "mWD_TYPE_HTML"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TYPE_HTML"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 14 : membre.m_refMembre = mWD_TYPE_DRAWING; membre.m_strNomMembre = "mWD_TYPE_DRAWING"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TYPE_DRAWING"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 15 : membre.m_refMembre = mWD_TYPE_NFC; membre.m_strNomMembre = "mWD_TYPE_NFC"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TYPE_NFC"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 16 : membre.m_refMembre = mWD_TYPE_GPS; membre.m_strNomMembre = "mWD_TYPE_GPS"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TYPE_GPS"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 17 : membre.m_refMembre = mWD_TYPE_EMAIL; membre.m_strNomMembre = "mWD_TYPE_EMAIL"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TYPE_EMAIL"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 18 : membre.m_refMembre = mWD_TYPE_CHRONO; membre.m_strNomMembre = "mWD_TYPE_CHRONO"; membre.m_bStatique = true; membre.m_strNomMembreWL = "TYPE_CHRONO"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 19 : membre.m_refMembre = mWD_PUSH_NOTIFICATION_TIMEOUT; membre.m_strNomMembre = "mWD_PUSH_NOTIFICATION_TIMEOUT"; membre.m_bStatique = true; membre.m_strNomMembreWL = "PUSH_NOTIFICATION_TIMEOUT"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 20 : membre.m_refMembre = mWD_WEBSERVICE_TIMEOUT; membre.m_strNomMembre = "mWD_WEBSERVICE_TIMEOUT"; membre.m_bStatique = true; membre.m_strNomMembreWL = "WEBSERVICE_TIMEOUT"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 21 : membre.m_refMembre = mWD_mWebserviceToken; membre.m_strNomMembre = "mWD_mWebserviceToken"; membre.m_bStatique = true; membre.m_strNomMembreWL = "mWebserviceToken"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			// From index 22 on the members are flagged instance fields, matching their non-static
			// declarations.
			case 22 : membre.m_refMembre = mWD_WEBSERVICE_ADDRESS; membre.m_strNomMembre = "mWD_WEBSERVICE_ADDRESS"; membre.m_bStatique = false; membre.m_strNomMembreWL = "WEBSERVICE_ADDRESS"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 23 : membre.m_refMembre = mWD_DEFAULT_SERVER_ADDRESS; membre.m_strNomMembre = "mWD_DEFAULT_SERVER_ADDRESS"; membre.m_bStatique = false; membre.m_strNomMembreWL = "DEFAULT_SERVER_ADDRESS"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 24 : membre.m_refMembre = mWD_WEBSERVICE_TOKEN_VALIDITY_DURATION; membre.m_strNomMembre = "mWD_WEBSERVICE_TOKEN_VALIDITY_DURATION"; membre.m_bStatique = false; membre.m_strNomMembreWL = "WEBSERVICE_TOKEN_VALIDITY_DURATION"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 25 : membre.m_refMembre = mWD_USR_ERROR; membre.m_strNomMembre = "mWD_USR_ERROR"; membre.m_bStatique = false; membre.m_strNomMembreWL = "USR_ERROR"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 26 : membre.m_refMembre = mWD_USR_INFO; membre.m_strNomMembre = "mWD_USR_INFO"; membre.m_bStatique = false; membre.m_strNomMembreWL = "USR_INFO"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 27 : membre.m_refMembre = mWD_SERVER_NO_REPLY; membre.m_strNomMembre = "mWD_SERVER_NO_REPLY"; membre.m_bStatique = false; membre.m_strNomMembreWL = "SERVER_NO_REPLY"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 28 : membre.m_refMembre = mWD_SERVER_REGISTER_ERROR; membre.m_strNomMembre = "mWD_SERVER_REGISTER_ERROR"; membre.m_bStatique = false; membre.m_strNomMembreWL = "SERVER_REGISTER_ERROR"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 29 : membre.m_refMembre = mWD_SERVER_INVALID_KEY; membre.m_strNomMembre = "mWD_SERVER_INVALID_KEY"; membre.m_bStatique = false; membre.m_strNomMembreWL = "SERVER_INVALID_KEY"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 30 : membre.m_refMembre = mWD_SERVER_NO_LICENCE; membre.m_strNomMembre = "mWD_SERVER_NO_LICENCE"; membre.m_bStatique = false; membre.m_strNomMembreWL = "SERVER_NO_LICENCE"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 31 : membre.m_refMembre = mWD_mImei; membre.m_strNomMembre = "mWD_mImei"; membre.m_bStatique = false; membre.m_strNomMembreWL = "mImei"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 32 : membre.m_refMembre = mWD_mAddress; membre.m_strNomMembre = "mWD_mAddress"; membre.m_bStatique = false; membre.m_strNomMembreWL = "mAddress"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 33 : membre.m_refMembre = mWD_mSerial; membre.m_strNomMembre = "mWD_mSerial"; membre.m_bStatique = false; membre.m_strNomMembreWL = "mSerial"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 34 : membre.m_refMembre = mWD_mLicenceState; membre.m_strNomMembre = "mWD_mLicenceState"; membre.m_bStatique = false; membre.m_strNomMembreWL = "mLicenceState"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 35 : membre.m_refMembre = mWD_mSendDataThreadIsRunning; membre.m_strNomMembre = "mWD_mSendDataThreadIsRunning"; membre.m_bStatique = false; membre.m_strNomMembreWL = "mSendDataThreadIsRunning"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 36 : membre.m_refMembre = mWD_mRegisterTimerNumber; membre.m_strNomMembre = "mWD_mRegisterTimerNumber"; membre.m_bStatique = false; membre.m_strNomMembreWL = "mRegisterTimerNumber"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
			case 37 : membre.m_refMembre = mWD_mPushNotification; membre.m_strNomMembre = "mWD_mPushNotification"; membre.m_bStatique = false; membre.m_strNomMembreWL = "mPushNotification"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping = null; return true;
		}
		// Indexes past this class's 38 members are shifted down by 38 before going to the
		// superclass, so for example index 40 becomes the superclass's index 2.
		return super.getMembreByIndex(numMembre-38,membre);
	}
	
	/**
	 * Each read-only property wraps its getter in initRecuperationValeurPropriete and
	 * finRecuperationValeurPropriete, with the finally block making the closing call happen even
	 * if the body throws.
	 */
	public final WDObjet pWD_getIdCheckBoxes = new WDPropriete("getIdCheckBoxes"){
		@Override public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdCheckBoxes");
			try{
				return mWD_TYPE_CHECKBOXES;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override public int getTypeRetour(){
			return 8;
		}
	};
	
	public final WDObjet pWD_getIdText = new WDPropriete("getIdText"){
		@Override public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdText");
			try{
				return mWD_TYPE_TEXT;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override public int getTypeRetour(){
			return 8;
		}
	};
	
	public final WDObjet pWD_getIdCombo = new WDPropriete("getIdCombo"){
		@Override public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdCombo");
			try{
				return mWD_TYPE_COMBO;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override public int getTypeRetour(){
			return 8;
		}
	};
	
	public final WDObjet pWD_getIdSnapshot = new WDPropriete("getIdSnapshot"){
		@Override public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdSnapshot");
			try{
				return mWD_TYPE_SNAPSHOT;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override public int getTypeRetour(){
			return 8;
		}
	};
	
	public final WDObjet pWD_getIdDate = new WDPropriete("getIdDate"){
		@Override public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdDate");
			try{
				return mWD_TYPE_DATE;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override public int getTypeRetour(){
			return 8;
		}
	};
	
	public final WDObjet pWD_getIdHtml = new WDPropriete("getIdHtml"){
		@Override public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdHtml");
			try{
				return mWD_TYPE_HTML;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override public int getTypeRetour(){
			return 8;
		}
	};
	
	public final WDObjet pWD_getIdDrawing = new WDPropriete("getIdDrawing"){
		@Override public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdDrawing");
			try{
				return mWD_TYPE_DRAWING;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override public int getTypeRetour(){
			return 8;
		}
	};
	
	/**
	 * Although named for RFID, this property returns the TYPE_NFC constant.
	 */
	public final WDObjet pWD_getIdRfid = new WDPropriete("getIdRfid"){
		@Override public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdRfid");
			try{
				return mWD_TYPE_NFC;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override public int getTypeRetour(){
			return 8;
		}
	};
	
	public final WDObjet pWD_getIdGps = new WDPropriete("getIdGps"){
		@Override public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdGps");
			try{
				return mWD_TYPE_GPS;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override public int getTypeRetour(){
			return 8;
		}
	};
	
	public final WDObjet pWD_getIdEmail = new WDPropriete("getIdEmail"){
		@Override public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdEmail");
			try{
				return mWD_TYPE_EMAIL;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override public int getTypeRetour(){
			return 8;
		}
	};
	
	/**
	 * Returns the relative path only, without scheme or host; fWD_init adds those.
	 */
	public final WDObjet pWD_getWebserviceAddress = new WDPropriete("getWebserviceAddress"){
		@Override public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getWebserviceAddress");
			try{
				return mWD_WEBSERVICE_ADDRESS;
			} finally {
				finRecuperationValeurPropriete();
			}
		}
		@Override public int getTypeRetour(){
			return 16;
		}
	};
	
	/**
	 * Same lowercase, case-sensitive matching as getMembreByName; unknown names go to the
	 * superclass.
	 */
	protected WDPropriete getProprieteByName(String nom)
	{
		if(nom.equals("getidcheckboxes")) return (WDPropriete)pWD_getIdCheckBoxes;
		if(nom.equals("getidtext")) return (WDPropriete)pWD_getIdText;
		if(nom.equals("getidcombo")) return (WDPropriete)pWD_getIdCombo;
		if(nom.equals("getidsnapshot")) return (WDPropriete)pWD_getIdSnapshot;
		if(nom.equals("getiddate")) return (WDPropriete)pWD_getIdDate;
		if(nom.equals("getidhtml")) return (WDPropriete)pWD_getIdHtml;
		if(nom.equals("getiddrawing")) return (WDPropriete)pWD_getIdDrawing;
		if(nom.equals("getidrfid")) return (WDPropriete)pWD_getIdRfid;
		if(nom.equals("getidgps")) return (WDPropriete)pWD_getIdGps;
		if(nom.equals("getidemail")) return (WDPropriete)pWD_getIdEmail;
		if(nom.equals("getwebserviceaddress")) return (WDPropriete)pWD_getWebserviceAddress;
		return super.getProprieteByName(nom);
	}
	
	/**
	 * Indexes 0 to 10 cover the eleven properties declared above; higher indexes are shifted down
	 * by 11 for the superclass, so index 12 becomes its index 1.
	 */
	protected WDPropriete getProprieteByIndex(int noPropriete)
	{
		switch(noPropriete)
		{
			case 0 : return (WDPropriete)pWD_getIdCheckBoxes;
			case 1 : return (WDPropriete)pWD_getIdText;
			case 2 : return (WDPropriete)pWD_getIdCombo;
			case 3 : return (WDPropriete)pWD_getIdSnapshot;
			case 4 : return (WDPropriete)pWD_getIdDate;
			case 5 : return (WDPropriete)pWD_getIdHtml;
			case 6 : return (WDPropriete)pWD_getIdDrawing;
			case 7 : return (WDPropriete)pWD_getIdRfid;
			case 8 : return (WDPropriete)pWD_getIdGps;
			case 9 : return (WDPropriete)pWD_getIdEmail;
			case 10 : return (WDPropriete)pWD_getWebserviceAddress;
		}
		return super.getProprieteByIndex(noPropriete-11);
	}
	
	/**
	 * Static class setup that gives the shared constants their values between
	 * initDeclarationClasse and finDeclarationClasse; the finally block closes the declaration
	 * even if an assignment throws.
	 */
	public static void init()
	{
		initDeclarationClasse("Server");
		try
		{
			// Licence codes: NOK is 1, OK is 2 and NOT_AVAILABLE is 3; fWD_getLicense stores one
			// of them in mLicenceState.
			mWD_LICENSE_NOK.setValeur(1);
			mWD_LICENSE_OK.setValeur(2);
			mWD_LICENSE_NOT_AVAILABLE.setValeur(3);
			// Literal placeholder marker for a form identifier; nothing in this class replaces it.
			mWD_ID_FORM.setValeur("%ID%");
			mWD_BP1_EVENT.setValeur(4);
			mWD_BP2_EVENT.setValeur(5);
			mWD_TAG_EVENT.setValeur(8);
			mWD_FORM_EVENT.setValeur(48);
			// Form field type codes run from 1 to 11 in declaration order and are exposed through
			// the getId* properties.
			mWD_TYPE_TEXT.setValeur(1);
			mWD_TYPE_COMBO.setValeur(2);
			mWD_TYPE_SNAPSHOT.setValeur(3);
			mWD_TYPE_CHECKBOXES.setValeur(4);
			mWD_TYPE_DATE.setValeur(5);
			mWD_TYPE_HTML.setValeur(6);
			mWD_TYPE_DRAWING.setValeur(7);
			mWD_TYPE_NFC.setValeur(8);
			mWD_TYPE_GPS.setValeur(9);
			mWD_TYPE_EMAIL.setValeur(10);
			mWD_TYPE_CHRONO.setValeur(11);
			mWD_PUSH_NOTIFICATION_TIMEOUT.setValeur(10000);
			mWD_WEBSERVICE_TIMEOUT.setValeur(30000);
		}
		finally
		{
			finDeclarationClasse();
		}
		
	}
	
	/**
	 * Returns the address field object itself, not a copy made here, so later fWD_setAddress calls
	 * change what a caller holding it sees.
	 */
	public WDObjet fWD_getAddress()
	{
		initExecMethodeClasse("getAddress");
		try
		{
			return mWD_mAddress;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Asks the server whether this device and serial are licensed and returns the mLicenceState
	 * field object, which ends as LICENSE_OK, LICENSE_NOK or LICENSE_NOT_AVAILABLE.
	 */
	public WDObjet fWD_getLicense()
	{
		initExecMethodeClasse("getLicense");
		try
		{		
			WDObjet wsAnswer = new WDChaineU();
			// Reset first so that skipped calls and unrecognised answers leave the state at
			// NOT_AVAILABLE rather than the value from an earlier call.
			mWD_mLicenceState.setValeur(mWD_LICENSE_NOT_AVAILABLE);
			
			// Both the IMEI and the serial are sent to the server, so without either one no
			// request is made and the result stays NOT_AVAILABLE.
			if((mWD_mImei.opDiff("")) && (fWD_getSerial().opDiff(""))) 
			{
				// fWD_wsOutdoor already registers again and repeats the call once if the key is
				// rejected, so an "invalid key" answer reaching the checks below means the retry
				// also failed.
				wsAnswer.setValeur(fWD_wsOutdoor(new WDChaineU("GetLicence"), WDObjet.NULL));
				GWDCPCOL_ProceduresGlobales.fWD_logD(new WDEntier4(0), ((WDObjet)new WDChaineU("\r\nmImei : ")).opPlus(mWD_mImei).opPlus("\r\n").opPlus("Serial : ").opPlus(fWD_getSerial()).opPlus("\r\n").opPlus("wsAnswer : ").opPlus(wsAnswer));
		
				// "Yes" gives OK and "No" gives NOK; any other text, including an empty reply, is
				// left at NOT_AVAILABLE.
				if (wsAnswer.opEgal("Yes"))
				{
					mWD_mLicenceState.setValeur(mWD_LICENSE_OK);
				}
				else if (wsAnswer.opEgal("No"))
				{
					mWD_mLicenceState.setValeur(mWD_LICENSE_NOK);
				}							
				else if (wsAnswer.opEgal("ERROR : Invalid Key"))
				{
					// The dialog is shown through executeThreadPrincipal, which runs
					// fWD_userInterface by name on the main thread; the state is not changed on
					// this branch, so it stays NOT_AVAILABLE.
					WDAPIVM.executeThreadPrincipal(new WDChaineU("GWDCServer.fWD_userInterface"), 
											new WDObjet[]{mWD_USR_ERROR, new WDChaineU(WDChaineMultilangue.getString("Problème de clé invalide !", "Invalid key problem !", "Invalid key problem !"))});
				}
				else if (wsAnswer.opEgal("ERROR : No licence"))
				{
					// Unlike the invalid-key branch, this one also marks the licence as NOK after
					// queuing the error dialog.
					WDAPIVM.executeThreadPrincipal(new WDChaineU("GWDCServer.fWD_userInterface"), 
											new WDObjet[]{mWD_USR_ERROR, new WDChaineU(WDChaineMultilangue.getString("Problème de numéro de série.\r\nContactez Examplecorp svp.", "Serial number error.\r\nPlease contact Examplecorp.", "Serial number error.\r\nPlease contact Examplecorp."))});
					mWD_mLicenceState.setValeur(mWD_LICENSE_NOK);
				}
			}
			return mWD_mLicenceState;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Fetches the form definitions, decrypts the reply and converts it from UTF-8 to a Unicode
	 * string; the server reply passes through fWD_wsOutdoor with its single re-register retry.
	 */
	public WDObjet fWD_getFormTemplates()
	{
		initExecMethodeClasse("getFormTemplates");
		try
		{		
			WDObjet wsAnswer = new WDChaineU();

			wsAnswer.setValeur(WDAPIChaine.UTF8VersUnicode(WDAPICrypt.decrypte(
													fWD_wsOutdoor(new WDChaineU("GetFormsXML"), WDObjet.NULL),
													"",
													0)));
	
			return wsAnswer;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Returns the raw server reply to GetInfoForms without checking it, so errors come back to the
	 * caller as text.
	 */
	public WDObjet fWD_getFormsInfo()
	{
		initExecMethodeClasse("getFormsInfo");
		try
		{		
			WDObjet wsAnswer = new WDChaineU();
			
			wsAnswer.setValeur(fWD_wsOutdoor(new WDChaineU("GetInfoForms"), WDObjet.NULL));
			
			return wsAnswer;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Gets a new session token: it builds a time-based welcome phrase, hashes and encrypts it, and
	 * sends the result as the registration identifier, trying up to three times. It returns true
	 * only when the server hands back a token that is neither the no-reply value nor the register
	 * error.
	 */
	public WDObjet fWD_register()
	{
		initExecMethodeClasse("register");
		try
		{		
			WDObjet dtNow = new WDDateHeure();
			WDObjet chWelcome = new WDChaineA();
			WDObjet bufferWelcome = new WDBuffer();
			WDObjet nRetry = new WDEntier4();
			WDObjet bRegisterSuccess = new WDBooleen();
			
			// Three attempts: each failure takes one off, so 3 goes to 2, 1, 0 and the loop stops
			// after the third try; success sets the counter to 0 straight away.
			nRetry.setValeur(3);
			bRegisterSuccess.setValeur(false);
			
			WDObjet chEncodedIdentifier = new WDChaineU();
			
			do
			{
				// The phrase is rebuilt on every attempt so that each retry uses the current UTC
				// time.
				dtNow.setValeur(WDAPIDate.DateHeureLocaleVersUTC(WDAPIDate.dateHeureSys())); 
				// UTC = now + summer time + GMT timezone
				chWelcome.setValeur(((WDObjet)new WDChaineU("Bienvenue chez EXAMPLECORP le ")).opPlus(dtNow.getProp(EWDPropriete.PROP_PARTIEDATE)).opPlus(" - ").opPlus(WDAPIChaine.gauche(dtNow.getProp(EWDPropriete.PROP_PARTIEHEURE), 3)).opPlus("0"));
				// Hash of the welcome phrase, used as the registration identifier
				bufferWelcome.setValeur(WDAPIHash.hashChaine(16, chWelcome).getDonneeBinaire());
				
				// Any existing token is unregistered and cleared before a new one is requested, so
				// that at most one session stays open.
				if(mWD_mWebserviceToken.opDiff(""))
				{
					WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("GEN_Unregister", mWD_mWebserviceToken);
					mWD_mWebserviceToken.setValeur("");
				}
				
				chEncodedIdentifier.setValeur(WDAPICrypt.crypte(bufferWelcome, "", 0, true));
				
				// The returned token goes straight into the shared static field, so every instance
				// uses it from here on, including a failure value.
				mWD_mWebserviceToken.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("GEN_RegisterEx", chEncodedIdentifier));
				
				
				// A missing reply only uses up an attempt, without telling the user.
				if(mWD_mWebserviceToken.opEgal(mWD_SERVER_NO_REPLY))
				{
					nRetry.setValeur(nRetry.opMoins(1));
				}
				else if(mWD_mWebserviceToken.opEgal(mWD_SERVER_REGISTER_ERROR))
				{
					// The dialog shows the attempts left before this one is counted, so the first
					// failure shows 3.
					WDAPIDialogue.info(((WDObjet)new WDChaineU("SERVER_REGISTER_ERROR : ")).opPlus(nRetry).getString());
					nRetry.setValeur(nRetry.opMoins(1));
				}
				else
				{
					nRetry.setValeur(0);
					bRegisterSuccess.setValeur(true);
				}
				// Lets pending events be processed between attempts so the interface does not
				// freeze during the retries.
				WDAPIVM.multitache(new WDEntier4(-1));
			} while(nRetry.opSup(0));
			return bRegisterSuccess;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Replaces the address used by later requests; it does not change the client URL that fWD_init
	 * set up.
	 */
	public void fWD_setAddress(WDObjet wdparamAddress)
	{
		initExecMethodeClasse("setAddress");
		try
		{
			wdparamAddress = WDParametre.traiterParametre(wdparamAddress,1, false, 16);
						
			mWD_mAddress.setValeur(wdparamAddress);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Builds an event record (serial, event type, tag id, UTC time, encrypted metadata and the
	 * last GPS fix), serialises it and sends it with SetEventToDB_JSON. Only the answer "1" gives
	 * true; "-1", "-2", "-3" and any other reply give false.
	 */
	public WDObjet fWD_sendData(WDObjet wdparamEventType,WDObjet wdparamIdTag,WDObjet wdparamData)
	{
		initExecMethodeClasse("sendData");
		try
		{		
			WDObjet vGPSposition = WDVarNonAllouee.ref;
			WDObjet sMetaDataNotCryptedUTF16 = new WDChaineU();
			WDObjet wsAnswer = new WDChaineU();
			WDObjet csEvent = WDVarNonAllouee.ref;
			WDChaineA s_csEvent = new WDChaineA();
			WDObjet s_sEvent = new WDChaineU();
			
			WDObjet params = new WDVariant();
			
			// The event type is converted as a different kind of parameter from the tag id and
			// data, which are both handled as strings.
			wdparamEventType = WDParametre.traiterParametre(wdparamEventType,1, false, 8);
			wdparamIdTag = WDParametre.traiterParametre(wdparamIdTag,2, false, 16);
			wdparamData = WDParametre.traiterParametre(wdparamData,3, false, 16);
						
			// The record is a new event object for each call, so nothing from an earlier event
			// carries over.
			csEvent = new GWDCSTEventDB();
			// Données de l'évènement
			csEvent.checkType(GWDCSTEventDB.class).mWD_sSerial.setValeur(fWD_getSerial());
			csEvent.checkType(GWDCSTEventDB.class).mWD_nType.setValeur(wdparamEventType);
			csEvent.checkType(GWDCSTEventDB.class).mWD_sTagID.setValeur(wdparamIdTag);
			// Event time is stored in UTC, like the registration timestamp, so the server can
			// compare it with the GPS time below.
			csEvent.checkType(GWDCSTEventDB.class).mWD_dhDateHeureEve.setValeur(WDAPIDate.DateHeureLocaleVersUTC(WDAPIDate.dateHeureSys()));
			sMetaDataNotCryptedUTF16.setValeur(wdparamData);
			// Only the metadata is encrypted; the serial, type and tag are sent as they are.
			csEvent.checkType(GWDCSTEventDB.class).mWD_sMetaData.setValeur(WDAPICrypt.crypte(sMetaDataNotCryptedUTF16, "", 0, true));
			
			// Position GPS...
			
			WDAPIGPS.gpsInitParametre(4, 2);
			// Reads the last known position rather than waiting for a new fix, so the coordinates
			// may be older than the event.
			vGPSposition = new WDInstance(new WDGeoPosition());
			vGPSposition.setValeur(WDAPIGPS.gpsDernierePosition());
			// Every GPS field is written on both branches, so the record never carries values from
			// an earlier event; bGPSValide tells the server which branch ran.
			if(vGPSposition.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean())
			{
				// Position GPS valide...
				csEvent.checkType(GWDCSTEventDB.class).mWD_moLatitude.setValeur(vGPSposition.getProp(EWDPropriete.PROP_LATITUDE));
				csEvent.checkType(GWDCSTEventDB.class).mWD_moLongitude.setValeur(vGPSposition.getProp(EWDPropriete.PROP_LONGITUDE));
				csEvent.checkType(GWDCSTEventDB.class).mWD_nAltitude.setValeur(vGPSposition.getProp(EWDPropriete.PROP_ALTITUDE));
				csEvent.checkType(GWDCSTEventDB.class).mWD_nVitesse.setValeur(vGPSposition.getProp(EWDPropriete.PROP_VITESSE));
				csEvent.checkType(GWDCSTEventDB.class).mWD_nCap.setValeur(vGPSposition.getProp(EWDPropriete.PROP_DIRECTION));
				// The fix time is converted to UTC like the event time, which lets the two be
				// compared directly.
				csEvent.checkType(GWDCSTEventDB.class).mWD_dhDateHeureGPS.setValeur(
																	WDAPIDate.DateHeureLocaleVersUTC(
																	vGPSposition.getProp(EWDPropriete.PROP_DATEMESURE)));
				
				csEvent.checkType(GWDCSTEventDB.class).mWD_bGPSValide.setValeur(true);
			} 
			else
			{
				// Position GPS non valide
				csEvent.checkType(GWDCSTEventDB.class).mWD_moLatitude.setValeur(0);
				csEvent.checkType(GWDCSTEventDB.class).mWD_moLongitude.setValeur(0);
				csEvent.checkType(GWDCSTEventDB.class).mWD_nAltitude.setValeur(0);
				csEvent.checkType(GWDCSTEventDB.class).mWD_nVitesse.setValeur(0);
				csEvent.checkType(GWDCSTEventDB.class).mWD_nCap.setValeur(0);
				// An invalid fix gets a fixed dummy date in place of a measurement time.
				csEvent.checkType(GWDCSTEventDB.class).mWD_dhDateHeureGPS.setValeur("19700101010101000");
				
				csEvent.checkType(GWDCSTEventDB.class).mWD_bGPSValide.setValeur(false);
			}
			
			// Fin de la position GPS...
			WDAPIGPS.gpsTermine();
			
			// Marks the event as coming from this app, matching the "BADGE" literal that
			// fWD_wsOutdoor sends with several other calls.
			csEvent.checkType(GWDCSTEventDB.class).mWD_sFromApp.setValeur("BADGE");			
			
			// The serialised text is copied into a Unicode string because the parameter read in
			// fWD_wsOutdoor is copied into a WDChaineU.
			WDAPISerialise.serialise(csEvent, s_csEvent, 1024);
			s_sEvent.setValeur(s_csEvent);
			
			wsAnswer.setValeur("");

			// The variant is filled under the key EventToDB_JSON, the same key that fWD_wsOutdoor
			// reads for this method name; the two must stay in sync.
			params.get("EventToDB_JSON").setValeur(s_sEvent);
			wsAnswer.setValeur(fWD_wsOutdoor(new WDChaineU("SetEventToDB_JSON"), params));
			
			if (wsAnswer.opEgal("-1"))
			{
				return new WDBooleen(false);
			} 
			else if (wsAnswer.opEgal("-2"))
			{
				return new WDBooleen(false);
			} 
			else if (wsAnswer.opEgal("-3"))
			{
				return new WDBooleen(false);
			} 
			else if (wsAnswer.opEgal("1"))
			{
				return new WDBooleen(true);
			}
			
			// Any reply other than the four listed, including an empty one, counts as failure.
			return new WDBooleen(false);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Asks the server which host and serial this device should use, and falls back to the locally
	 * stored parameters when the server does not answer. It returns true only when both the
	 * address and the serial end up non-empty.
	 */
	public WDObjet fWD_askForAddressAndSerial()
	{
		initExecMethodeClasse("askForAddressAndSerial");
		try
		{
			WDObjet serverEndPoint = new WDChaineU();
			WDObjet serial = new WDChaineU();
			WDObjet bConfigFileUsed = new WDBooleen();
			WDObjet wsAnswer = new WDChaineU();
			
			bConfigFileUsed.setValeur(false);
			
			// Sent with the token and IMEI, which is why fWD_init must have run first.
			wsAnswer.setValeur(fWD_wsOutdoor(new WDChaineU("GetServer"), WDObjet.NULL));
			
			// A rejected key or missing licence returns false at once and leaves the current
			// address and serial unchanged.
			if (wsAnswer.opEgal(mWD_SERVER_INVALID_KEY))
			{
				return new WDBooleen(false);
			}
			else if (wsAnswer.opEgal(mWD_SERVER_NO_LICENCE))
			{
				return new WDBooleen(false);
			}
			else 
			{
				// A no-reply answer does not fail the call; it switches to the parameter values
				// read further down.
				if (wsAnswer.opEgal(mWD_SERVER_NO_REPLY))
				{
					bConfigFileUsed.setValeur(true);
				}
				else
				{
					// The reply is expected as "host,serial"; the first comma-separated field is
					// the host and the second is the serial.
					serverEndPoint.setValeur(WDAPIChaine.extraitChaine(wsAnswer, 1, new WDChaineU(",")));	
					serial.setValeur(WDAPIChaine.extraitChaine(wsAnswer, 2, new WDChaineU(",")));
					
					WDObjet nServerNumber = new WDEntier4();
					WDObjet nPositionPointEndServer = new WDEntier4();
					
					// Reads the number at the start of the host, so a host such as "12.something"
					// gives 12.
					nServerNumber.setValeur(WDAPIChaine.val(serverEndPoint)); 
					// Searches for the domain suffix starting at the second character; for a host
					// "12." followed by that suffix, the suffix is found at position 3.
					nPositionPointEndServer.setValeur(WDAPIChaine.position(serverEndPoint, new WDChaineU(".badge.example"), 2, 4));
									
					// Accepts a server number from 1 to 99 with the suffix found at position 2 to
					// 4. A reply whose host fails either test clears both the address and the
					// serial, which makes the method return false.
					if((nServerNumber.opSup(0)) && (nServerNumber.opInf(100)) && (nPositionPointEndServer.opSup(1)) && (nPositionPointEndServer.opInf(5)))
					{
					// le nombre precedent le point est un numero de serveur != 0 et < 100
					// le domaine existe et est place avant 5 caracteres (3 du numero + "." + 1)
						fWD_setAddress(serverEndPoint);
						fWD_setSerial(serial);
					}
					else
					{
						fWD_setAddress(new WDChaineU(""));	
						fWD_setSerial(new WDChaineU(""));
					}
				}
			}
				
			// The local parameters overwrite both fields at once, so a stale server value never
			// gets mixed with a stored one.
			if (bConfigFileUsed.getBoolean())
			{
				mWD_mAddress.setValeur(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getServerAddress());
				mWD_mSerial.setValeur(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getSerialNumber());
				
			}
						
			// Both tests run because of the non-short-circuit or; either field being empty makes
			// the result false.
			if(mWD_mAddress.opEgal("") | mWD_mSerial.opEgal(""))
			{
				return new WDBooleen(false);
			}
			else
			{
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Returns the serial field object itself; fWD_wsOutdoor and the other methods read the serial
	 * through this getter.
	 */
	public WDObjet fWD_getSerial()
	{
		initExecMethodeClasse("getSerial");
		try
		{
			return mWD_mSerial;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Stores the serial that later licence, parameter, state and event calls will send.
	 */
	public void fWD_setSerial(WDObjet wdparamSerial)
	{
		initExecMethodeClasse("setSerial");
		try
		{
			wdparamSerial = WDParametre.traiterParametre(wdparamSerial,1, false, 16);
		
			mWD_mSerial.setValeur(wdparamSerial);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Shows an error dialog for USR_ERROR and an info dialog for USR_INFO, and ignores any other
	 * type code. It is called by name through executeThreadPrincipal so that the dialogs run on
	 * the main thread.
	 */
	public WDObjet fWD_userInterface(WDObjet wdparamType,WDObjet wdparamMessage)
	{
		initExecMethodeClasse("userInterface");
		try
		{
			WDObjet nReturn = new WDEntier4();
			
			wdparamType = WDParametre.traiterParametre(wdparamType,1, false, 8);
			wdparamMessage = WDParametre.traiterParametre(wdparamMessage,2, false, 16);
						
			// The result is always 0 whatever the type, so callers cannot tell from it whether a
			// dialog was shown.
			nReturn.setValeur(0);
			
			if(wdparamType.opEgal(mWD_USR_ERROR))
			{
				WDAPIDialogue.erreur(wdparamMessage.getString());
			}
			else if (wdparamType.opEgal(mWD_USR_INFO))
			{
				WDAPIDialogue.info(wdparamMessage.getString());
			}
			
			return nReturn;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Registers the device's push token together with a serial; only the reply "OK" gives true,
	 * and "ERROR : message" or anything else gives false.
	 */
	public WDObjet fWD_setTokenFirebase(WDObjet wdparamDeviceId,WDObjet wdparamSerial)
	{
		initExecMethodeClasse("setTokenFirebase");
		try
		{		
			WDObjet wsAnswer = new WDChaineU();
			
			WDObjet params = new WDVariant();
			
			wdparamDeviceId = WDParametre.traiterParametre(wdparamDeviceId,1, false, 19);
			wdparamSerial = WDParametre.traiterParametre(wdparamSerial,2, false, 16);

			// wdparamDeviceId correspond en fait au token de Firebase Cloud Messaging.
			params.get("TOKEN_FIREBASE").setValeur(wdparamDeviceId);
			// The keys TOKEN_FIREBASE and SERIAL_NUMBER must match the ones fWD_wsOutdoor reads
			// for SetToken4App.
			params.get("SERIAL_NUMBER").setValeur(wdparamSerial);

			wsAnswer.setValeur(fWD_wsOutdoor(new WDChaineU("SetToken4App"), params));
			
			if(wsAnswer.opEgal("ERROR : message"))
			{
				return new WDBooleen(false);
			} 
			else if (wsAnswer.opEgal("OK"))
			{
				return new WDBooleen(true);
			}
			
			return new WDBooleen(false);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Sends the device model and Android version with SetModelAndVersion; the server reply is
	 * stored but never checked, so failures go unnoticed.
	 */
	public void fWD_sendSmartphoneInfo()
	{
		initExecMethodeClasse("sendSmartphoneInfo");
		try
		{
			WDObjet p_sSM = new WDChaineU();
			WDObjet p_sV = new WDChaineU();
			WDObjet params = new WDVariant();
			WDObjet wsAnswer = new WDChaineU();
			
			// In test mode fixed model and version strings are sent instead of querying the
			// device.
			if (WDAPIVM.enModeTest().getBoolean())
			{
				p_sSM.setValeur("WinDevSimu");
				p_sV.setValeur("5.0");
			}
			else
			{			
				p_sSM.setValeur(WDAPISys.sysInfoAppareil(1));
				p_sV.setValeur(WDAPISys.sysVersionAndroid(1));
			}
						
			params.get("SMARTPHONE_MODEL").setValeur(p_sSM);
			params.get("ANDROID_VERSION").setValeur(p_sV);
			
			// fWD_wsOutdoor sends the mSerial field directly for this method, not a serial taken
			// from these parameters.
			wsAnswer.setValeur(fWD_wsOutdoor(new WDChaineU("SetModelAndVersion"), params));
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Returns the raw reply to GetStateService, which is sent with the token and the current
	 * serial.
	 */
	public WDObjet fWD_getServiceState()
	{
		initExecMethodeClasse("getServiceState");
		try
		{		
			WDObjet wsAnswer = new WDChaineU();
			
			wsAnswer.setValeur(fWD_wsOutdoor(new WDChaineU("GetStateService"), WDObjet.NULL));
			
			return wsAnswer;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Replaces the whole notification object, so messages set earlier through the Msg setters are
	 * lost unless the new object carries them.
	 */
	public void fWD_setPushNotification(WDObjet wdparamNotification)
	{
		initExecMethodeClasse("setPushNotification");
		try
		{
			wdparamNotification = WDParametre.traiterParametreClasse(wdparamNotification,1, false, WDNotification.class, 111);
						
			mWD_mPushNotification.setValeur(wdparamNotification);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public WDObjet fWD_getPushNotification()
	{
		initExecMethodeClasse("getPushNotification");
		try
		{
			return mWD_mPushNotification;
		}
		finally
		{
			finExecMethodeClasse();
		}	
	}
	
	/**
	 * Sets the secondary message on the current notification object; fWD_init resets this property
	 * on every call.
	 */
	public void fWD_setPushNotificationMsg2(WDObjet wdparamMsg2)
	{
		initExecMethodeClasse("setPushNotificationMsg2");
		try
		{
			wdparamMsg2 = WDParametre.traiterParametre(wdparamMsg2,1, false, 16);
						
			mWD_mPushNotification.setProp(EWDPropriete.PROP_MESSAGESECONDAIRE, wdparamMsg2);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Reads from whichever notification object fWD_setPushNotification installed last.
	 */
	public WDObjet fWD_getPushNotificationMsg2()
	{
		initExecMethodeClasse("getPushNotificationMsg2");
		try
		{
			return mWD_mPushNotification.getProp(EWDPropriete.PROP_MESSAGESECONDAIRE);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Returns the main message property of the stored notification.
	 */
	public WDObjet fWD_getPushNotificationMsg()
	{
		initExecMethodeClasse("getPushNotificationMsg");
		try
		{
			return mWD_mPushNotification.getProp(EWDPropriete.PROP_MESSAGE);
		}
		finally
		{
			finExecMethodeClasse();
		}	
	}
	
	/**
	 * Sets the main message on the stored notification; unlike the secondary message, fWD_init
	 * does not reset it.
	 */
	public void fWD_setPushNotificationMsg(WDObjet wdparamMessage)
	{
		initExecMethodeClasse("setPushNotificationMsg");
		try
		{
			wdparamMessage = WDParametre.traiterParametre(wdparamMessage,1, false, 16);
						
			mWD_mPushNotification.setProp(EWDPropriete.PROP_MESSAGE, wdparamMessage);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Fetches the app parameters for the current serial, but only when both the IMEI and the
	 * serial are set; otherwise it returns an empty string without contacting the server.
	 */
	public WDObjet fWD_getParameters()
	{
		initExecMethodeClasse("getParameters");
		try
		{	
			WDObjet wsAnswer = new WDChaineU();
			
			wsAnswer.setValeur("");
			
			// Checks the IMEI even though GetParameters4App sends only the token and serial, so
			// the call is skipped when fWD_init was given an empty IMEI.
			if (((mWD_mImei.opDiff(""))) 	 && (fWD_getSerial().opDiff("")))
			{
				wsAnswer.setValeur(fWD_wsOutdoor(new WDChaineU("GetParameters4App"), WDObjet.NULL));								
			
				// The serial and the raw reply go to the debug log at level 0.
				GWDCPCOL_ProceduresGlobales.fWD_logD(new WDEntier4(0), ((WDObjet)new WDChaineU("\r\nSerial : ")).opPlus(fWD_getSerial()).opPlus("\r\n").opPlus("wsAnswer : ").opPlus(wsAnswer));
			}
			
			return wsAnswer;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Single gateway to the remote service: it picks the remote operation for a short method name,
	 * sends it with the shared token and returns the reply as text. When the reply is the
	 * invalid-key text it calls fWD_register and runs the same request once more.
	 */
	public WDObjet fWD_wsOutdoor(WDObjet wdparamMethod,WDObjet wdparamParams)
	{
		initExecMethodeClasse("wsOutdoor");
		try
		{
			WDObjet nRetry = new WDEntier4();
			WDObjet wsAnswer = new WDChaineU();
			
			wdparamMethod = WDParametre.traiterParametre(wdparamMethod,1, false, 16);
			// The params argument is a variant keyed by name; each method branch reads only the
			// keys it needs, and WDObjet.NULL is passed when none are needed.
			wdparamParams = WDParametre.traiterParametre(wdparamParams,2, false, 31);
						
			// Allows at most two passes. A first invalid-key answer registers again and drops the
			// counter from 2 to 1, so the loop repeats; a second one drops it to 0 and that answer
			// is returned.
			nRetry.setValeur(2);
			wsAnswer.setValeur("");

			do
			{			
				// A method name that matches no branch sends nothing and returns the initial value
				// of wsAnswer after one pass.
				if (wdparamMethod.opEgal("GetServer"))
				{
					wsAnswer.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("DEVICE_GetServer", mWD_mWebserviceToken, mWD_mImei));
				}
				else if (wdparamMethod.opEgal("GetInfoForms"))
				{
					wsAnswer.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("FORMS_GetInfoForms", mWD_mWebserviceToken, mWD_mImei));
				}
				else if (wdparamMethod.opEgal("GetFormsXML"))
				{
					wsAnswer.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("FORMS_GetFormsXML", mWD_mWebserviceToken, mWD_mImei));
				}
				else if (wdparamMethod.opEgal("GetLicence"))
				{
					// The licence request also carries the serial and the app marker "BADGE"; the
					// GetParameters4App and SetToken4App calls send the same marker.
					wsAnswer.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("DEVICE_GetLicence", mWD_mWebserviceToken, mWD_mImei, fWD_getSerial(), new WDChaineU("BADGE")));					
				}
				else if (wdparamMethod.opEgal("GetParameters4App"))
				{
					wsAnswer.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("DEVICE_GetParameters4App", mWD_mWebserviceToken, fWD_getSerial(), new WDChaineU("BADGE")));
				}
				else if (wdparamMethod.opEgal("GetStateService"))
				{		
					wsAnswer.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("DEVICE_GetStateService", mWD_mWebserviceToken, fWD_getSerial()));
				}
				else if (wdparamMethod.opEgal("SetEventToDB_JSON"))
				{
					WDObjet p_s_sJSON = new WDChaineU();
					
					// The event JSON is copied into a Unicode string before sending, whatever
					// string type the caller stored.
					p_s_sJSON.setValeur(wdparamParams.get("EventToDB_JSON"));
					
					wsAnswer.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("EVENT_SetEventToDB_JSON", mWD_mWebserviceToken, p_s_sJSON));
				}
				else if (wdparamMethod.opEgal("SetModelAndVersion"))
				{	
					WDObjet p_sModel = new WDChaineU();
					
					p_sModel.setValeur(wdparamParams.get("SMARTPHONE_MODEL"));
					WDObjet p_sV = new WDChaineU();
					
					p_sV.setValeur(wdparamParams.get("ANDROID_VERSION"));
					
					wsAnswer.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("DEVICE_SetModelAndVersion", mWD_mWebserviceToken, mWD_mSerial, p_sModel, p_sV));
				}
				else if (wdparamMethod.opEgal("SetToken4App"))
				{
					// The push token is copied into a WDChaineA, while the serial goes into a
					// WDChaineU.
					WDObjet p_sToken = new WDChaineA();
					p_sToken.setValeur(wdparamParams.get("TOKEN_FIREBASE"));
					WDObjet p_sSerial = new WDChaineU();
					p_sSerial.setValeur(wdparamParams.get("SERIAL_NUMBER"));
					
					wsAnswer.setValeur(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("DEVICE_SetToken4App", mWD_mWebserviceToken, p_sSerial, new WDChaineU("BADGE"), p_sToken));
				}
				
				// fWD_register replaces the shared token, so the repeated request in the next pass
				// uses the new one.
				if(wsAnswer.opEgal(mWD_SERVER_INVALID_KEY)) 
				{
					fWD_register();
				}
				else
				{
					// Set to 0 so that the decrement below makes it -1 and the loop ends after
					// this pass.
					nRetry.setValeur(0);
				}
				
				nRetry.setValeur(nRetry.opMoins(1));
			} while(nRetry.opSup(0));
			
			return wsAnswer;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Static keep-alive for the shared token: it calls GEN_KeepAlive up to three times until one
	 * call returns true, and does not report whether any of them succeeded.
	 */
	public static void fWD_refreshWsToken()
	{
		initExecMethodeStatiqueClasse("refreshWsToken", "Server");
		try
		{
			WDObjet nRetry = new WDEntier4();
			
			// If the first call returns true, the counter is set to 0 and then decremented to -1,
			// which ends the loop; three false replies take it from 3 to 0.
			nRetry.setValeur(3);
			
			do{
				// Uses the static token directly, so it refreshes whatever session the last
				// fWD_register on any instance created.
				if(WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode("GEN_KeepAlive", mWD_mWebserviceToken).getBoolean())
					nRetry.setValeur(0);
				nRetry.setValeur(nRetry.opMoins(1));
			}while(nRetry.opSup(0));			
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
		
	/**
	 * Starts a session: it stores the IMEI and address, resets the serial, thread flag, licence
	 * state and the push secondary message, points the WS_OutDoor client at the chosen host and
	 * registers. It must run before any other server call because those depend on the token and
	 * URL set here.
	 */
	public void fWD_init(WDObjet wdparamIMEI,WDObjet wdparamAddress)
	{
		initExecMethodeClasse("init");
		try
		{
			WDObjet wsAddress = new WDChaineU();
			
			wdparamIMEI = WDParametre.traiterParametre(wdparamIMEI,1, false, 16);
			wdparamAddress = WDParametre.traiterParametre(wdparamAddress,2, false, 16);
						
			mWD_mAddress.setValeur(wdparamAddress);
			// The serial is cleared here, so server calls that need it, such as GetLicence and
			// GetParameters4App, stay skipped until fWD_askForAddressAndSerial or fWD_setSerial
			// sets it again.
			mWD_mSerial.setValeur("");
			
			mWD_mImei.setValeur(wdparamIMEI);
			
			mWD_mSendDataThreadIsRunning.setValeur(false);
			// The licence starts as NOK, not NOT_AVAILABLE, until fWD_getLicense is called.
			mWD_mLicenceState.setValeur(mWD_LICENSE_NOK);
			
			// Works only because the constructor already replaced the unallocated notification
			// with an instance.
			mWD_mPushNotification.setProp(EWDPropriete.PROP_MESSAGESECONDAIRE, "");
			
			if(wdparamAddress.opEgal(""))
				wsAddress.setValeur(new WDChaineU("https://").opPlus(mWD_DEFAULT_SERVER_ADDRESS).opPlus(pWD_getWebserviceAddress));
			else
				wsAddress.setValeur(new WDChaineU("https://").opPlus(wdparamAddress).opPlus(pWD_getWebserviceAddress));
				
			// The client URL must be set before fWD_register, which calls GEN_RegisterEx on this
			// same client.
			WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").setProp(EWDPropriete.PROP_ADRESSE, wsAddress);
			
			// The boolean from fWD_register is ignored, so a failed registration only shows up as
			// error answers from later calls.
			fWD_register();
		}
		finally
		{
			finExecMethodeClasse();
		}		
	}
	
	protected void destructeur()
	{		
	}	
}
