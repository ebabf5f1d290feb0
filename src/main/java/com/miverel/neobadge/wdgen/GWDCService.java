/*
 * Carries a service's state as an object with three integer members: the last action event, the
 * current state and the requested state. Thirteen static integer constants give those members
 * their meaning. The constants are WDEntier4 objects whose values are set only when init() runs,
 * so init() must be called before anything compares against them. Every getter and setter brackets
 * its work with initExecMethodeClasse and finExecMethodeClasse. The name and index lookups expose
 * both the static constants and the instance members to the runtime.
 */
package com.miverel.neobadge.wdgen;

class GWDCService extends fr.pcsoft.wdjava.core.poo.WDClasse {
	/**
	 * No work happens between the begin and end calls. By the time they run, the instance
	 * initializer further down has already created the three state members.
	 */
	public GWDCService() {
		this.initExecConstructeurClasse();
		this.finExecConstructeurClasse();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		return GWDPNeoBadge.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		return GWDPNeoBadge.getInstance();
	}

	@Override
	protected void destructeur() {
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p_strNomMembre) {
		// Keys are all lower case and compared exactly, so "BP1" or "mCurrentState" match only
		// after lower-casing. Static constants are tested before the instance members in the same
		// chain.
		if (p_strNomMembre.equals("bp1"))
			return mWD_BP1;
		if (p_strNomMembre.equals("nfc_tag"))
			return mWD_NFC_TAG;
		if (p_strNomMembre.equals("bp2"))
			return mWD_BP2;
		if (p_strNomMembre.equals("geofencing"))
			return mWD_GEOFENCING;
		if (p_strNomMembre.equals("barcode"))
			return mWD_BARCODE;
		if (p_strNomMembre.equals("stopped"))
			return mWD_STOPPED;
		if (p_strNomMembre.equals("in_progress"))
			return mWD_IN_PROGRESS;
		if (p_strNomMembre.equals("pending_status"))
			return mWD_PENDING_STATUS;
		if (p_strNomMembre.equals("server_ask_to_start"))
			return mWD_SERVER_ASK_TO_START;
		if (p_strNomMembre.equals("server_ask_to_stop"))
			return mWD_SERVER_ASK_TO_STOP;
		if (p_strNomMembre.equals("app_ask_to_start"))
			return mWD_APP_ASK_TO_START;
		if (p_strNomMembre.equals("app_ask_to_stop"))
			return mWD_APP_ASK_TO_STOP;
		if (p_strNomMembre.equals("no_request"))
			return mWD_NO_REQUEST;
		if (p_strNomMembre.equals("mactionevent"))
			return mWD_mActionEvent;
		if (p_strNomMembre.equals("mcurrentstate"))
			return mWD_mCurrentState;
		if (p_strNomMembre.equals("mrequestedstate"))
			return mWD_mRequestedState;
		// Names not listed here go to WDClasse, including the parent's members.
		return super.getMembreByName(p_strNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int p_nIndiceMembre,
			fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_membre) {
		// Static constants take indices 0 to 12 and carry m_bStatique true. The three instance
		// members follow at 13 to 15 with m_bStatique false, in the same order as getMembreByName.
		switch (p_nIndiceMembre) {
		case 0:
			p_membre.m_refMembre	= mWD_BP1;
			p_membre.m_strNomMembre= "mWD_BP1";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "BP1";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 1:
			p_membre.m_refMembre	= mWD_NFC_TAG;
			p_membre.m_strNomMembre= "mWD_NFC_TAG";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "NFC_TAG";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 2:
			p_membre.m_refMembre	= mWD_BP2;
			p_membre.m_strNomMembre= "mWD_BP2";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "BP2";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 3:
			p_membre.m_refMembre	= mWD_GEOFENCING;
			p_membre.m_strNomMembre= "mWD_GEOFENCING";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "GEOFENCING";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 4:
			p_membre.m_refMembre	= mWD_BARCODE;
			p_membre.m_strNomMembre= "mWD_BARCODE";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "BARCODE";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 5:
			p_membre.m_refMembre	= mWD_STOPPED;
			p_membre.m_strNomMembre= "mWD_STOPPED";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "STOPPED";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 6:
			p_membre.m_refMembre	= mWD_IN_PROGRESS;
			p_membre.m_strNomMembre= "mWD_IN_PROGRESS";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "IN_PROGRESS";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 7:
			p_membre.m_refMembre	= mWD_PENDING_STATUS;
			p_membre.m_strNomMembre= "mWD_PENDING_STATUS";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "PENDING_STATUS";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 8:
			p_membre.m_refMembre	= mWD_SERVER_ASK_TO_START;
			p_membre.m_strNomMembre= "mWD_SERVER_ASK_TO_START";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "SERVER_ASK_TO_START";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 9:
			p_membre.m_refMembre	= mWD_SERVER_ASK_TO_STOP;
			p_membre.m_strNomMembre= "mWD_SERVER_ASK_TO_STOP";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "SERVER_ASK_TO_STOP";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 10:
			p_membre.m_refMembre	= mWD_APP_ASK_TO_START;
			p_membre.m_strNomMembre= "mWD_APP_ASK_TO_START";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "APP_ASK_TO_START";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 11:
			p_membre.m_refMembre	= mWD_APP_ASK_TO_STOP;
			p_membre.m_strNomMembre= "mWD_APP_ASK_TO_STOP";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "APP_ASK_TO_STOP";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 12:
			p_membre.m_refMembre	= mWD_NO_REQUEST;
			p_membre.m_strNomMembre= "mWD_NO_REQUEST";
			p_membre.m_bStatique		= true;
			p_membre.m_strNomMembreWL= "NO_REQUEST";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 13:
			p_membre.m_refMembre	= mWD_mActionEvent;
			p_membre.m_strNomMembre= "mWD_mActionEvent";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "mActionEvent";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 14:
			p_membre.m_refMembre	= mWD_mCurrentState;
			p_membre.m_strNomMembre= "mWD_mCurrentState";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "mCurrentState";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		case 15:
			p_membre.m_refMembre	= mWD_mRequestedState;
			p_membre.m_strNomMembre= "mWD_mRequestedState";
			p_membre.m_bStatique		= false;
			p_membre.m_strNomMembreWL= "mRequestedState";
			p_membre.m_bSerialisable= true;
			p_membre.m_strNomSerialisation= null;
			p_membre.m_strMapping= null;
			return true;
		}
		// Indices above the sixteen local members are shifted down by 16 for the parent, so index
		// 16 becomes parent index 0. Adding a member means changing this count and the case list
		// together.
		return super.getMembreByIndex(p_nIndiceMembre - 16, p_membre);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p_strNomPropriete) {
		return super.getProprieteByName(p_strNomPropriete);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_nIndicePropriete) {
		// With no properties declared here, the offset is zero and property lookups pass straight
		// through.
		return super.getProprieteByIndex(p_nIndicePropriete + 0);
	}

	// Membres statiques
	public static fr.pcsoft.wdjava.core.WDObjet mWD_BP1 = new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * The constants are public, static and not final. They are shared by every instance and can be
	 * reassigned from outside the class, which would also change what the lookups return.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet mWD_NFC_TAG = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public static fr.pcsoft.wdjava.core.WDObjet mWD_BP2 = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public static fr.pcsoft.wdjava.core.WDObjet mWD_GEOFENCING = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public static fr.pcsoft.wdjava.core.WDObjet mWD_BARCODE = new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * The status constants reuse the numbers 1 to 3, so a stored 1 equals both STOPPED and BP1. A
	 * value only has meaning against the group it was written from.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet mWD_STOPPED = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public static fr.pcsoft.wdjava.core.WDObjet mWD_IN_PROGRESS = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public static fr.pcsoft.wdjava.core.WDObjet mWD_PENDING_STATUS = new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * The five request codes start again at 1. For example NO_REQUEST is 5, the same number as
	 * BARCODE, and SERVER_ASK_TO_START is 1, the same as BP1 and STOPPED.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet mWD_SERVER_ASK_TO_START = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public static fr.pcsoft.wdjava.core.WDObjet mWD_SERVER_ASK_TO_STOP = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public static fr.pcsoft.wdjava.core.WDObjet mWD_APP_ASK_TO_START = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public static fr.pcsoft.wdjava.core.WDObjet mWD_APP_ASK_TO_STOP = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public static fr.pcsoft.wdjava.core.WDObjet mWD_NO_REQUEST = new fr.pcsoft.wdjava.core.types.WDEntier4();

	// Membres normaux
	private fr.pcsoft.wdjava.core.WDObjet mWD_mActionEvent = null;
	/**
	 * The three instance members start as null here and are replaced by the instance initializer
	 * below, which runs after these declarations because it comes later in the class. Moving that
	 * block above them would let these null initializers win, so every getter would return null
	 * and every setter would throw a NullPointerException.
	 */
	private fr.pcsoft.wdjava.core.WDObjet mWD_mCurrentState = null;
	private fr.pcsoft.wdjava.core.WDObjet mWD_mRequestedState = null;

	/**
	 * Must run once before the constants are read. The assignments sit inside try so that
	 * finDeclarationClasse still closes the declaration opened by initDeclarationClasse("Service")
	 * if one of them throws.
	 */
	public static void init() {
		initDeclarationClasse("Service");
		try {
			mWD_BP1.setValeur(1);
			mWD_NFC_TAG.setValeur(2);
			mWD_BP2.setValeur(3);
			mWD_GEOFENCING.setValeur(4);
			mWD_BARCODE.setValeur(5);
			mWD_STOPPED.setValeur(1);
			mWD_IN_PROGRESS.setValeur(2);
			mWD_PENDING_STATUS.setValeur(3);
			mWD_SERVER_ASK_TO_START.setValeur(1);
			mWD_SERVER_ASK_TO_STOP.setValeur(2);
			mWD_APP_ASK_TO_START.setValeur(3);
			mWD_APP_ASK_TO_STOP.setValeur(4);
			mWD_NO_REQUEST.setValeur(5);		}
		finally {
			finDeclarationClasse();
		}
	}
	
	{

				// The last action event starts at 1, the value init() gives BP1. The two state
				// members start as new WDEntier4 objects with no explicit value.
				mWD_mActionEvent = new fr.pcsoft.wdjava.core.types.WDEntier4(1);
		mWD_mCurrentState = new fr.pcsoft.wdjava.core.types.WDEntier4();
		mWD_mRequestedState = new fr.pcsoft.wdjava.core.types.WDEntier4();
	}

	/**
	 * The argument is first processed by WDParametre.traiterParametre. The result is then written
	 * with setValeur into the existing member object rather than assigned to the field, so the
	 * member object keeps its identity. This method does not compare the value with any of the
	 * constants.
	 */
	public void fWD_setActionEvent(fr.pcsoft.wdjava.core.WDObjet p_wd_nActionEvent) {
		initExecMethodeClasse("setActionEvent");
		try {
			fr.pcsoft.wdjava.core.WDObjet l_nActionEvent = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_wd_nActionEvent, 1,	false,
					8);
			mWD_mActionEvent.setValeur(l_nActionEvent);
		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns the member object itself rather than a new one, so a caller holding it has the same
	 * object that later setter calls write into. The finally block runs finExecMethodeClasse after
	 * the return value has been taken.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_getActionEvent() {
		initExecMethodeClasse("getActionEvent");
		try {
			return mWD_mActionEvent;
		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Same pattern as setActionEvent, applied to the current state.
	 */
	public void fWD_setCurrentState(fr.pcsoft.wdjava.core.WDObjet p_wd_nCurrentState) {
		initExecMethodeClasse("setCurrentState");
		try {
			fr.pcsoft.wdjava.core.WDObjet l_nCurrentState = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_wd_nCurrentState,
					1, false,
					8);
			mWD_mCurrentState.setValeur(l_nCurrentState);
		}
		finally {
			finExecMethodeClasse();
		}
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_getCurrentState() {
		initExecMethodeClasse("getCurrentState");
		try {
			return mWD_mCurrentState;
		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Same pattern for the requested state. None of the setters check the other members, so the
	 * three values can be set in any order and in any combination.
	 */
	public void fWD_setRequestedState(fr.pcsoft.wdjava.core.WDObjet p_wd_nRequestedState) {
		initExecMethodeClasse("setRequestedState");
		try {
			fr.pcsoft.wdjava.core.WDObjet l_nRequestedState = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_wd_nRequestedState,
					1, false,
					8);
			mWD_mRequestedState.setValeur(l_nRequestedState);
		}
		finally {
			finExecMethodeClasse();
		}
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_getRequestedState() {
		initExecMethodeClasse("getRequestedState");
		try {
			return mWD_mRequestedState;
		}
		finally {
			finExecMethodeClasse();
		}
	}

}
