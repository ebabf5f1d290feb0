/*
 * Represents a form as a list of GWDCField objects plus identifiers, a working directory and
 * display flags, and moves it between three shapes. buildFormFromString parses an xmlSubForms XML
 * string into fields and items. save writes the same xmlSubForms layout to a file in the working
 * directory. getXmlOutput builds an xmlForms export in which each displayed value goes through
 * WDAPICrypt.crypte, writes it to output.xml and returns it as text. createNewFromString chains
 * these steps: it appends the form to a forms list, uses that position as the subform id and
 * working subdirectory, parses the XML and can prepare the directory with initDirectory. The
 * static init must run before any form is constructed, because the constructor copies
 * DEFAULT_DIRECTORY into each form's directory.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

import java.io.File;
import java.io.IOException;

/**
 * Every method brackets its body with initExecMethodeClasse (or initExecConstructeurClasse) and
 * the matching fin call in a finally block, so the runtime's call bookkeeping is closed even when
 * the body throws; new methods must keep that pairing.
 */
class GWDCForm extends WDClasse
{
	/**
	 * Shared by all forms and empty until init stores the current directory joined with
	 * "CurrentForm"; the constructor copies it into mDirectory, and createNewFromString uses it as
	 * the root when no root directory is given.
	 */
	public static WDObjet mWD_DEFAULT_DIRECTORY	= new WDChaineU();
	/**
	 * init sets this to 1 and DATA_FROM_STRING to 2; until init runs, both hold the default value
	 * of a new WDEntier4.
	 */
	public static WDObjet mWD_DATA_FROM_DB		= new WDEntier4();
	public static WDObjet mWD_DATA_FROM_STRING	= new WDEntier4();

	/**
	 * Written as idForm by save and as idForm in the getXmlOutput header, and read back from
	 * idForm by buildFormFromString.
	 */
	private WDObjet mWD_mDbFormId		= new WDEntier4();
	/**
	 * Exported as idCustomer by save and as idClientTag by getXmlOutput; buildFormFromString reads
	 * it from idCustomer.
	 */
	private WDObjet mWD_mDbCustomerId	= new WDEntier4();
	/**
	 * Starts at 1 in the constructor and changes only through setLevel.
	 */
	private WDObjet mWD_mLevel			= new WDEntier4();
	/**
	 * Position of this form in the forms list, assigned by createNewFromString from the array add;
	 * it names the working subdirectory, appears in the default save file name, and the value 1
	 * makes initDirectory delete and recreate the directory.
	 */
	private WDObjet mWD_mIdSubform		= new WDEntier4();
	private WDObjet mWD_mIdParentForm	= new WDEntier4();
	/**
	 * Set to true by the constructor and by buildFormFromString; other values come only through
	 * setWasModified.
	 */
	private WDObjet mWD_mWasModified	= new WDBooleen();
	/**
	 * Working directory for saved XML, output.xml and the snapshot or drawing files that
	 * getXmlOutput reads; every file path in this class is built from it with fConstruitChemin.
	 */
	private WDObjet mWD_mDirectory		= new WDChaineU();

	/**
	 * When this is empty and buildFormFromString meets an item whose decoded HTML holds
	 * GWDCServer.mWD_ID_FORM, a new id is generated and stored here, so later items in the same
	 * parse reuse that id instead of generating another.
	 */
	private WDObjet mWD_mFormIdForCustomer	= new WDChaineU();

