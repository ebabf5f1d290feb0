/*
 * Keeps the application-wide settings: four folder paths, built under the directory that
 * WDAPIFichier.fRepEnCours() returns, and a GWDCParameters object holding per-action permission
 * flags. The static codes set by init() select which folder setDirectory and getDirectory touch,
 * or which action isFunctionAllowed checks. The constructor enables the simple-button and NFC
 * actions and disables geolocation and barcode. It then points the parameters at the Params folder
 * and calls its readFile. getMembreByName and getMembreByIndex expose every field to the runtime
 * by name and by position.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCApp extends WDClasse {

	/**
	 * Folder-type codes (DIR_*) and action codes share the values 1 to 4, so the same number means
	 * different things depending on which method receives it; they hold these values only after
	 * init() runs.
	 */
	public static WDObjet mWD_DIR_PARAMS = new WDEntier4();
	public static WDObjet mWD_DIR_FORMS_TEMPLATE = new WDEntier4();
	public static WDObjet mWD_DIR_FORMS_TO_SEND = new WDEntier4();
	public static WDObjet mWD_DIR_CURRENT_FORMS = new WDEntier4();
	public static WDObjet mWD_SIMPLE_BUTTON = new WDEntier4();
	public static WDObjet mWD_NFC = new WDEntier4();
	public static WDObjet mWD_GEOLOC = new WDEntier4();
	public static WDObjet mWD_BARCODE = new WDEntier4();

	/**
	 * Folder paths, one per DIR_* code; setDirectory can replace them, and initDirectories creates
	 * whatever they hold at the time of the call.
	 */
	private WDObjet mWD_mDirParams = new WDChaineU();
	private WDObjet mWD_mDirFormsTemplate = new WDChaineU();
	private WDObjet mWD_mDirFormsToSend = new WDChaineU();
	private WDObjet mWD_mDirCurrentForm = new WDChaineU();
	/**
	 * Starts unallocated; the constructor allocates it before any method can read it.
	 */
	private WDObjet mWD_mParams = WDVarNonAllouee.ref;

	public GWDCApp()
	{
		mWD_mParams = new WDInstanceDynamique(GWDCParameters.class);
		initExecConstructeurClasse();
		try {
			mWD_mDirParams.setValeur(WDAPIFichier.fConstruitChemin(WDAPIFichier.fRepEnCours().getString(), "Params"));
			mWD_mDirFormsTemplate.setValeur(WDAPIFichier.fConstruitChemin(WDAPIFichier.fRepEnCours().getString(), "FormsTemplate"));
			mWD_mDirFormsToSend.setValeur(WDAPIFichier.fConstruitChemin(WDAPIFichier.fRepEnCours().getString(), "FormsToSend"));
			mWD_mDirCurrentForm.setValeur(WDAPIFichier.fConstruitChemin(WDAPIFichier.fRepEnCours().getString(), "CurrentForm"));
			// The action flags below are set on this fresh object, so any later setParams call
			// replaces them along with everything else.
			mWD_mParams.setValeur(new GWDCParameters());
			// These calls pass the static action codes, so init() must already have run or the
			// flags are stored under codes that were never assigned.
			mWD_mParams.checkType(GWDCParameters.class).fWD_setActionAllowed(mWD_SIMPLE_BUTTON, new WDBooleen(true));
			mWD_mParams.checkType(GWDCParameters.class).fWD_setActionAllowed(mWD_NFC, new WDBooleen(true));
			mWD_mParams.checkType(GWDCParameters.class).fWD_setActionAllowed(mWD_GEOLOC, new WDBooleen(false));
			mWD_mParams.checkType(GWDCParameters.class).fWD_setActionAllowed(mWD_BARCODE, new WDBooleen(false));
			mWD_mParams.checkType(GWDCParameters.class).fWD_setDirectory(mWD_mDirParams);
			// The Params directory must be set on the parameters object before readFile is called
			// with an empty name.
			mWD_mParams.checkType(GWDCParameters.class).fWD_readFile(new WDChaineU(""));

		}

		finally	{
			// Runs even when path building or reading throws, so the runtime's constructor bracket
			// is always closed.
			finExecConstructeurClasse();
		}
	}

	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both hand back the single project instance.
		return GWDPNeoBadge.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoBadge.getInstance(); 
	}

	@Override
	protected WDObjet getMembreByName(String pStrMember) {
		// Matching uses equals, so callers must pass the member name in lowercase; unknown names
		// fall through to the parent class.
		if (pStrMember.equals("dir_params"))
			return GWDCApp.mWD_DIR_PARAMS;
		if (pStrMember.equals("dir_forms_template"))
			return GWDCApp.mWD_DIR_FORMS_TEMPLATE;
		if (pStrMember.equals("dir_forms_to_send"))
			return GWDCApp.mWD_DIR_FORMS_TO_SEND;
		if (pStrMember.equals("dir_current_forms"))
			return GWDCApp.mWD_DIR_CURRENT_FORMS;
		if (pStrMember.equals("simple_button"))
			return GWDCApp.mWD_SIMPLE_BUTTON;
		if (pStrMember.equals("nfc"))
			return GWDCApp.mWD_NFC;
		if (pStrMember.equals("geoloc"))
			return GWDCApp.mWD_GEOLOC;
		if (pStrMember.equals("barcode"))
			return GWDCApp.mWD_BARCODE;
		if (pStrMember.equals("mdirparams"))
			return mWD_mDirParams;
		if (pStrMember.equals("mdirformstemplate"))
			return mWD_mDirFormsTemplate;
		if (pStrMember.equals("mdirformstosend"))
			return mWD_mDirFormsToSend;
		if (pStrMember.equals("mdircurrentform"))
			return mWD_mDirCurrentForm;
		if (pStrMember.equals("mparams"))
			return mWD_mParams;
		return super.getMembreByName(pStrMember);

	}

	@Override
	protected boolean getMembreByIndex(int i, WDClasse.Membre pRefMembre) {
		i = i + 0;

		// Positions 0 to 7 are the static codes and 8 to 12 the instance fields; each is reported
		// as serialisable with no serialisation name or mapping.
		switch (i)	{

		case 0:
			pRefMembre.m_refMembre = GWDCApp.mWD_DIR_PARAMS;
			pRefMembre.m_strNomMembre = "mWD_DIR_PARAMS"; 
			pRefMembre.m_bStatique = true;
			pRefMembre.m_strNomMembreWL = "DIR_PARAMS"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 1:
			pRefMembre.m_refMembre = GWDCApp.mWD_DIR_FORMS_TEMPLATE;
			pRefMembre.m_strNomMembre = "mWD_DIR_FORMS_TEMPLATE"; 
			pRefMembre.m_bStatique = true;
			pRefMembre.m_strNomMembreWL = "DIR_FORMS_TEMPLATE"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 2:
			pRefMembre.m_refMembre = GWDCApp.mWD_DIR_FORMS_TO_SEND;
			pRefMembre.m_strNomMembre = "mWD_DIR_FORMS_TO_SEND"; 
			pRefMembre.m_bStatique = true;
			pRefMembre.m_strNomMembreWL = "DIR_FORMS_TO_SEND"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 3:
			pRefMembre.m_refMembre = GWDCApp.mWD_DIR_CURRENT_FORMS;
			pRefMembre.m_strNomMembre = "mWD_DIR_CURRENT_FORMS"; 
			pRefMembre.m_bStatique = true;
			pRefMembre.m_strNomMembreWL = "DIR_CURRENT_FORMS"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 4:
			pRefMembre.m_refMembre = GWDCApp.mWD_SIMPLE_BUTTON;
			pRefMembre.m_strNomMembre = "mWD_SIMPLE_BUTTON"; 
			pRefMembre.m_bStatique = true;
			pRefMembre.m_strNomMembreWL = "SIMPLE_BUTTON"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 5:
			pRefMembre.m_refMembre = GWDCApp.mWD_NFC;
			pRefMembre.m_strNomMembre = "mWD_NFC"; 
			pRefMembre.m_bStatique = true;
			pRefMembre.m_strNomMembreWL = "NFC"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 6:
			pRefMembre.m_refMembre = GWDCApp.mWD_GEOLOC;
			pRefMembre.m_strNomMembre = "mWD_GEOLOC"; 
			pRefMembre.m_bStatique = true;
			pRefMembre.m_strNomMembreWL = "GEOLOC"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 7:
			pRefMembre.m_refMembre = GWDCApp.mWD_BARCODE;
			pRefMembre.m_strNomMembre = "mWD_BARCODE"; 
			pRefMembre.m_bStatique = true;
			pRefMembre.m_strNomMembreWL = "BARCODE"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 8:
			pRefMembre.m_refMembre = mWD_mDirParams;
			pRefMembre.m_strNomMembre = "mWD_mDirParams";
			pRefMembre.m_bStatique = false;
			pRefMembre.m_strNomMembreWL = "mDirParams"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 9:
			pRefMembre.m_refMembre = mWD_mDirFormsTemplate;
			pRefMembre.m_strNomMembre = "mWD_mDirFormsTemplate";
			pRefMembre.m_bStatique = false;
			pRefMembre.m_strNomMembreWL = "mDirFormsTemplate"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 10:
			pRefMembre.m_refMembre = mWD_mDirFormsToSend;
			pRefMembre.m_strNomMembre = "mWD_mDirFormsToSend";
			pRefMembre.m_bStatique = false;
			pRefMembre.m_strNomMembreWL = "mDirFormsToSend"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 11:
			pRefMembre.m_refMembre = mWD_mDirCurrentForm;
			pRefMembre.m_strNomMembre = "mWD_mDirCurrentForm";
			pRefMembre.m_bStatique = false;
			pRefMembre.m_strNomMembreWL = "mDirCurrentForm"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		case 12:
			pRefMembre.m_refMembre = mWD_mParams;
			pRefMembre.m_strNomMembre = "mWD_mParams";
			pRefMembre.m_bStatique = false;
			pRefMembre.m_strNomMembreWL = "mParams"; 
			pRefMembre.m_bSerialisable	= true;
			pRefMembre.m_strNomSerialisation = null; 
			pRefMembre.m_strMapping = null;
			return true;
		}

		// Positions past this class's 13 members are renumbered from zero for the parent; for
		// example index 15 becomes index 2 there.
		return super.getMembreByIndex(i-13, pRefMembre);

	}

	@Override
	protected void destructeur() {

	}

	@Override
	protected WDPropriete getProprieteByName(String pStrNomPropriete) {
		return super.getProprieteByName(pStrNomPropriete);

	}

	@Override
	protected WDPropriete getProprieteByIndex(int pIndexPropriete) {
		pIndexPropriete = pIndexPropriete + 0;
		return super.getProprieteByIndex(pIndexPropriete);
	}

	/**
	 * Must run before any instance is built, because the constructor passes the action codes to
	 * setActionAllowed.
	 */
	public static void init() {
		initDeclarationClasse("App");

		try	{

			GWDCApp.mWD_DIR_PARAMS.setValeur(1);
			GWDCApp.mWD_DIR_FORMS_TEMPLATE.setValeur(2);
			GWDCApp.mWD_DIR_FORMS_TO_SEND.setValeur(3);
			GWDCApp.mWD_DIR_CURRENT_FORMS.setValeur(4);
			GWDCApp.mWD_SIMPLE_BUTTON.setValeur(1);
			GWDCApp.mWD_NFC.setValeur(2);
			GWDCApp.mWD_GEOLOC.setValeur(3);
			GWDCApp.mWD_BARCODE.setValeur(4);
		}

		finally	{
			finDeclarationClasse();
		}

	}

	public void fWD_setDirectory(WDObjet pWDParamtypeDir, WDObjet pWDParamdir)
	{
		// Each method brackets its body with initExecMethodeClasse and a finally-guarded
		// finExecMethodeClasse, so the runtime bracket closes even if the body throws.
		initExecMethodeClasse("setDirectory");
		try	{
			pWDParamtypeDir = WDParametre.traiterParametre( pWDParamtypeDir, 1, false, 8);
			pWDParamdir = WDParametre.traiterParametre( pWDParamdir, 2, false, 16);
			// An empty path is ignored, as is an unknown type code, leaving the stored paths
			// unchanged; for example setDirectory(3, "") does nothing, while a non-empty path with
			// type 3 replaces the FormsToSend path.
			if(pWDParamdir.opDiff("")){
				if(pWDParamtypeDir.opEgal(GWDCApp.mWD_DIR_PARAMS)){
					mWD_mDirParams.setValeur(pWDParamdir);
				}
				else if(pWDParamtypeDir.opEgal(GWDCApp.mWD_DIR_FORMS_TEMPLATE)){
					mWD_mDirFormsTemplate.setValeur(pWDParamdir);
				}
				else if(pWDParamtypeDir.opEgal(GWDCApp.mWD_DIR_FORMS_TO_SEND)){
					mWD_mDirFormsToSend.setValeur(pWDParamdir);
				}
				else if(pWDParamtypeDir.opEgal(GWDCApp.mWD_DIR_CURRENT_FORMS)){
					mWD_mDirCurrentForm.setValeur(pWDParamdir);
				}
			}

		}

		finally	{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getDirectory(WDObjet pWDParamtypeDir)
	{
		initExecMethodeClasse("getDirectory");
		try	{
			// Holds a string value taken from the chosen field.
			WDObjet result = new WDChaineU();
			pWDParamtypeDir = WDParametre.traiterParametre( pWDParamtypeDir, 1, false, 8);
			if(pWDParamtypeDir.opEgal(GWDCApp.mWD_DIR_PARAMS)){
				result.setValeur(mWD_mDirParams);
			}
			else if(pWDParamtypeDir.opEgal(GWDCApp.mWD_DIR_FORMS_TEMPLATE)){
				result.setValeur(mWD_mDirFormsTemplate);
			}
			else if(pWDParamtypeDir.opEgal(GWDCApp.mWD_DIR_FORMS_TO_SEND)){
				result.setValeur(mWD_mDirFormsToSend);
			}
			else if(pWDParamtypeDir.opEgal(GWDCApp.mWD_DIR_CURRENT_FORMS)){
				result.setValeur(mWD_mDirCurrentForm);
			} else{
				result.setValeur(WDAPIFichier.fRepEnCours());
			}
			return result;
		}
		finally	{
			finExecMethodeClasse();
		}

	}

	/**
	 * Uses the paths as they stand now, so setDirectory calls must come first for new locations to
	 * be created; the DO_NOT_OVERWRITE flag is passed for each of the four folders.
	 */
	public void fWD_initDirectories()
	{
		initExecMethodeClasse("initDirectories");
		try	{
			GWDCNeoFile.fWD_createFolder(mWD_mDirParams, GWDCNeoFile.mWD_DO_NOT_OVERWRITE);
			GWDCNeoFile.fWD_createFolder(mWD_mDirFormsTemplate, GWDCNeoFile.mWD_DO_NOT_OVERWRITE);
			GWDCNeoFile.fWD_createFolder(mWD_mDirFormsToSend, GWDCNeoFile.mWD_DO_NOT_OVERWRITE);
			GWDCNeoFile.fWD_createFolder(mWD_mDirCurrentForm, GWDCNeoFile.mWD_DO_NOT_OVERWRITE);

		}

		finally	{
			finExecMethodeClasse();
		}
	}

	public void fWD_setParams(WDObjet pWDParamParams)
	{
		initExecMethodeClasse("setParams");
		try	{
			// The argument is checked against the GWDCParameters class before being stored.
			pWDParamParams = WDParametre.traiterParametreClasse( pWDParamParams, 1, false, GWDCParameters.class, 37);
			// Replaces every action flag and the directory set up in the constructor.
			mWD_mParams.setValeur(pWDParamParams);

		}

		finally	{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_isFunctionAllowed(WDObjet pWDParamaction)
	{
		initExecMethodeClasse("isFunctionAllowed");
		try	{
			pWDParamaction = WDParametre.traiterParametre( pWDParamaction, 1, false, 8);
			// Checks the action against the parameters of the project's global App object
			// (vWD_gpApp), not this instance's own mParams, so calling it on a second App object
			// still reports the global settings.
			WDObjet params = new WDInstance(new GWDCParameters());
			params.setValeur(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams());
			return params.checkType(GWDCParameters.class).fWD_getActionAllowed(pWDParamaction);
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getParams()
	{
		initExecMethodeClasse("getParams");
		try	{
			// Returns the member object itself rather than building a new holder.
			return mWD_mParams;
		}
		finally	{
			finExecMethodeClasse();
		}
	}

}
