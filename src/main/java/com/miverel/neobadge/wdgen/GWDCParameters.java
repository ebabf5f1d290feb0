/*
 * Keeps the app's settings in memory and moves them to and from one XML file: a server id, a
 * token, a server address, a serial number, a button index to highlight and four on/off action
 * flags. The file path is built from a directory and a file name, which default to the current
 * directory and "AppParameters.xml". readFile loads the file text and hands it to
 * setFromXmlString, which parses it and overwrites fields, while saveFile rebuilds an XML document
 * from the fields and writes it to the same default path. Every method wraps its work between
 * initExecMethodeClasse and finExecMethodeClasse, with the closing call in a finally block so it
 * runs even when the body throws.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

class GWDCParameters extends WDClasse
{
	@Override
	protected void destructeur()
	{
	}

	/**
	 * Directory half of the settings path, combined with mWD_mFile both when saving and when
	 * readFile gets an empty path; changing either one moves where later reads and saves go.
	 */
	private WDObjet mWD_mDirectory = new WDChaineU();
	private WDObjet mWD_mFile = new WDChaineU();
	/**
	 * Integer settings field, written under CurrentConfig/IDTServer on save and replaced on load
	 * only when that element is non-empty.
	 */
	private WDObjet mWD_mIdtServer = new WDEntier4();
	private WDObjet mWD_mTokenFirebase = new WDChaineU();
	private WDObjet mWD_mServerAddress = new WDChaineU();
	private WDObjet mWD_mSerialNumber = new WDChaineU();
	/**
	 * Index of the button to highlight, starting at 0 from the constructor and stored under
	 * CurrentConfig/ButtonToHighlight.
	 */
	private WDObjet mWD_mButtonToHighLight = new WDEntier4();
	/**
	 * These four flags are the in-memory form of the Params/Tag list: saveFile writes one Tag per
	 * true flag and setFromXmlString sets a flag only when a matching Tag is found.
	 */
	private WDObjet mWD_mBpActionAllowed = new WDBooleen();
	private WDObjet mWD_mNfcActionAllowed = new WDBooleen();
	private WDObjet mWD_mGeolocActionAllowed = new WDBooleen();
	private WDObjet mWD_mBarcodeActionAllowed = new WDBooleen();

	/**
	 * Sets defaults only: the simple-button and NFC actions start allowed, geolocation and barcode
	 * start disallowed, and nothing is read from disk until readFile is called.
	 */
	public GWDCParameters()
	{
		// Must come before the field assignments, with finExecConstructeurClasse closing it in the
		// finally block even if an assignment throws.
		initExecConstructeurClasse();
		try
		{
			mWD_mDirectory.setValeur(WDAPIFichier.fRepEnCours());
			mWD_mFile.setValeur("AppParameters.xml");
			mWD_mButtonToHighLight.setValeur(0);
			mWD_mBpActionAllowed.setValeur(true);
			mWD_mNfcActionAllowed.setValeur(true);
			mWD_mGeolocActionAllowed.setValeur(false);
			mWD_mBarcodeActionAllowed.setValeur(false);
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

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
	 * Resolves a member for the runtime by its lowercase name with an exact, case-sensitive
	 * comparison, so "mFile" would not match "mfile"; any unmatched name falls through to the base
	 * class.
	 */
	protected WDObjet getMembreByName(String strNomMembre)
	{
		if (strNomMembre.equals("mdirectory"))
		{
			return mWD_mDirectory;
		}
		if (strNomMembre.equals("mfile"))
		{
			return mWD_mFile;
		}
		if (strNomMembre.equals("midtserver"))
		{
			return mWD_mIdtServer;
		}
		if (strNomMembre.equals("mtokenfirebase"))
		{
			return mWD_mTokenFirebase;
		}
		if (strNomMembre.equals("mserveraddress"))
		{
			return mWD_mServerAddress;
		}
		if (strNomMembre.equals("mserialnumber"))
		{
			return mWD_mSerialNumber;
		}
		if (strNomMembre.equals("mbuttontohighlight"))
		{
			return mWD_mButtonToHighLight;
		}
		if (strNomMembre.equals("mbpactionallowed"))
		{
			return mWD_mBpActionAllowed;
		}
		if (strNomMembre.equals("mnfcactionallowed"))
		{
			return mWD_mNfcActionAllowed;
		}
		if (strNomMembre.equals("mgeolocactionallowed"))
		{
			return mWD_mGeolocActionAllowed;
		}
		if (strNomMembre.equals("mbarcodeactionallowed"))
		{
			return mWD_mBarcodeActionAllowed;
		}
		return super.getMembreByName(strNomMembre);
	}

	/**
	 * Describes members by position, 0 to 10 in field declaration order, filling the runtime's
	 * Membre record with the Java field, its WL name and its serialization settings; all eleven
	 * are instance members and serializable.
	 */
	protected boolean getMembreByIndex(int nIndexMembre, Membre membre)
	{
		switch (nIndexMembre)
		{
			case 0:
			{
				membre.m_refMembre = mWD_mDirectory;
				membre.m_strNomMembre = "mWD_mDirectory";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "mDirectory";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			}
			case 1:
			{
				membre.m_refMembre = mWD_mFile;
				membre.m_strNomMembre = "mWD_mFile";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "mFile";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			}
			case 2:
			{
				membre.m_refMembre = mWD_mIdtServer;
				membre.m_strNomMembre = "mWD_mIdtServer";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "mIdtServer";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			}
			case 3:
			{
				membre.m_refMembre = mWD_mTokenFirebase;
				membre.m_strNomMembre = "mWD_mTokenFirebase";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "mTokenFirebase";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			}
			case 4:
			{
				membre.m_refMembre = mWD_mServerAddress;
				membre.m_strNomMembre = "mWD_mServerAddress";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "mServerAddress";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			}
			case 5:
			{
				membre.m_refMembre = mWD_mSerialNumber;
				membre.m_strNomMembre = "mWD_mSerialNumber";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "mSerialNumber";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			}
			case 6:
			{
				membre.m_refMembre = mWD_mButtonToHighLight;
				membre.m_strNomMembre = "mWD_mButtonToHighLight";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "mButtonToHighLight";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			}
			case 7:
			{
				membre.m_refMembre = mWD_mBpActionAllowed;
				membre.m_strNomMembre = "mWD_mBpActionAllowed";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "mBpActionAllowed";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			}
			case 8:
			{
				membre.m_refMembre = mWD_mNfcActionAllowed;
				membre.m_strNomMembre = "mWD_mNfcActionAllowed";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "mNfcActionAllowed";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			}
			case 9:
			{
				membre.m_refMembre = mWD_mGeolocActionAllowed;
				membre.m_strNomMembre = "mWD_mGeolocActionAllowed";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "mGeolocActionAllowed";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			}
			case 10:
			{
				membre.m_refMembre = mWD_mBarcodeActionAllowed;
				membre.m_strNomMembre = "mWD_mBarcodeActionAllowed";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "mBarcodeActionAllowed";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			}
			default:
				// Indices past this class's eleven members are shifted down by 11 so the base
				// class sees its own members from 0; for example index 12 reaches the base class
				// as 1.
				return super.getMembreByIndex(nIndexMembre - 11, membre);
		}
	}

	protected WDPropriete getProprieteByName(String strNom)
	{
		return super.getProprieteByName(strNom);
	}

	protected WDPropriete getProprieteByIndex(int nIndex)
	{
		// This class adds no properties of its own, so the index reaches the base class unchanged.
		return super.getProprieteByIndex(0 + nIndex);
	}

	/**
	 * Registers this class with the runtime under the name "Parameters".
	 */
	static public void init()
	{
		initDeclarationClasse("Parameters");
		finDeclarationClasse();
	}

	/**
	 * Returns the raw file text and, as a side effect, applies it to the fields; when the file
	 * does not exist the result is an empty string and no field changes.
	 */
	public WDObjet fWD_readFile(WDObjet ADR_mWD_v_WDParametreA1_1_PathAndFileName)
	{
		initExecMethodeClasse("readFile");
		WDObjet mWD_pv_WDReadFileResult = new WDChaineU();
		try
		{
			WDObjet mWD_pv_WDPathAndFileName = new WDChaineU();
			WDObjet mWD_v_WDParametreA1_1_PathAndFileName = WDParametre.traiterParametre(ADR_mWD_v_WDParametreA1_1_PathAndFileName, 1, false, 16);
			// An empty argument means "use the default", the path built from mWD_mDirectory and
			// mWD_mFile; any other value is used as given.
			if (mWD_v_WDParametreA1_1_PathAndFileName.opDiff(""))
			{
				mWD_pv_WDPathAndFileName.setValeur(mWD_v_WDParametreA1_1_PathAndFileName);
			}
			else
			{
				mWD_pv_WDPathAndFileName.setValeur(WDAPIFichier.fConstruitChemin(mWD_mDirectory.getString(), mWD_mFile.getString()));
			}
			// Checking first avoids loading a missing file, so a first run with no settings file
			// simply keeps the constructor defaults.
			if (WDAPIFichier.fFichierExiste(mWD_pv_WDPathAndFileName.getString()).getBoolean())
			{
				mWD_pv_WDReadFileResult.setValeur(WDAPIFichier.fChargeTexte(mWD_pv_WDPathAndFileName.getString()));
				// The same text that is returned is parsed here, so the caller gets both the file
				// contents and the updated fields.
				fWD_setFromXmlString(mWD_pv_WDReadFileResult);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return mWD_pv_WDReadFileResult;
	}

	/**
	 * Only stores the new directory; it neither moves nor reloads any file, so the next saveFile
	 * or default readFile uses it.
	 */
	public void fWD_setDirectory(WDObjet ADR_mWD_v_WDParametreA1_1_Directory)
	{
		initExecMethodeClasse("setDirectory");
		try
		{
			WDObjet mWD_v_WDParametreA1_1_Directory = WDParametre.traiterParametre(ADR_mWD_v_WDParametreA1_1_Directory, 1, false, 16);
			mWD_mDirectory.setValeur(mWD_v_WDParametreA1_1_Directory);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns the member object itself rather than a new value object.
	 */
	public WDObjet fWD_getDirectory()
	{
		initExecMethodeClasse("getDirectory");
		try
		{
			return mWD_mDirectory;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Writes the fields under a NeoBadge root, with single values in CurrentConfig and one
	 * numbered Tag per allowed action in Params, then saves to the default path.
	 */
	public void fWD_saveFile()
	{
		initExecMethodeClasse("saveFile");
		try
		{
			WDVarNonAllouee ADR_mWD_v_WDParametreA1_1_PathAndFileName = WDVarNonAllouee.ref;
			WDObjet mWD_pv_WDTagCursor = new WDEntier4();
			WDObjet mWD_pv_WDXml = new WDInstance(new WDXMLDocument());
			// Each chained get names an element path under the new document, and the assigned
			// value becomes that element's content.
			mWD_pv_WDXml.get("NeoBadge").get("CurrentConfig").get("IDTServer").setValeur(mWD_mIdtServer);
			mWD_pv_WDXml.get("NeoBadge").get("CurrentConfig").get("TokenFirebase").setValeur(mWD_mTokenFirebase);
			mWD_pv_WDXml.get("NeoBadge").get("CurrentConfig").get("Address").setValeur(mWD_mServerAddress);
			mWD_pv_WDXml.get("NeoBadge").get("CurrentConfig").get("SerialNumber").setValeur(mWD_mSerialNumber);
			mWD_pv_WDXml.get("NeoBadge").get("CurrentConfig").get("ButtonToHighlight").setValeur(mWD_mButtonToHighLight);
			// If present, BP button is first
			mWD_pv_WDTagCursor.setValeur(1);
			if (mWD_mBpActionAllowed.getBoolean())
			{
				mWD_pv_WDXml.get("NeoBadge").get("Params").get("Tag").get(mWD_pv_WDTagCursor).get("Action").setValeur("BP1");
				mWD_pv_WDTagCursor.setValeur(mWD_pv_WDTagCursor.opPlus(1));
			}
			// If present, NFC button is 1st or 2nd.
			if (mWD_mNfcActionAllowed.getBoolean())
			{
				mWD_pv_WDXml.get("NeoBadge").get("Params").get("Tag").get(mWD_pv_WDTagCursor).get("Action").setValeur("NFC");
				mWD_pv_WDTagCursor.setValeur(mWD_pv_WDTagCursor.opPlus(1));
			}
			// If present, Geoloc button is 1st, 2nd or 3rd.
			if (mWD_mGeolocActionAllowed.getBoolean())
			{
				mWD_pv_WDXml.get("NeoBadge").get("Params").get("Tag").get(mWD_pv_WDTagCursor).get("Action").setValeur("GEOLOC");
				mWD_pv_WDTagCursor.setValeur(mWD_pv_WDTagCursor.opPlus(1));
			}
			// If present, Barcode button is 1st, 2nd, 3rd or 4th.
			if (mWD_mBarcodeActionAllowed.getBoolean())
			{
				mWD_pv_WDXml.get("NeoBadge").get("Params").get("Tag").get(mWD_pv_WDTagCursor).get("Action").setValeur("BARCODE");
				mWD_pv_WDTagCursor.setValeur(mWD_pv_WDTagCursor.opPlus(1));
			}
			// The target is always rebuilt from mWD_mDirectory and mWD_mFile, so a file loaded
			// through an explicit readFile path is not the file written here.
			WDAPIXmlDINO.xmlSauve(mWD_pv_WDXml, WDAPIFichier.fConstruitChemin(mWD_mDirectory.getString(), mWD_mFile.getString()).getString());
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Replaces the server id; the new value reaches disk only on the next saveFile.
	 */
	public void fWD_setIdtServer(WDObjet ADR_mWD_v_WDParametreA1_1_IdtServer)
	{
		initExecMethodeClasse("setIdtServer");
		try
		{
			WDObjet mWD_v_WDParametreA1_1_IdtServer = WDParametre.traiterParametre(ADR_mWD_v_WDParametreA1_1_IdtServer, 1, false, 8);
			mWD_mIdtServer.setValeur(mWD_v_WDParametreA1_1_IdtServer);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getIdtServer()
	{
		initExecMethodeClasse("getIdtServer");
		try
		{
			return mWD_mIdtServer;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Replaces the token field in memory only; saveFile writes it under
	 * CurrentConfig/TokenFirebase.
	 */
	public void fWD_setTokenFirebase(WDObjet ADR_mWD_v_WDParametreA1_1_Token)
	{
		initExecMethodeClasse("setTokenFirebase");
		try
		{
			WDObjet mWD_v_WDParametreA1_1_Token = WDParametre.traiterParametre(ADR_mWD_v_WDParametreA1_1_Token, 1, false, 19);
			mWD_mTokenFirebase.setValeur(mWD_v_WDParametreA1_1_Token);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getTokenFirebase()
	{
		initExecMethodeClasse("getTokenFirebase");
		try
		{
			return mWD_mTokenFirebase;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Replaces the server address in memory; it is saved as CurrentConfig/Address.
	 */
	public void fWD_setServerAddress(WDObjet ADR_mWD_v_WDParametreA1_1_Address)
	{
		initExecMethodeClasse("setServerAddress");
		try
		{
			WDObjet mWD_v_WDParametreA1_1_Address = WDParametre.traiterParametre(ADR_mWD_v_WDParametreA1_1_Address, 1, false, 16);
			mWD_mServerAddress.setValeur(mWD_v_WDParametreA1_1_Address);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getServerAddress()
	{
		initExecMethodeClasse("getServerAddress");
		try
		{
			return mWD_mServerAddress;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_setSerialNumber(WDObjet ADR_mWD_v_WDParametreA1_1_SerialNumber)
	{
		initExecMethodeClasse("setSerialNumber");
		try
		{
			WDObjet mWD_v_WDParametreA1_1_SerialNumber = WDParametre.traiterParametre(ADR_mWD_v_WDParametreA1_1_SerialNumber, 1, false, 16);
			mWD_mSerialNumber.setValeur(mWD_v_WDParametreA1_1_SerialNumber);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getSerialNumber()
	{
		initExecMethodeClasse("getSerialNumber");
		try
		{
			return mWD_mSerialNumber;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Stores the highlight index as given; no range check is made against the number of allowed
	 * actions.
	 */
	public void fWD_setButtonToHighLight(WDObjet ADR_mWD_v_WDParametreA1_1_ButtonToHighLight)
	{
		initExecMethodeClasse("setButtonToHighLight");
		try
		{
			WDObjet mWD_v_WDParametreA1_1_ButtonToHighLight = WDParametre.traiterParametre(ADR_mWD_v_WDParametreA1_1_ButtonToHighLight, 1, false, 8);
			mWD_mButtonToHighLight.setValeur(mWD_v_WDParametreA1_1_ButtonToHighLight);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getButtonToHighLight()
	{
		initExecMethodeClasse("getButtonToHighLight");
		try
		{
			return mWD_mButtonToHighLight;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Sets one action flag chosen by comparing the button value with the four GWDCApp constants.
	 */
	public void fWD_setActionAllowed(WDObjet ADR_mWD_v_WDParametreA2_1_Button, WDObjet ADR_mWD_v_WDParametreA2_1_Allowed)
	{
		initExecMethodeClasse("setActionAllowed");
		try
		{
			WDObjet mWD_v_WDParametreA2_1_Button = WDParametre.traiterParametre(ADR_mWD_v_WDParametreA2_1_Button, 1, false, 8);
			WDObjet mWD_v_WDParametreA2_1_Allowed = WDParametre.traiterParametre(ADR_mWD_v_WDParametreA2_1_Allowed, 2, false, 1);
			// The first matching constant wins; a button value that matches none of them changes
			// no flag and raises no error.
			if (mWD_v_WDParametreA2_1_Button.opEgal(GWDCApp.mWD_SIMPLE_BUTTON))
			{
				mWD_mBpActionAllowed.setValeur(mWD_v_WDParametreA2_1_Allowed);
			}
			else if (mWD_v_WDParametreA2_1_Button.opEgal(GWDCApp.mWD_NFC))
			{
				mWD_mNfcActionAllowed.setValeur(mWD_v_WDParametreA2_1_Allowed);
			}
			else if (mWD_v_WDParametreA2_1_Button.opEgal(GWDCApp.mWD_GEOLOC))
			{
				mWD_mGeolocActionAllowed.setValeur(mWD_v_WDParametreA2_1_Allowed);
			}
			else if (mWD_v_WDParametreA2_1_Button.opEgal(GWDCApp.mWD_BARCODE))
			{
				mWD_mBarcodeActionAllowed.setValeur(mWD_v_WDParametreA2_1_Allowed);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Reads the flag for the given button, using the same four constants as fWD_setActionAllowed.
	 */
	public WDObjet fWD_getActionAllowed(WDObjet ADR_mWD_v_WDParametreA1_1_Button)
	{
		initExecMethodeClasse("getActionAllowed");
		WDObjet mWD_pv_WDIsActionAllowed = new WDBooleen();
		try
		{
			WDObjet mWD_v_WDParametreA1_1_Button = WDParametre.traiterParametre(ADR_mWD_v_WDParametreA1_1_Button, 1, false, 8);
			if (mWD_v_WDParametreA1_1_Button.opEgal(GWDCApp.mWD_SIMPLE_BUTTON))
			{
				mWD_pv_WDIsActionAllowed.setValeur(mWD_mBpActionAllowed);
			}
			else if (mWD_v_WDParametreA1_1_Button.opEgal(GWDCApp.mWD_NFC))
			{
				mWD_pv_WDIsActionAllowed.setValeur(mWD_mNfcActionAllowed);
			}
			else if (mWD_v_WDParametreA1_1_Button.opEgal(GWDCApp.mWD_GEOLOC))
			{
				mWD_pv_WDIsActionAllowed.setValeur(mWD_mGeolocActionAllowed);
			}
			else if (mWD_v_WDParametreA1_1_Button.opEgal(GWDCApp.mWD_BARCODE))
			{
				mWD_pv_WDIsActionAllowed.setValeur(mWD_mBarcodeActionAllowed);
			}
			else
			{
				// Any button value outside the four known constants reports the action as not
				// allowed.
				mWD_pv_WDIsActionAllowed.setValeur(false);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return mWD_pv_WDIsActionAllowed;
	}

	/**
	 * Applies a settings XML string to the fields; an empty string leaves every field untouched,
	 * including the action flags.
	 */
	public void fWD_setFromXmlString(WDObjet ADR_mWD_v_WDParametreA1_1_xmlString)
	{
		initExecMethodeClasse("setFromXmlString");
		try
		{
			WDObjet mWD_pv_WDCurrentActionAuthorized = new WDChaineU();
			WDVarNonAllouee ADR_mWD_v_WDVariableA1_1_xmlString = WDVarNonAllouee.ref;
			WDVarNonAllouee ADR_mWD_v_WDVariableA1_1_ERROR = WDVarNonAllouee.ref;
			WDObjet mWD_v_WDParametreA1_1_xmlString = WDParametre.traiterParametre(ADR_mWD_v_WDParametreA1_1_xmlString, 1, false, 16);
			WDObjet mWD_pv_WDXmlDocNode = new WDInstance(new WDXMLDocument());
			WDInstance mWD_pv_WDCurrentXmlPosition = new WDInstance(new WDXMLNoeud(null));
			// The action-flag reset further down happens only inside this branch, so flags survive
			// a call with empty input.
			if (mWD_v_WDParametreA1_1_xmlString.opDiff(""))
			{
				mWD_pv_WDCurrentActionAuthorized.setValeur(mWD_v_WDParametreA1_1_xmlString);
				// Open the XML document
				mWD_pv_WDXmlDocNode.setValeur(WDAPIXmlDINO.xmlOuvre(mWD_pv_WDCurrentActionAuthorized, 1));
				// Each CurrentConfig value overwrites its field only when the element's text is
				// non-empty, so a missing or empty element keeps the value already in memory.
				if (mWD_pv_WDXmlDocNode.get("NeoBadge").get("CurrentConfig").get("IDTServer").opDiff(""))
				{
					mWD_mIdtServer.setValeur(mWD_pv_WDXmlDocNode.get("NeoBadge").get("CurrentConfig").get("IDTServer"));
				}
				if (mWD_pv_WDXmlDocNode.get("NeoBadge").get("CurrentConfig").get("TokenFirebase").opDiff(""))
				{
					mWD_mTokenFirebase.setValeur(mWD_pv_WDXmlDocNode.get("NeoBadge").get("CurrentConfig").get("TokenFirebase"));
				}
				if (mWD_pv_WDXmlDocNode.get("NeoBadge").get("CurrentConfig").get("Address").opDiff(""))
				{
					mWD_mServerAddress.setValeur(mWD_pv_WDXmlDocNode.get("NeoBadge").get("CurrentConfig").get("Address"));
				}
				if (mWD_pv_WDXmlDocNode.get("NeoBadge").get("CurrentConfig").get("SerialNumber").opDiff(""))
				{
					mWD_mSerialNumber.setValeur(mWD_pv_WDXmlDocNode.get("NeoBadge").get("CurrentConfig").get("SerialNumber"));
				}
				if (mWD_pv_WDXmlDocNode.get("NeoBadge").get("CurrentConfig").get("ButtonToHighlight").opDiff(""))
				{
					mWD_mButtonToHighLight.setValeur(mWD_pv_WDXmlDocNode.get("NeoBadge").get("CurrentConfig").get("ButtonToHighlight"));
				}
				// Retrieve all possible actions
				mWD_mBpActionAllowed.setValeur(false);
				mWD_mNfcActionAllowed.setValeur(false);
				mWD_mGeolocActionAllowed.setValeur(false);
				mWD_mBarcodeActionAllowed.setValeur(false);
				// Held outside the try so the finally block can end the iteration even if creating
				// or advancing it throws.
				IWDParcours mWD_pv_PourTout2 = null;
				try
				{
					// Walks the Tag children of NeoBadge/Params, each time exposing the current
					// Tag through the iteration variable; with no Params or no Tag elements the
					// loop body never runs and all four flags stay false.
					mWD_pv_PourTout2 = WDParcoursFactory.pourTout(mWD_pv_WDXmlDocNode.get("NeoBadge").get("Params"), mWD_pv_WDCurrentXmlPosition, null, null, new WDChaineU("Tag"), 0, 2);
					while (mWD_pv_PourTout2.testParcours())
					{
						// Each Tag is tested against all four action names: a Tag with an unknown
						// action changes nothing, and repeated Tags for the same action just set
						// the same flag again.
						if (mWD_pv_PourTout2.getVariableParcours().get("Action").opEgal("BP1"))
						{
							mWD_mBpActionAllowed.setValeur(true);
						}
						if (mWD_pv_PourTout2.getVariableParcours().get("Action").opEgal("NFC"))
						{
							mWD_mNfcActionAllowed.setValeur(true);
						}
						if (mWD_pv_PourTout2.getVariableParcours().get("Action").opEgal("GEOLOC"))
						{
							mWD_mGeolocActionAllowed.setValeur(true);
						}
						if (mWD_pv_PourTout2.getVariableParcours().get("Action").opEgal("BARCODE"))
						{
							mWD_mBarcodeActionAllowed.setValeur(true);
						}
					}
				}
				finally
				{
					// Releases the iteration whether the loop ends normally or by exception; the
					// null check covers a failure before the iteration was created.
					if (mWD_pv_PourTout2 != null)
					{
						mWD_pv_PourTout2.finParcours();
					}
				}
			}
		}
		finally
		{
			// Closes the method scope opened by initExecMethodeClasse, whether the body returns
			// normally or throws.
			finExecMethodeClasse();
		}
	}
}