	/**
	 * One-dimensional array of GWDCForm references with no elements at start; createNewFromString
	 * fills it from the caller's list and appends the new form to obtain the subform id.
	 */
	private WDObjet mWD_mFormsList = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
		public Class getClasseWD() {
			return GWDCForm.class;
		}
		public WDObjet creerInstance() {
			return null;
		}
		public int getTypeWL() {
			return 37;
		}
		public boolean isDynamique() {
			return true;
		}
	}) {
		public boolean isInstanceLocale() {
			return true;
		}
	};

	/**
	 * One-dimensional array of fields addressed from 1 to its occurrence count, as all loops here
	 * do; buildFormFromString appends fields in XML order and gives each its array position as its
	 * index.
	 */
	private WDObjet mWD_mFieldsList = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
		public Class getClasseWD() {
			return GWDCField.class;
		}
		public WDObjet creerInstance() {
			return null;
		}
		public int getTypeWL() {
			return 37;
		}
		public boolean isDynamique() {
			return true;
		}
	}) {
		public boolean isInstanceLocale() {
			return true;
		}
	};

	/**
	 * Exported as DateOfFormTemplate by save and read back from the same element by
	 * buildFormFromString.
	 */
	private WDObjet mWD_mDateOfFormTemplate	= new WDDateHeure();
	private WDObjet mWD_mName				= new WDChaineU();
	/**
	 * Read only by getXmlOutput: when true, most field types with no value are left out of the
	 * export; checkbox and HTML fields follow their own rules there.
	 */
	private WDObjet mWD_mHideEmptyFields	= new WDBooleen();
	/**
	 * Written as Params by save and as paramsFormulaire in the getXmlOutput header.
	 */
	private WDObjet mWD_mParams				= new WDChaineU();
	private WDObjet mWD_mChronoStartNumber	= new WDEntier4();

	/**
	 * Sets every instance member to a known start value so a form built without XML can still be
	 * saved or exported; mChronoStartNumber is not set here and keeps the default of a new
	 * WDEntier4.
	 */
	public GWDCForm()
	{
		initExecConstructeurClasse();
		try
		{
			this.mWD_mDbFormId.setValeur(0);
			this.mWD_mDbCustomerId.setValeur(0);
			this.mWD_mLevel.setValeur(1);
			this.mWD_mIdSubform.setValeur(0);
			this.mWD_mIdParentForm.setValeur(0);
			this.mWD_mWasModified.setValeur(true);
			// Takes the current value of the static DEFAULT_DIRECTORY, so init must have run first
			// or the form starts with an empty directory.
			this.mWD_mDirectory.setValeur(mWD_DEFAULT_DIRECTORY);
			this.mWD_mFormIdForCustomer.setValeur("");
			// Fixed placeholder timestamp that stays until buildFormFromString or
			// setDateOfFormTemplate replaces it.
			this.mWD_mDateOfFormTemplate.setValeur("19700101010100000");
			this.mWD_mName.setValeur("");
			this.mWD_mHideEmptyFields.setValeur(false);
			this.mWD_mParams.setValeur("");
			// Empties the fields list so getNbOfFields returns 0 on a new form and
			// isMandatoryFieldsFilled returns true.
			WDAPITableau.tableauSupprimeTout(this.mWD_mFieldsList);
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	/**
	 * Both the project and the element set resolve to the GWDPNeoBadge singleton.
	 */
	public WDProjet getProjet() {
		return GWDPNeoBadge.getInstance();
	}
	public IWDEnsembleElement getEnsemble() {
		return GWDPNeoBadge.getInstance();
	}
	/**
	 * Matches the lower-case member name the runtime supplies against each member and returns the
	 * live member object, so writing through the result changes this form; unknown names fall
	 * through to WDClasse.
	 */
	protected WDObjet getMembreByName(String pStrNomMembreMaj) {
		if (pStrNomMembreMaj.equals("default_directory"))
			return mWD_DEFAULT_DIRECTORY;
		else if (pStrNomMembreMaj.equals("data_from_db"))
			return mWD_DATA_FROM_DB;
		else if (pStrNomMembreMaj.equals("data_from_string"))
			return mWD_DATA_FROM_STRING;
		else if (pStrNomMembreMaj.equals("mdbformid"))
			return this.mWD_mDbFormId;
		else if (pStrNomMembreMaj.equals("mdbcustomerid"))
			return this.mWD_mDbCustomerId;
		else if (pStrNomMembreMaj.equals("mlevel"))
			return this.mWD_mLevel;
		else if (pStrNomMembreMaj.equals("midsubform"))
			return this.mWD_mIdSubform;
		else if (pStrNomMembreMaj.equals("midparentform"))
			return this.mWD_mIdParentForm;
		else if (pStrNomMembreMaj.equals("mwasmodified"))
			return this.mWD_mWasModified;
		else if (pStrNomMembreMaj.equals("mdirectory"))
			return this.mWD_mDirectory;
		else if (pStrNomMembreMaj.equals("mformidforcustomer"))
			return this.mWD_mFormIdForCustomer;
		else if (pStrNomMembreMaj.equals("mformslist"))
			return this.mWD_mFormsList;
		else if (pStrNomMembreMaj.equals("mfieldslist"))
			return this.mWD_mFieldsList;
		else if (pStrNomMembreMaj.equals("mdateofformtemplate"))
			return this.mWD_mDateOfFormTemplate;
		else if (pStrNomMembreMaj.equals("mname"))
			return this.mWD_mName;
		else if (pStrNomMembreMaj.equals("mhideemptyfields"))
			return this.mWD_mHideEmptyFields;
		else if (pStrNomMembreMaj.equals("mparams"))
			return this.mWD_mParams;
		else if (pStrNomMembreMaj.equals("mchronostartnumber"))
			return this.mWD_mChronoStartNumber;
		else
			return super.getMembreByName(pStrNomMembreMaj);
	}
	/**
	 * Gives the runtime one member per index 0 to 17, in declaration order, with its Java name,
	 * its name without the mWD_ prefix, a static flag and serialisable set to true; adding a
	 * member means adding a case here, a branch in getMembreByName, and raising the offset in the
	 * default branch.
	 */
	protected boolean getMembreByIndex(int pIndex, fr.pcsoft.wdjava.core.poo.WDClasse.Membre pMembre) {
		switch(pIndex)
		{
		case 0:
			pMembre.m_refMembre = mWD_DEFAULT_DIRECTORY;
			pMembre.m_strNomMembre = "mWD_DEFAULT_DIRECTORY";
			pMembre.m_bStatique = true;
			pMembre.m_strNomMembreWL = "DEFAULT_DIRECTORY";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 1:
			pMembre.m_refMembre = mWD_DATA_FROM_DB;
			pMembre.m_strNomMembre = "mWD_DATA_FROM_DB";
			pMembre.m_bStatique = true;
			pMembre.m_strNomMembreWL = "DATA_FROM_DB";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 2:
			pMembre.m_refMembre = mWD_DATA_FROM_STRING;
			pMembre.m_strNomMembre = "mWD_DATA_FROM_STRING";
			pMembre.m_bStatique = true;
			pMembre.m_strNomMembreWL = "DATA_FROM_STRING";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 3:
			pMembre.m_refMembre = this.mWD_mDbFormId;
			pMembre.m_strNomMembre = "mWD_mDbFormId";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mDbFormId";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 4:
			pMembre.m_refMembre = this.mWD_mDbCustomerId;
			pMembre.m_strNomMembre = "mWD_mDbCustomerId";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mDbCustomerId";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 5:
			pMembre.m_refMembre = this.mWD_mLevel;
			pMembre.m_strNomMembre = "mWD_mLevel";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mLevel";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 6:
			pMembre.m_refMembre = this.mWD_mIdSubform;
			pMembre.m_strNomMembre = "mWD_mIdSubform";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mIdSubform";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 7:
			pMembre.m_refMembre = this.mWD_mIdParentForm;
			pMembre.m_strNomMembre = "mWD_mIdParentForm";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mIdParentForm";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 8:
			pMembre.m_refMembre = this.mWD_mWasModified;
			pMembre.m_strNomMembre = "mWD_mWasModified";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mWasModified";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 9:
			pMembre.m_refMembre = this.mWD_mDirectory;
			pMembre.m_strNomMembre = "mWD_mDirectory";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mDirectory";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 10:
			pMembre.m_refMembre = this.mWD_mFormIdForCustomer;
			pMembre.m_strNomMembre = "mWD_mFormIdForCustomer";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mFormIdForCustomer";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 11:
			pMembre.m_refMembre = this.mWD_mFormsList;
			pMembre.m_strNomMembre = "mWD_mFormsList";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mFormsList";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 12:
			pMembre.m_refMembre = this.mWD_mFieldsList;
			pMembre.m_strNomMembre = "mWD_mFieldsList";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mFieldsList";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 13:
			pMembre.m_refMembre = this.mWD_mDateOfFormTemplate;
			pMembre.m_strNomMembre = "mWD_mDateOfFormTemplate";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mDateOfFormTemplate";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 14:
			pMembre.m_refMembre = this.mWD_mName;
			pMembre.m_strNomMembre = "mWD_mName";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mName";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 15:
			pMembre.m_refMembre = this.mWD_mHideEmptyFields;
			pMembre.m_strNomMembre = "mWD_mHideEmptyFields";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mHideEmptyFields";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 16:
			pMembre.m_refMembre = this.mWD_mParams;
			pMembre.m_strNomMembre = "mWD_mParams";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mParams";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		case 17:
			pMembre.m_refMembre = this.mWD_mChronoStartNumber;
			pMembre.m_strNomMembre = "mWD_mChronoStartNumber";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "mChronoStartNumber";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			return true;
		default:
			// Indexes past the 18 local members are shifted down by 18 so the superclass sees its
			// own members from 0; for example index 20 reaches the superclass as 2.
			return super.getMembreByIndex(pIndex-18,pMembre);
		}
	}
	protected WDPropriete getProprieteByName(String pStrNomPropriete) {
		return super.getProprieteByName(pStrNomPropriete);
	}
	/**
	 * The class declares no properties of its own, so name and index lookups pass straight to
	 * WDClasse with no offset.
	 */
	protected WDPropriete getProprieteByIndex(int pIndex) {
		return super.getProprieteByIndex(pIndex + 0);
	}
	protected void destructeur() {
		// Rien pour le moment !!!
	}

	/**
	 * Runs once inside the class declaration bracket to set the three static members before any
	 * instance is built.
	 */
	public static void init()
	{
		initDeclarationClasse("Form");
		try
		{
			// Joins the current directory with "CurrentForm"; each form later gets a numbered
			// subdirectory of this path when no root directory is given.
			mWD_DEFAULT_DIRECTORY.setValeur(WDAPIFichier.fConstruitChemin(WDAPIFichier.fRepEnCours().getString(),"CurrentForm"));
			mWD_DATA_FROM_DB.setValeur(1);
			mWD_DATA_FROM_STRING.setValeur(2);
		}
		finally
		{
			finDeclarationClasse();
		}
	}
	/**
	 * Returns the occurrence count of the fields list; the loops in save, isMandatoryFieldsFilled,
	 * getXmlOutput and stopAllChronoFields all run from 1 up to this value.
	 */
	public WDObjet fWD_getNbOfFields()
	{
		initExecMethodeClasse("getNbOfFields");
		try
		{
			return WDAPITableau.tableauOccurrence(this.mWD_mFieldsList);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns the element of the fields list at a 1-based index, so indexes run from 1 to
	 * getNbOfFields.
	 */
	public WDObjet fWD_getField( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("getField");
		try
		{
			// The index argument is converted through traiterParametre as parameter 1 before it is
			// used as the array subscript.
			WDObjet vWD_index = WDParametre.traiterParametre(pRefObjet1,1,false,8);
			return this.mWD_mFieldsList.get(vWD_index);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Stores the given boolean; within this class nothing else assigns false, so only callers of
	 * this method can clear the flag.
	 */
	public void fWD_setWasModified( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("setWasModified");
		try
		{
			WDObjet vWD_value=WDParametre.traiterParametre(pRefObjet1,1,false,1);
			this.mWD_mWasModified.setValeur(vWD_value);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_wasModified()
	{
		initExecMethodeClasse("wasModified");
		try
		{
			return this.mWD_mWasModified;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Changing the directory after initDirectory does not create the new folder; save and
	 * getXmlOutput will write into whatever path is stored at call time.
	 */
	public void fWD_setDirectory( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("setDirectory");
		try
		{
			WDObjet vWD_dir=WDParametre.traiterParametre(pRefObjet1,1,false,16);
			this.mWD_mDirectory.setValeur(vWD_dir);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getDirectory()
	{
		initExecMethodeClasse("getDirectory");
		try
		{
			return this.mWD_mDirectory;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getIdParentForm()
	{
		initExecMethodeClasse("getIdParentForm");
		try
		{
			return this.mWD_mIdParentForm;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Stored as idParentForm by save and read back from the same element by buildFormFromString.
	 */
	public void fWD_setIdParentForm( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("setIdParentForm");
		try
		{
			WDObjet vWD_id=	WDParametre.traiterParametre(pRefObjet1,1,false,8);
			this.mWD_mIdParentForm.setValeur(vWD_id);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * createNewFromString sets this from the position the form takes in the forms list; the value
	 * decides the default save file name and whether initDirectory wipes the folder.
	 */
	public void fWD_setIdSubform( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("setIdSubform");
		try
		{
			WDObjet vWD_id=WDParametre.traiterParametre(pRefObjet1,1,false,8);
			this.mWD_mIdSubform.setValeur(vWD_id);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getIdSubform()
	{
		initExecMethodeClasse("getIdSubform");
		try
		{
			return this.mWD_mIdSubform;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * An empty value here lets buildFormFromString generate an id the first time it meets an item
	 * containing the form-id placeholder; a non-empty value is used as is.
	 */
	public void fWD_setFormIdForCustomer( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("setFormIdForCustomer");
		try
		{
			WDObjet vWD_formIdForCustomer=WDParametre.traiterParametre(pRefObjet1,1,false,16);
			this.mWD_mFormIdForCustomer.setValeur(vWD_formIdForCustomer);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getFormIdForCustomer()
	{
		initExecMethodeClasse("getFormIdForCustomer");
		try
		{
			return this.mWD_mFormIdForCustomer;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * The value is converted through traiterParametre before storage and is written back as
	 * DateOfFormTemplate by save.
	 */
	public void fWD_setDateOfFormTemplate( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("setDateOfFormTemplate");
		try
		{
			WDObjet vWD_dateOfFormTemplate=WDParametre.traiterParametre(pRefObjet1,1,false,24);
			this.mWD_mDateOfFormTemplate.setValeur(vWD_dateOfFormTemplate);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getDateOfFormTemplate()
	{
		initExecMethodeClasse("getDateOfFormTemplate");
		try
		{
			return this.mWD_mDateOfFormTemplate;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Used as idCustomer in save and as idClientTag in the getXmlOutput header.
	 */
	public void fWD_setDbCustomerId( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("setDbCustomerId");
		try
		{
			WDObjet vWD_dbCustomerId=WDParametre.traiterParametre(pRefObjet1,1,false,8);
			this.mWD_mDbCustomerId.setValeur(vWD_dbCustomerId);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getDbCustomerId()
	{
		initExecMethodeClasse("getDbCustomerId");
		try
		{
			return this.mWD_mDbCustomerId;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Used as FormName in save and as nomFormulaire in the getXmlOutput header.
	 */
	public void fWD_setName( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("setName");
		try
		{
			WDObjet vWD_name=WDParametre.traiterParametre(pRefObjet1,1,false,16);
			this.mWD_mName.setValeur(vWD_name);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getName()
	{
		initExecMethodeClasse("getName");
		try
		{
			return this.mWD_mName;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Only getXmlOutput reads this flag, to decide whether fields without a value still produce a
	 * Champ element.
	 */
	public void fWD_setHideEmptyFields( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("setHideEmptyFields");
		try
		{
			WDObjet vWD_hideEmptyFields=WDParametre.traiterParametre(pRefObjet1,1,false,1);
			this.mWD_mHideEmptyFields.setValeur(vWD_hideEmptyFields);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getHideEmptyFields()
	{
		initExecMethodeClasse("getHideEmptyFields");
		try
		{
			return this.mWD_mHideEmptyFields;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Written as Params by save and as paramsFormulaire when getXmlOutput adds its header.
	 */
	public void fWD_setParams( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("setParams");
		try
		{
			WDObjet vWD_params=WDParametre.traiterParametre(pRefObjet1,1,false,16);
			this.mWD_mParams.setValeur(vWD_params);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getParams()
	{
		initExecMethodeClasse("getParams");
		try
		{
			return this.mWD_mParams;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_check()
	{
		initExecMethodeClasse("check");
		try
		{
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Serialises the form and all fields and items into an xmlSubForms document and saves it in
	 * mDirectory; the element names match those buildFormFromString reads, except idSubForm, Date
	 * and order, which are written but not read back.
	 */
	public void fWD_save( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("save");
		try
		{
			WDVarNonAllouee vWD_xmlVar = WDVarNonAllouee.ref;
			WDObjet vWD_fieldValue=new WDChaineU();
			// An empty argument is allowed: the name is then built from the subform id further
			// down.
			WDObjet vWD_filename=WDParametre.traiterParametre(pRefObjet1,1,false,16);
			// A fresh XML document; each get on a missing element name creates it, so the
			// assignments below build the tree in order.
			WDObjet vWD_xml=new WDInstance(new WDXMLDocument());
			vWD_xml.get("xmlSubForms").get("idForm").setValeur(this.mWD_mDbFormId);
			vWD_xml.get("xmlSubForms").get("idCustomer").setValeur(this.mWD_mDbCustomerId);
			vWD_xml.get("xmlSubForms").get("idSubForm").setValeur(this.mWD_mIdSubform);
			vWD_xml.get("xmlSubForms").get("idForm").setValeur(this.mWD_mDbFormId);
			vWD_xml.get("xmlSubForms").get("idParentForm").setValeur(this.mWD_mIdParentForm);
			vWD_xml.get("xmlSubForms").get("FormName").setValeur(this.mWD_mName);
			vWD_xml.get("xmlSubForms").get("CustomerFormId").setValeur(this.mWD_mFormIdForCustomer);
			vWD_xml.get("xmlSubForms").get("DateOfFormTemplate").setValeur(this.mWD_mDateOfFormTemplate);
			// Stamps the current system date and time at save, not the time of the last change.
			vWD_xml.get("xmlSubForms").get("Date").setValeur(WDAPIDate.dateHeureSys());
			// NbrOfField is the current field count; buildFormFromString uses it as the number of
			// Field elements to read.
			vWD_xml.get("xmlSubForms").get("NbrOfField").setValeur(this.mWD_mFieldsList.getProp(EWDPropriete.PROP_OCCURRENCE));
			vWD_xml.get("xmlSubForms").get("Params").setValeur(this.mWD_mParams);
			vWD_xml.get("xmlSubForms").get("HideEmptyFields").setValeur(this.mWD_mHideEmptyFields);

			// The count is captured once before the loop, so the Field elements written number
			// exactly the fields present at this point.
			WDEntier4 vWD_numberToGo=new WDEntier4(this.mWD_mFieldsList.getProp(EWDPropriete.PROP_OCCURRENCE));
			for (WDObjet vWD_cptField=new WDEntier4(1);vWD_cptField.opInfEgal(vWD_numberToGo);vWD_cptField.opInc())
			{
				// Field elements are indexed by the same 1-based counter as the fields list, so
				// field n becomes the nth Field element and is read back in that position.
				vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("name").setValeur(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_getName());
				vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("type").setValeur(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_getType());
				vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("mandatory").setValeur(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_isMandatory());
				vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("param").setValeur(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_getParams());

				// IDTFormDetailsNumber round-trips: buildFormFromString reads it back into
				// setIdtFormDetailsNumber.
				vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("IDTFormDetailsNumber").setValeur(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_getIdtFormDetailsNumber());

				vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("value").setValeur(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_getValue());
				vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("value2").setValeur(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_getValue2());
				vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("nbrOfItems").setValeur(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_getNbOfItems());
				vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("lineSelected").setValeur(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_getLineSelected());
				// The field's own index, set from its array position when it was added, is written
				// as order.
				vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("order").setValeur(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_getIndex());
				vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("date").setValeur(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_getDate());

				// Each field's item count bounds the inner loop; a field with 0 items writes no
				// Item elements.
				WDEntier4 vWD_nbIt=new WDEntier4(this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class).fWD_getNbOfItems());
				for (WDObjet vWD_cptItem=new WDEntier4(1);vWD_cptItem.opInfEgal(vWD_nbIt);vWD_cptItem.opInc())
				{
					vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("Item").get(vWD_cptItem).get("value").setValeur((this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class)).fWD_getItem(vWD_cptItem).checkType(GWDCFieldItem.class).fWD_getValue());
					// Carriage-return and line-feed pairs are removed from the HTML before it is
					// stored, so the saved Item html holds no such pairs.
					vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("Item").get(vWD_cptItem).get("html").setValeur(WDAPIChaine.remplace((this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class)).fWD_getItem(vWD_cptItem).checkType(GWDCFieldItem.class).fWD_getHtml(),new WDChaineU("\r\n"),new WDChaineU("")));
					vWD_xml.get("xmlSubForms").get("Field").get(vWD_cptField).get("Item").get(vWD_cptItem).get("params").setValeur((this.mWD_mFieldsList.get(vWD_cptField).checkType(GWDCField.class)).fWD_getItem(vWD_cptItem).checkType(GWDCFieldItem.class).fWD_getParams());
				}
			}
			// With an empty name and subform id 3, the file name becomes "save_3.xml".
			if (vWD_filename.opEgal(""))
			{
				vWD_filename.setValeur(new WDChaineU("save_").opPlus(this.mWD_mIdSubform).opPlus(".xml"));
			}
			// The document is written to mDirectory joined with the file name; the folder must
			// already exist, which initDirectory provides.
			WDAPIXmlDINO.xmlSauve(vWD_xml,WDAPIFichier.fConstruitChemin(this.mWD_mDirectory.getString(),vWD_filename.getString()).getString());
			vWD_fieldValue.setValeur(WDAPIFichier.fChargeTexte(WDAPIFichier.fConstruitChemin(this.mWD_mDirectory.getString(),vWD_filename.getString()).getString()));
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_setLevel( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("setLevel");
		try
		{
			WDObjet vWD_level=WDParametre.traiterParametre(pRefObjet1,1,false,8);
			this.mWD_mLevel.setValeur(vWD_level);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getLevel()
	{
		initExecMethodeClasse("getLevel");
		try
		{
			return this.mWD_mLevel;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns false when at least one field is both mandatory and empty, and true otherwise,
	 * including for a form with no fields.
	 */
	public WDObjet fWD_isMandatoryFieldsFilled()
	{
		initExecMethodeClasse("isMandatoryFieldsFilled");
		try
		{
			WDObjet vWD_result=new WDBooleen();
			vWD_result.setValeur(true);
			// The field count is taken once at the start of the scan.
			WDEntier4 vWD_numberToGo=new WDEntier4(fWD_getNbOfFields());
			for (WDObjet vWD_field=new WDEntier4(1);vWD_field.opInfEgal(vWD_numberToGo);vWD_field.opInc())
			{
				// Both checks run on every field because the non-short-circuit & is used; the loop
				// also keeps going after the first failure, so the result only moves from true to
				// false.
				if(this.mWD_mFieldsList.get(vWD_field).checkType(GWDCField.class).fWD_isMandatory().getBoolean()&this.mWD_mFieldsList.get(vWD_field).checkType(GWDCField.class).fWD_isEmpty().getBoolean())
				{
					vWD_result.setValeur(false);
				}
			}
			return vWD_result;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Builds an xmlForms document with one Champ element per exported field, where each field type
	 * has its own rule for whether it is exported and how its displayed value is built; the
	 * document is saved to output.xml in mDirectory and its text is returned.
	 */
	public WDObjet fWD_getXmlOutput( WDObjet pRefObjet1 )
	{
		initExecMethodeClasse("getXmlOutput");
		try
		{
			WDObjet vWD_xmlFile=new WDChaineU();
			WDObjet vWD_field_c=new WDEntier4();
			WDObjet vWD_item_c=new WDEntier4();
			WDObjet vWD_binaryData=new WDBuffer();
			WDObjet vWD_feed=new WDBuffer();
			WDObjet vWD_nbFile=new WDEntier4();
			WDObjet vWD_params2=new WDChaineU();
			WDObjet vWD_nbFileFound=new WDEntier4();
			WDObjet vWD_filename=new WDChaineU();
			WDObjet vWD_params=new WDChaineU();
			WDVarNonAllouee vWD_xmlvar = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_xmlfile=WDVarNonAllouee.ref;
			// When true, the header elements and the final nombreChamps count are added; when
			// false the document holds only the Champ elements.
			WDObjet vWD_add=WDParametre.traiterParametre(pRefObjet1,1,false,1);

			WDObjet vWD_xml=new WDInstance(new WDXMLDocument());
			// The result starts empty and is set again from the saved file at the end.
			vWD_xmlFile.setValeur("");
			// The header values come from the getters, so it reflects the form's name, customer
			// id, form id and params at call time, stamped with the current system date and time.
			if(vWD_add.getBoolean())
			{
				vWD_xml.get("xmlForms").get("nomFormulaire").setValeur(fWD_getName());
				vWD_xml.get("xmlForms").get("dateValidation").setValeur(WDAPIDate.dateHeureSys());
				vWD_xml.get("xmlForms").get("idClientTag").setValeur(fWD_getDbCustomerId());
				vWD_xml.get("xmlForms").get("idForm").setValeur(fWD_getDbFormId());
				vWD_xml.get("xmlForms").get("paramsFormulaire").setValeur(fWD_getParams());
			}
			// A dynamic reference reused for every field; it points at the list element itself, so
			// calls through it act on the stored field.
			WDObjet vWD_currentField=new WDInstanceDynamique(GWDCField.class);
			// Counts only the fields actually exported: it gives each Champ element its position
			// and its ordre, and rises by one only when a Champ is written, so skipped fields
			// leave no gaps in the numbering.
			vWD_field_c.setValeur(1);
			WDEntier4 vWD_numCField=new WDEntier4(1);
			// The field count is read again on every pass through the loop condition.
			for (WDObjet vWD_cptField=vWD_numCField;vWD_cptField.opInfEgal(fWD_getNbOfFields());vWD_cptField.opInc())
			{
				vWD_currentField.setValeur(this.mWD_mFieldsList.get(vWD_cptField));
				// Fields whose type matches none of the branches below produce no Champ element
				// and do not advance the Champ counter.
				WDObjet vWD_fieldType=vWD_currentField.checkType(GWDCField.class).fWD_getType();

				// * Manage SNAPSHOTS */
				if(vWD_fieldType.opEgal(GWDCServer.mWD_TYPE_SNAPSHOT))
				{
					// These accumulators are shared by the snapshot and drawing branches, so each
					// field must reset them before use or values from the previous field would
					// leak in.
					vWD_nbFileFound.setValeur(0);
					vWD_params2.setValeur("");
					vWD_params.setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());

					// the first param is the number of snapshot files
					WDEntier4 vWD_posit=new WDEntier4(1);
					// The first ";" token of the field params gives how many snapshot file names
					// to read from the value.
					vWD_nbFile.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_params,vWD_posit,new WDChaineU(";")));
					// parse part
					vWD_binaryData.setValeur(new WDChaineU("").getDonneeBinaire());

					// Reads the file names by position 1 to the declared count from the field
					// value; a position with no token yields an empty name and is skipped.
					for (vWD_item_c.setValeur(1);vWD_item_c.opInfEgal(vWD_nbFile);vWD_item_c.opInc())
					{
						// The field value holds the snapshot file names separated by ";", relative
						// to the form directory.
						vWD_params.setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getValue());
						vWD_filename.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_params,vWD_item_c,new WDChaineU(";")));
						// An empty token means no file at that position, so nothing is loaded and
						// the found count is not raised.
						if(vWD_filename.opDiff(""))
						{
							vWD_filename.setValeur(WDAPIFichier.fConstruitChemin(this.fWD_getDirectory().getString(),vWD_filename.getString()));
							// A name is loaded only when its resolved path lies under the form
							// directory; with directory /data/CurrentForm/3, the name ../x.jpg
							// resolves to /data/CurrentForm/x.jpg and is skipped.
							if(isInsideDirectory(this.fWD_getDirectory().getString(),vWD_filename.getString()))
							{
								vWD_feed.setValeur(WDAPIFichier.fChargeBuffer(vWD_filename.getString()).getDonneeBinaire());
								vWD_binaryData.setValeur(vWD_binaryData.opPlus(vWD_feed).getDonneeBinaire());
								// Appends each loaded file's size in bytes and a ";", so a
								// 1024-byte file and a 2048-byte file give "1024;2048;".
								vWD_params2.setValeur(vWD_params2.opPlus((WDAPINum.numeriqueVersChaine(WDAPIChaine.taille(vWD_feed))).opPlus(";")));
								vWD_nbFileFound.setValeur(vWD_nbFileFound.opPlus(1));
							}
						}
					}
					// True as soon as at least one snapshot file was loaded.
					boolean vWD_fileFound=vWD_nbFileFound.opDiff(0);
					// A snapshot field is exported when empty fields are not hidden or when at
					// least one file was loaded; declared names that were all empty or outside the
					// directory count as empty.
					if(!this.mWD_mHideEmptyFields.getBoolean()|vWD_fileFound)
					{
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("nom").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getName());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("dateModification").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getDate());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("type").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getType());
						// The params are the found count followed by the sizes: two files of 1024
						// and 2048 bytes give "2;1024;2048;", and no files give "0;".
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("paramsChamp").setValeur((WDAPINum.numeriqueVersChaine(vWD_nbFileFound)).opPlus(";").opPlus(vWD_params2));
						// The concatenated bytes of all loaded files go through WDAPICrypt.crypte
						// and are stored as the displayed value.
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_binaryData,"",0));
						// ordre repeats the Champ position, so it also counts only exported
						// fields.
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("ordre").setValeur(vWD_field_c);
						vWD_field_c.setValeur(vWD_field_c.opPlus(1));
					}
				}
				// * Manage TEXT
				else if(vWD_fieldType.opEgal(GWDCServer.mWD_TYPE_TEXT))
				{
					// Text fields are exported when they hold a value or when empty fields are not
					// hidden; the value goes through crypte unchanged.
					if(!vWD_currentField.checkType(GWDCField.class).fWD_isEmpty().getBoolean()|!this.mWD_mHideEmptyFields.getBoolean())
					{
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("nom").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getName());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("dateModification").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getDate());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("type").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getType());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("paramsChamp").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_currentField.checkType(GWDCField.class).fWD_getValue(),"",0));
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("ordre").setValeur(vWD_field_c);
						vWD_field_c.setValeur(vWD_field_c.opPlus(1));
					}
				}
				// * Manage CBB
				else if(vWD_fieldType.opEgal(GWDCServer.mWD_TYPE_COMBO))
				{
					// Combo fields follow the same rule as text: the stored value, not the item
					// list, is exported through crypte.
					if(!vWD_currentField.checkType(GWDCField.class).fWD_isEmpty().getBoolean()|!this.mWD_mHideEmptyFields.getBoolean())
					{
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("nom").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getName());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("dateModification").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getDate());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("type").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getType());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("paramsChamp").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_currentField.checkType(GWDCField.class).fWD_getValue(),"",0));
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("ordre").setValeur(vWD_field_c);
						vWD_field_c.setValeur(vWD_field_c.opPlus(1));
					}
				}
				// * Manage CHECKBOXES
				else if(vWD_fieldType.opEgal(GWDCServer.mWD_TYPE_CHECKBOXES))
				{
					// These locals are rebuilt for each checkbox field, so result text from one
					// field never carries into the next.
					WDObjet vWD_values=new WDEntier4();
					WDObjet vWD_value_0=new WDEntier4();
					WDBooleen vWD_addSingleItem=new WDBooleen();
					WDObjet vWD_result2=new WDChaineU();
					WDObjet vWD_nbOfItems=new WDEntier4();
					vWD_value_0.setValeur(vWD_cptField);
					vWD_nbOfItems.setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getNbOfItems());
					vWD_params.setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());
					// The first ";" token of the field params, read as a boolean, decides whether
					// only items whose value is 1 are listed or every item is listed.
					vWD_addSingleItem.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_params,new WDEntier4(1),new WDChaineU(";")));
					vWD_result2.setValeur("");

					for (vWD_values.setValeur(1);vWD_values.opInfEgal(vWD_nbOfItems);vWD_values.opInc())
					{
						// An item is included when its value equals 1 or when the first params
						// token is false; with that token true, unchecked items are left out.
						if((vWD_currentField.checkType(GWDCField.class).fWD_getItem(vWD_values).checkType(GWDCFieldItem.class).fWD_getValue().opEgal(1))|!vWD_addSingleItem.getBoolean())
						{
							WDObjet vWD_valueItem=new WDChaineU();
							// The item label is the first ";" token of the item's own params.
							vWD_valueItem.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_currentField.checkType(GWDCField.class).fWD_getItem(vWD_values).checkType(GWDCFieldItem.class).fWD_getParams(),new WDEntier4(1),new WDChaineU(";")));
							// When the second field params token is "1", each listed item is
							// written as label, tab, then 0 or 1; otherwise its raw value follows
							// the tab.
							if((GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_params,new WDEntier4(2),new WDChaineU(";"))).opEgal("1"))
							{
								if((vWD_currentField.checkType(GWDCField.class).fWD_getItem(vWD_values).checkType(GWDCFieldItem.class).fWD_getValue()).opEgal("0"))
								{
									// Only a value equal to "0" is written as 0; any other value,
									// including an empty one, is written as 1.
									vWD_result2.setValeur(vWD_result2.opPlus((vWD_valueItem.opPlus("\t")).opPlus(0).opPlus("\r\n")));
								}
								else
								{
									vWD_result2.setValeur(vWD_result2.opPlus((vWD_valueItem.opPlus("\t")).opPlus(1).opPlus("\r\n")));
								}
							}
							else
							{
								// Example with two items Red value 1 and Blue value 0, first token
								// false and second token not "1": the text becomes
								// "Red\t1\r\nBlue\t0\r\n".
								vWD_result2.setValeur(vWD_result2.opPlus(((vWD_valueItem.opPlus("\t")).opPlus(vWD_currentField.checkType(GWDCField.class).fWD_getItem(vWD_values).checkType(GWDCFieldItem.class).fWD_getValue())).opPlus("\r\n")));
							}
						}
					}
					// A checkbox field is exported only when at least one line was built, whatever
					// the hide-empty flag says; with the first token true and nothing checked, it
					// is left out.
					if(vWD_result2.opDiff(""))
					{
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("nom").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getName());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("dateModification").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getDate());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("type").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getType());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("paramsChamp").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_result2,"",0));
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("ordre").setValeur(vWD_field_c);
						vWD_field_c.setValeur(vWD_field_c.opPlus(1));
					}
				}
				// * Manage FIELD_TYPE_DATE
				else if(vWD_fieldType.opEgal(GWDCServer.mWD_TYPE_DATE))
				{
					WDObjet vWD_result=new WDChaineU();
					WDObjet vWD_formate=new WDEntier4();
					// The first ";" token of the field params selects the date format passed to
					// neo_DateVersChaine.
					vWD_formate.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_currentField.checkType(GWDCField.class).fWD_getParams(),new WDEntier4(1),new WDChaineU(";")));
					WDObjet vWD_result_v=vWD_currentField.checkType(GWDCField.class).fWD_getValue();
					// The stored value is formatted for the country returned by the global system
					// object, so the same stored date can export differently on another setup.
					vWD_result.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_DateVersChaine(vWD_result_v,GWDPNeoBadge.vWD_gpSystem.checkType(GWDCSystem.class).fWD_getCountry(),vWD_formate));
					
					// Exported when the formatted date is not empty or empty fields are not
					// hidden; the formatted text, not the raw value, goes through crypte.
					if(vWD_result.opDiff("")|!this.mWD_mHideEmptyFields.getBoolean())
					{
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("nom").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getName());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("dateModification").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getDate());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("type").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getType());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("paramsChamp").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_result,"",0));
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("ordre").setValeur(vWD_field_c);
						vWD_field_c.setValeur(vWD_field_c.opPlus(1));
					}
				}
				// * Manage HTML
				else if(vWD_fieldType.opEgal(GWDCServer.mWD_TYPE_HTML))
				{
					vWD_params.setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());
					// Only HTML fields whose first params token equals 3 or 4 are exported, and
					// then always, whatever the hide-empty flag says; other HTML fields are never
					// exported.
					if((GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_params,new WDEntier4(1),new WDChaineU(";"))).opEgal(3)|(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_params,new WDEntier4(1),new WDChaineU(";"))).opEgal(4))
					{
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("nom").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getName());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("dateModification").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getDate());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("type").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getType());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("paramsChamp").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());
						// The HTML of item 1 is decoded with WDAPIEncode.decode mode 2 and then
						// passed through crypte; the field's own value is not used.
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur(WDAPICrypt.crypte(WDAPIEncode.decode(vWD_currentField.checkType(GWDCField.class).fWD_getItem(new WDEntier4(1)).checkType(GWDCFieldItem.class).fWD_getHtml(),2),"",0));
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("ordre").setValeur(vWD_field_c);
						vWD_field_c.setValeur(vWD_field_c.opPlus(1));
					}
				}
				// * Manage DRAWING
				else if(vWD_fieldType.opEgal(GWDCServer.mWD_TYPE_DRAWING))
				{
					// Same accumulators as the snapshot branch, reset so a drawing starts with
					// zero files, empty params and an empty buffer.
					vWD_nbFileFound.setValeur(0);
					vWD_params2.setValeur("");
					vWD_params.setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());

					vWD_binaryData.setValeur(new WDChaineU("").getDonneeBinaire());
					// A drawing field's value is a single file name relative to the form
					// directory.
					vWD_filename.setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getValue());
					if(vWD_filename.opDiff(""))
					{
						vWD_filename.setValeur(WDAPIFichier.fConstruitChemin(this.fWD_getDirectory().getString(),vWD_filename.getString()));
						// As for snapshots, the file is loaded only when its resolved path lies
						// under the form directory; otherwise the buffer stays empty.
						if(isInsideDirectory(this.fWD_getDirectory().getString(),vWD_filename.getString()))
						{
							vWD_binaryData.setValeur(WDAPIFichier.fChargeBuffer(vWD_filename.getString()).getDonneeBinaire());
							// Holds the loaded size and a ";", so a 5000-byte drawing gives
							// "5000;".
							vWD_params2.setValeur((WDAPINum.numeriqueVersChaine(WDAPIChaine.taille(vWD_binaryData))).opPlus(";"));
							vWD_nbFileFound.setValeur(1);
						}
					}
					// The export test looks at the stored name, not at whether the file was
					// loaded, so a drawing whose file lies outside the directory is still
					// exported, with an empty buffer.
					if(vWD_currentField.checkType(GWDCField.class).fWD_getValue().opDiff("")|!this.mWD_mHideEmptyFields.getBoolean())
					{
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("nom").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getName());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("dateModification").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getDate());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("type").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getType());
						// A loaded 5000-byte drawing gives "1;5000;", and a drawing that was not
						// loaded gives "0;".
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("paramsChamp").setValeur((WDAPINum.numeriqueVersChaine(vWD_nbFileFound)).opPlus(";").opPlus(vWD_params2));
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_binaryData,"",0));
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("ordre").setValeur(vWD_field_c);
						vWD_field_c.setValeur(vWD_field_c.opPlus(1));
					}
				}
				// * Manage NFC
				else if(vWD_fieldType.opEgal(GWDCServer.mWD_TYPE_NFC))
				{
					// NFC fields use the text rule: exported when not empty or when empty fields
					// are not hidden, value through crypte.
					if(!vWD_currentField.checkType(GWDCField.class).fWD_isEmpty().getBoolean()|!this.mWD_mHideEmptyFields.getBoolean())
					{
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("nom").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getName());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("dateModification").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getDate());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("type").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getType());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("paramsChamp").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_currentField.checkType(GWDCField.class).fWD_getValue(),"",0));
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("ordre").setValeur(vWD_field_c);
						vWD_field_c.setValeur(vWD_field_c.opPlus(1));
					}
				}
				// * Manage FIELD_TYPE_GPS
				else if(vWD_fieldType.opEgal(GWDCServer.mWD_TYPE_GPS))
				{
					// GPS fields use the same text rule and export their stored value through
					// crypte.
					if(!vWD_currentField.checkType(GWDCField.class).fWD_isEmpty().getBoolean()|!this.mWD_mHideEmptyFields.getBoolean())
					{
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("nom").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getName());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("dateModification").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getDate());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("type").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getType());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("paramsChamp").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_currentField.checkType(GWDCField.class).fWD_getValue(),"",0));
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("ordre").setValeur(vWD_field_c);
						vWD_field_c.setValeur(vWD_field_c.opPlus(1));
					}
				}
				// * Manage FIELD_TYPE_EMAIL
				else if(vWD_fieldType.opEgal(GWDCServer.mWD_TYPE_EMAIL))
				{
					// E-mail fields use the same text rule and export their stored value through
					// crypte.
					if(!vWD_currentField.checkType(GWDCField.class).fWD_isEmpty().getBoolean()|!this.mWD_mHideEmptyFields.getBoolean())
					{
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("nom").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getName());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("dateModification").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getDate());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("type").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getType());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("paramsChamp").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_currentField.checkType(GWDCField.class).fWD_getValue(),"",0));
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("ordre").setValeur(vWD_field_c);
						vWD_field_c.setValeur(vWD_field_c.opPlus(1));
					}
				}
				else if(vWD_fieldType.opEgal(GWDCServer.mWD_TYPE_CHRONO))
				{
					// Format passed to dureeVersChaine for the elapsed part of the chrono display.
					WDObjet vWD_timeStyle=new WDChaineU("HH:MM:SS");
					if(!vWD_currentField.checkType(GWDCField.class).fWD_isEmpty().getBoolean()|!this.mWD_mHideEmptyFields.getBoolean())
					{
						WDObjet vWD_chronoStartDate=new WDDateHeure();
						WDObjet vWD_elapsedTime=new WDDuree();
						WDObjet vWD_display=new WDChaineU();
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("nom").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getName());
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("dateModification").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getDate());
						// The type is written from the server constant rather than read from the
						// field; the two are equal here because this branch only runs when they
						// match.
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("type").setValeur(GWDCServer.mWD_TYPE_CHRONO);
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("paramsChamp").setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getParams());
						// A chrono with no start value is still exported when empty fields are not
						// hidden, but with an empty displayed value and no crypte call.
						if(vWD_currentField.checkType(GWDCField.class).fWD_getValue().opDiff(""))
						{
							vWD_chronoStartDate.setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getValue());
							// The elapsed time comes from the field's getChronoDuration, which
							// works from the field's own state.
							vWD_elapsedTime.setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getChronoDuration());
							vWD_display.setValeur(WDAPIDate.dureeVersChaine(vWD_elapsedTime,vWD_timeStyle));
							// The display joins the date part of the start, a space, its time part
							// as HH:MM:SS, " ; " and the elapsed time in HH:MM:SS.
							vWD_display.setValeur((WDAPIDate.dateVersChaine(vWD_chronoStartDate.getProp(EWDPropriete.PROP_PARTIEDATE))).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_chronoStartDate.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM:SS")).opPlus(" ; ").opPlus(vWD_display));
							vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_display,"",0));
						}
						else
						{
							vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("valeurAffichee").setValeur("");
						}
						vWD_xml.get("xmlForms").get("Champ").get(vWD_field_c).get("ordre").setValeur(vWD_field_c);
						vWD_field_c.setValeur(vWD_field_c.opPlus(1));
					}
				}
			}
			if(vWD_add.getBoolean())
			{
				// The counter starts at 1 and rises once per exported Champ, so subtracting 1
				// gives the number exported: 5 fields with 2 skipped give 3.
				vWD_xml.get("xmlForms").get("nombreChamps").setValeur(vWD_field_c.opMoins(1));
			}
			// The export is written to a file named output with the .xml extension in mDirectory,
			// replacing the previous export of this form.
			WDAPIXmlDINO.xmlSauve(vWD_xml,WDAPIFichier.fConstruitChemin(this.mWD_mDirectory.getString(),"output",".xml").getString());
			// The returned text is read back from the file just written, so the result is exactly
			// what was saved.
			vWD_xmlFile.setValeur(WDAPIFichier.fChargeTexte(WDAPIFichier.fConstruitChemin(this.mWD_mDirectory.getString(),"output",".xml").getString()));
			return vWD_xmlFile;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Builds a new form from an xmlSubForms string: registers it in the forms list, derives its
	 * directory from its position, fills it from the XML and, when asked, prepares the directory;
	 * the new form is returned.
	 */
	public static WDObjet fWD_createNewFromString( WDObjet pRefObjet1,  WDObjet pRefObjet2,  WDObjet pRefObjet3,  WDObjet pRefObjet4)
	{
		initExecMethodeStatiqueClasse("createNewFromString","Form");
		try
		{
			WDVarNonAllouee vWD_result = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_xmlString = WDVarNonAllouee.ref;

			WDObjet vWD_dir=new WDChaineU();
			// Parameter 1 is the xmlSubForms text, parameter 2 the forms list, parameter 3 a root
			// directory that may be empty and parameter 4 whether to run initDirectory.
			WDObjet vWD_xmlString2=WDParametre.traiterParametre(pRefObjet1,1,false,16);
			WDObjet vWD_listForms=WDParametre.traiterParametreTableau(pRefObjet2,2,false,new int[]{0},37,GWDCForm.class);
			WDObjet vWD_rootDirectory=WDParametre.traiterParametre(pRefObjet3,3,false,16);
			WDObjet vWD_creatDir=WDParametre.traiterParametre(pRefObjet4,4,false,1);

			// The dynamic reference is cleared and then bound to a newly constructed form, so the
			// constructor defaults, including the directory copied from DEFAULT_DIRECTORY, apply
			// before anything below.
			WDObjet vWD_form=new WDInstanceDynamique(GWDCForm.class);
			vWD_form.setValeur(WDObjet.NULL);
			vWD_form.setValeur(new GWDCForm());
			// * list of forms */
			if(vWD_listForms.isNotNull())
			{
				// With a null list the new form keeps its own empty forms list, so it becomes
				// entry 1 and gets subform id 1.
				vWD_form.checkType(GWDCForm.class).fWD_setFormsList(vWD_listForms);
			}
			// * position of new form (id) */
			WDObjet vWD_formsList=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
				public Class getClasseWD() {
					return GWDCForm.class;
				}
				public WDObjet creerInstance() {
					return null;
				}
				public int getTypeWL() {
					return 37;
				}
				public boolean isDynamique() {
					return true;
				}
			}) ;
			// The local array takes its content from the form's forms list before the new form is
			// added to it.
			vWD_formsList.setValeur(vWD_form.checkType(GWDCForm.class).fWD_getFormsList());
			// The position the form takes in the list becomes its subform id: a list holding two
			// forms gives id 3.
			vWD_form.checkType(GWDCForm.class).fWD_setIdSubform(WDAPITableau.tableauAjoute(vWD_formsList,vWD_form));
			// An empty root falls back to DEFAULT_DIRECTORY; with root /tmp/forms and id 3 the
			// directory becomes /tmp/forms/3.
			if(vWD_rootDirectory.opDiff(""))
			{
				vWD_dir.setValeur(WDAPIFichier.fConstruitChemin(vWD_rootDirectory.getString(),WDAPINum.numeriqueVersChaine(vWD_form.checkType(GWDCForm.class).fWD_getIdSubform()).getString()));
			}
			else
			{
				vWD_dir.setValeur(WDAPIFichier.fConstruitChemin(mWD_DEFAULT_DIRECTORY.getString(),WDAPINum.numeriqueVersChaine(vWD_form.checkType(GWDCForm.class).fWD_getIdSubform()).getString()));
			}
			// The directory is set before initDirectory, which creates that exact path and, for
			// subform id 1, first deletes it.
			vWD_form.checkType(GWDCForm.class).fWD_setDirectory(vWD_dir);
			// Parsing happens after the directory is set but before the folder is prepared;
			// parsing itself touches no files.
			vWD_form.checkType(GWDCForm.class).fWD_buildFormFromString(vWD_xmlString2);

			// When false, no folder is created, so save and getXmlOutput need the directory to
			// exist already.
			if(vWD_creatDir.getBoolean())
			{
				vWD_form.checkType(GWDCForm.class).fWD_initDirectory();
			}
			return vWD_form;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


	/**
	 * Reads an xmlSubForms string into this form: copies the header values, then builds one
	 * GWDCField per Field element, with its items for list-like types, and appends each to the
	 * fields list; existing fields are not removed first, so calling it twice adds the fields
	 * twice.
	 */
	public void fWD_buildFormFromString( WDObjet pRefObjet1)
	{
		initExecMethodeClasse("buildFormFromString");
		try
		{
			WDObjet vWD_name=new WDChaineU();
			WDVarNonAllouee vWD_xml = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_xmlMini=WDVarNonAllouee.ref;
			WDObjet vWD_day=new WDDateHeure();
			WDObjet vWD_nb=new WDEntier4();


			WDObjet vWD_xmlString=WDParametre.traiterParametre(pRefObjet1,1,false,16);

			WDObjet vWD_fullXml=new WDInstance(new WDXMLDocument());
			WDObjet vWD_miniXml=new WDInstance(new WDXMLDocument());
			// The same string is parsed into two documents, a reduced one and a full one; the
			// header and all fields are read from the full one.
			vWD_miniXml.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_xmlString,1));
			vWD_fullXml.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_xmlString,1));

			vWD_day.setValeur(vWD_fullXml.get("xmlSubForms").get("DateOfFormTemplate"));
			this.mWD_mDateOfFormTemplate.setValeur(vWD_day);

			vWD_name.setValeur(vWD_miniXml.get("xmlSubForms").get("FormName"));
			this.mWD_mName.setValeur(vWD_fullXml.get("xmlSubForms").get("FormName"));
			this.mWD_mParams.setValeur(vWD_fullXml.get("xmlSubForms").get("Params"));
			this.mWD_mHideEmptyFields.setValeur(vWD_fullXml.get("xmlSubForms").get("HideEmptyFields"));
			this.mWD_mFormIdForCustomer.setValeur(vWD_fullXml.get("xmlSubForms").get("CustomerFormId"));
			// Loading always marks the form as modified, whatever the XML holds.
			this.mWD_mWasModified.setValeur(true);
			this.mWD_mIdParentForm.setValeur(vWD_fullXml.get("xmlSubForms").get("idParentForm"));
			this.mWD_mDbCustomerId.setValeur(vWD_fullXml.get("xmlSubForms").get("idCustomer"));
			this.mWD_mDbFormId.setValeur(vWD_fullXml.get("xmlSubForms").get("idForm"));

			// NbrOfField, not the number of Field elements present, decides how many fields are
			// read; it must match the XML as save writes it.
			vWD_nb.setValeur(vWD_fullXml.get("xmlSubForms").get("NbrOfField"));

			// The bound is fixed before the loop, so fields 1 to NbrOfField are read in order.
			WDEntier4 vWD_max=new WDEntier4(vWD_nb);
			for (WDObjet vWD_indice=new WDEntier4(1);vWD_indice.opInfEgal(vWD_max);vWD_indice.opInc())
			{
				WDVarNonAllouee vWD_obj = WDVarNonAllouee.ref;
				// * create field */
				WDObjet vWD_field=new WDInstance(new GWDCField());
				WDObjet vWD_params=new WDChaineU();
				WDObjet vWD_entier=new WDEntier4();
				WDObjet vWD_IDTFDN=new WDEntier4();
				// * init field */
				vWD_name.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("name"));
				vWD_field.checkType(GWDCField.class).fWD_setName(vWD_name);
				vWD_name.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("value"));
				vWD_field.checkType(GWDCField.class).fWD_setValue(vWD_name);
				vWD_name.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("value2"));
				vWD_field.checkType(GWDCField.class).fWD_setValue2(vWD_name);
				vWD_params.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("param"));
				vWD_field.checkType(GWDCField.class).fWD_setParams(vWD_params);
				// The type is set before the item and snapshot checks below, because both branch
				// on it.
				vWD_entier.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("type"));
				vWD_field.checkType(GWDCField.class).fWD_setType(vWD_entier);
				vWD_entier.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("lineSelected"));
				vWD_field.checkType(GWDCField.class).fWD_setLineSelected(vWD_entier);
				// Only combo, checkbox, chrono, e-mail and HTML fields read Item elements; other
				// types keep no items even if the XML holds some.
				if(vWD_field.checkType(GWDCField.class).fWD_getType().opEgal(GWDCServer.mWD_TYPE_COMBO)||vWD_field.checkType(GWDCField.class).fWD_getType().opEgal(GWDCServer.mWD_TYPE_CHECKBOXES)||vWD_field.checkType(GWDCField.class).fWD_getType().opEgal(GWDCServer.mWD_TYPE_CHRONO)||vWD_field.checkType(GWDCField.class).fWD_getType().opEgal(GWDCServer.mWD_TYPE_EMAIL)||vWD_field.checkType(GWDCField.class).fWD_getType().opEgal(GWDCServer.mWD_TYPE_HTML))
				{
					WDObjet vWD_nbOrigine=new WDEntier4();
					// nbrOfItems is converted with val, so a missing or non-numeric value gives 0
					// and no items are read.
					vWD_nbOrigine.setValeur(WDAPIChaine.val(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("nbrOfItems")));
					WDObjet vWD_maxCbbItems=new WDEntier4(vWD_nbOrigine);
					for (WDObjet vWD_indice2=new WDEntier4(1);vWD_indice2.opInfEgal(vWD_maxCbbItems);vWD_indice2.opInc())
					{
						WDVarNonAllouee vWD_obj3 = WDVarNonAllouee.ref;
						WDObjet vWD_cbbItem=new WDInstance(new GWDCFieldItem());
						WDObjet vWD_p=new WDChaineU();
						vWD_p.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("Item").get(vWD_indice2).get("params"));
						WDObjet vWD_v=new WDChaineU();
						vWD_v.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("Item").get(vWD_indice2).get("value"));
						WDObjet vWD_h=new WDChaineU();
						vWD_h.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("Item").get(vWD_indice2).get("html"));

						vWD_cbbItem.checkType(GWDCFieldItem.class).fWD_setParams(vWD_p);
						vWD_cbbItem.checkType(GWDCFieldItem.class).fWD_setValue(vWD_v);
						WDObjet vWD_s=new WDChaineU();
						// The stored HTML is decoded with WDAPIEncode.decode mode 2 so it can be
						// searched for the form-id placeholder as plain text.
						vWD_s.setValeur(WDAPIEncode.decode(vWD_h,2));
						// Items whose decoded HTML holds GWDCServer.mWD_ID_FORM get that
						// placeholder replaced with this form's customer form id.
						if(WDAPIChaine.contient(vWD_s,GWDCServer.mWD_ID_FORM).opEgal(true))
						{
							// * subform id link to form id, replace it by current form id
							if(this.fWD_getFormIdForCustomer().opEgal(""))
							{
								WDVarNonAllouee vWD_obj4 = WDVarNonAllouee.ref;
								WDObjet vWD_systeme=new WDInstance(new GWDCSystem());
								WDObjet vWD_formid=new WDChaineU();
								// The id starts with the result of the global luhn procedure
								// applied to the device IMEI read through a new GWDCSystem.
								vWD_formid.setValeur(GWDCPCOL_ProceduresGlobales.fWD_luhn(vWD_systeme.checkType(GWDCSystem.class).fWD_getImei()));
								// Then appends the rightmost 12 characters of the system date
								// followed by the first six characters of the system time.
								vWD_formid.setValeur(vWD_formid.opPlus(WDAPIChaine.droite(WDAPIDate.dateSys().opPlus(WDAPIChaine.gauche(WDAPIDate.heureSys(),6)),12)));
								this.fWD_setFormIdForCustomer(vWD_formid);
							}
							// The replaced text is encoded back with the same mode 2 so the item
							// keeps its HTML in the encoded form it was read in.
							vWD_h.setValeur(WDAPIEncode.encode(WDAPIChaine.remplace(vWD_s,GWDCServer.mWD_ID_FORM,this.fWD_getFormIdForCustomer()),2));
						}
						vWD_cbbItem.checkType(GWDCFieldItem.class).fWD_setHtml(vWD_h);
						// Items are added in XML order, so item n of the field matches Item
						// element n.
						vWD_field.checkType(GWDCField.class).fWD_addItem(vWD_cbbItem);
					}
				}
				// * Special snapshot field */
				if(vWD_field.checkType(GWDCField.class).fWD_getType().opEgal(GWDCServer.mWD_TYPE_SNAPSHOT))
				{
					WDObjet vWD_v2=new WDEntier4();
					
					// The first ";" token of the snapshot params holds the number of snapshot
					// files; a value below 1 is forced to params "1;" so getXmlOutput reads at
					// least one file name.
					vWD_v2.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_field.checkType(GWDCField.class).fWD_getParams(),new WDEntier4(1),new WDChaineU(";")));
					if(vWD_v2.opInf(1))
					{
						vWD_v2.setValeur(1);
						vWD_field.checkType(GWDCField.class).fWD_setParams(new WDChaineU("1;"));
					}
					vWD_name.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("value"));
					// An empty snapshot value is stored as ";" so it still parses as a
					// ";"-separated list of names; any other value replaces what was set earlier.
					if(vWD_name.opEgal(""))
					{
						vWD_field.checkType(GWDCField.class).fWD_setValue(new WDChaineU(";"));
					}
					else
					{
						vWD_field.checkType(GWDCField.class).fWD_setValue(vWD_name);
					}

				}
				// * end snapshot */
				vWD_entier.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("mandatory"));
				// Any mandatory value other than 0 makes the field mandatory.
				if((vWD_entier).opEgal (0))
				{
					vWD_field.checkType(GWDCField.class).fWD_setMandatory(new WDBooleen(false));
				}
				else
				{
					vWD_field.checkType(GWDCField.class).fWD_setMandatory(new WDBooleen(true));
				}
				WDObjet vWD_d=new WDDateHeure();
				vWD_d.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("date"));
				// A missing or empty date is replaced by a fixed default timestamp before it is
				// stored on the field.
				if(vWD_d.opEgal(""))
				{
					vWD_d.setValeur("197001010100");
				}
				vWD_field.checkType(GWDCField.class).fWD_setDate(vWD_d);
				vWD_IDTFDN.setValeur(vWD_fullXml.get("xmlSubForms").get("Field").get(vWD_indice).get("IDTFormDetailsNumber"));
				// After this, the field is appended to the fields list and the array position
				// returned by the add becomes the field's index, which save later writes as order.
				vWD_field.checkType(GWDCField.class).fWD_setIdtFormDetailsNumber(vWD_IDTFDN);
				// * link
				vWD_field.checkType(GWDCField.class).fWD_setIndex(WDAPITableau.tableauAjoute(this.mWD_mFieldsList,vWD_field));
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Replaces the contents of the forms list with the value of the given array after converting
	 * it as an array parameter of GWDCForm.
	 */
	public void fWD_setFormsList( WDObjet pRefObjet1)
	{
		initExecMethodeClasse("setFormsList");
		try
		{
			WDObjet vWD_formsList=WDParametre.traiterParametreTableau(pRefObjet1,1,false,new int[]{0},37,GWDCForm.class);
			this.mWD_mFormsList.setValeur(vWD_formsList);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns the member array itself, which createNewFromString reads to place the new form.
	 */
	public WDObjet fWD_getFormsList()
	{
		initExecMethodeClasse("getFormsList");
		try
		{
			return this.mWD_mFormsList;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_setDbFormId( WDObjet pRefObjet1)
	{
		initExecMethodeClasse("setDbFormId");
		try
		{
			WDObjet vWD_formId=WDParametre.traiterParametre(pRefObjet1,1,false,8);
			this.mWD_mDbFormId.setValeur(vWD_formId);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getDbFormId()
	{
		initExecMethodeClasse("getDbFormId");
		try
		{
			return this.mWD_mDbFormId;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Prepares the form's working folder: for subform id 1 it deletes any existing folder at
	 * mDirectory and creates it anew, then for every form it asks GWDCNeoFile.fWD_createFolder to
	 * create the folder in overwrite mode and keeps the result only on success.
	 */
	public void fWD_initDirectory()
	{
		initExecMethodeClasse("initDirectory");
		try
		{
			WDObjet vWD_dir=new WDChaineU();
			// Only the first subform clears the folder, so later forms sharing a root do not
			// remove the files of earlier ones.
			if(this.mWD_mIdSubform.opEgal(1))
			{
				// * delete root folder if first one */
				if((WDAPIFichier.fRepertoireExiste(this.mWD_mDirectory.getString())).opEgal(true))
				{
					// A failed delete shows an error with the runtime's error details, but the
					// method goes on and still tries to create the folder.
					if(!WDAPIFichier.fRepSupprime(this.mWD_mDirectory.getString(),1).getBoolean())
					{
						WDAPIDialogue.erreur(((new WDChaineU(WDChaineMultilangue.getString("Erreur lors de la suppression du r\u00e9pertoire ","Error when deleting folder ","Error when deleting folder "))).opPlus(this.mWD_mDirectory)).getString(),new String[]{WDAPIVM.erreurInfo().getString()});
					}
				}
				// * create root folder if first one */
				if(!WDAPIFichier.fRepCree(this.mWD_mDirectory.getString()).getBoolean())
				{
					// A failed creation shows the path and runtime error details as information
					// and does not stop the method.
					WDAPIDialogue.info(((new WDChaineU(WDChaineMultilangue.getString("Chemin = ","Path = ","Path = "))).opPlus(this.mWD_mDirectory).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo())).getString());
				}
			}
			// The folder creation works on a copy held in vWD_dir, which is stored back into
			// mDirectory only when creation does not return NOK.
			vWD_dir.setValeur(this.mWD_mDirectory);
			if(GWDCNeoFile.fWD_createFolder(vWD_dir,GWDCNeoFile.mWD_OVERWRITE).opDiff(GWDCNeoFile.mWD_NOK))
			{
				this.mWD_mDirectory.setValeur(vWD_dir);
			}
			else
			{
				// On failure the message is shown and also logged through the global logD
				// procedure at level 1, and mDirectory keeps its earlier value.
				WDAPIDialogue.info("Probl\u00e8me de cr\u00e9ation du r\u00e9pertoire du formulaire courant");
				GWDCPCOL_ProceduresGlobales.fWD_logD(new WDEntier4(1),(new WDChaineU("Probl\u00e8me de cr\u00e9ation du r\u00e9pertoire du formulaire courant : ")).opPlus(vWD_dir));
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * For each chrono field whose item count is odd, appends one item holding the current time
	 * formatted as AAAAMMJJHHmmSSCC, so that field ends with an even count.
	 */
	public void fWD_stopAllChronoFields()
	{
		initExecMethodeClasse("stopAllChronoFields");
		try
		{
			WDVarNonAllouee vWD_field = WDVarNonAllouee.ref;
			WDObjet vWD_currentField=new WDInstanceDynamique(GWDCField.class);
			// The field count is fixed before the loop, so fields added meanwhile are not visited.
			WDEntier4 vWD_nbFields=new WDEntier4(fWD_getNbOfFields());
			for (WDObjet vWD_cptField=new WDEntier4(1);vWD_cptField.opInfEgal(vWD_nbFields);vWD_cptField.opInc())
			{
				vWD_currentField.setValeur(fWD_getField(vWD_cptField));
				if(vWD_currentField.checkType(GWDCField.class).fWD_getType().opEgal(GWDCServer.mWD_TYPE_CHRONO))
				{
					WDEntier4 vWD_m=new WDEntier4();
					vWD_m.setValeur(vWD_currentField.checkType(GWDCField.class).fWD_getNbOfItems());
					// The inner bound is the item count before any stop item is added; the odd
					// test reads the live count, so a field with 3 items gets one stop item on the
					// first pass and the count of 4 fails the test on every later pass.
					WDEntier4 vWD_j=new WDEntier4(vWD_m);
					for (WDObjet vWD_cptItem=new WDEntier4(1);vWD_cptItem.opInfEgal(vWD_j);vWD_cptItem.opInc())
					{
						// an odd number of items means the chrono is still running: add a stop timestamp
						if(WDAPIDiversSTD.estImpair(vWD_currentField.checkType(GWDCField.class).fWD_getNbOfItems()).getBoolean())
						{
							WDVarNonAllouee vWD_item = WDVarNonAllouee.ref;
							WDObjet vWD_stopItem=new WDInstance(new GWDCFieldItem());
							// The stop time is the current system date and time in the same
							// AAAAMMJJHHmmSSCC text form used for the item value.
							vWD_stopItem.checkType(GWDCFieldItem.class).fWD_setValue(WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(),"AAAAMMJJHHmmSSCC"));
							vWD_currentField.checkType(GWDCField.class).fWD_addItem(vWD_stopItem);
						}
					}
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Replaces the contents of the fields list with the value of the given array, converted as an
	 * array parameter of GWDCField; field indexes are not renumbered.
	 */
	public void fWD_setFieldsList(WDObjet pRefObjet1)
	{
		initExecMethodeClasse("setFieldsList");
		try
		{
			WDObjet vWD_fieldsList=WDParametre.traiterParametreTableau(pRefObjet1,1,false,new int[]{0},37,GWDCField.class);
			this.mWD_mFieldsList.setValeur(vWD_fieldsList);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns true only when path resolves to a location strictly below directory after both are
	 * made canonical, so ".." segments cannot step outside it.
	 */
	private static boolean isInsideDirectory(String directory, String path)
	{
		try
		{
			// getCanonicalPath resolves ".." and "." segments and, where the platform supports
			// them, symbolic links, so the comparison is made on real locations.
			String base = new File(directory).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			// The trailing separator stops a sibling folder from matching: with base /a/3, the
			// target /a/30/x does not start with "/a/3/"; the directory itself also fails, since
			// it lacks the separator.
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.startsWith(prefix);
		}
		catch (IOException e)
		{
			// When either path cannot be resolved, the file is treated as outside and is not
			// loaded.
			return false;
		}
	}

	/**
	 * Returns the member array itself, the same list the loops in this class walk by 1-based
	 * index.
	 */
	public WDObjet fWD_getFieldsList()
	{
		initExecMethodeClasse("getFieldsList");
		try
		{
			return this.mWD_mFieldsList;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

}
