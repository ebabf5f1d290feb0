/*
 * Holds the data of one field: name, type, mandatory flag, parameter text, two value strings, a
 * date, position numbers and a one-dimensional array of GWDCFieldItem entries. The runtime reaches
 * these members by lower-case name or by index through getMembreByName and getMembreByIndex. Every
 * fWD_ method is bracketed by initExecMethodeClasse and finExecMethodeClasse. isEmpty compares
 * mType with the GWDCServer type constants, then checks the value, the selected line or the
 * checked items. A chronometer layer keeps a state among the three CHRONO_ constants, an offset
 * and a runtime chronometer number, and getChronoDuration sums the start/end timestamps stored in
 * the items; init() must run first to give the constants 1, 2 and 3.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCField extends WDClasse{

	/**
	 * State values for mChronoState; they start as fresh WDEntier4 objects and get 1, 2 and 3 in
	 * init(), so every chrono comparison depends on init() having run.
	 */
	public static WDObjet mWD_CHRONO_STOPPED=new WDEntier4();
	public static WDObjet mWD_CHRONO_STARTED=new WDEntier4();
	public static WDObjet mWD_CHRONO_PAUSED=new WDEntier4();


	// PROPRIETES DE LA CLASSE

	private WDObjet mWD_mName=new WDChaineU();
	/**
	 * Compared against the GWDCServer type constants in isEmpty to choose which value decides
	 * emptiness; a type matching none of them leaves the field reported empty.
	 */
	private WDObjet mWD_mType=new WDEntier4();
	private WDObjet mWD_mMandatory=new WDBooleen();
	private WDObjet mWD_mParams=new WDChaineU();
	private WDObjet mWD_mIdtFormDetailsNumber=new WDEntier4();
	/**
	 * The value isEmpty tests for text, date, drawing, email, GPS, NFC, snapshot and chrono types:
	 * any non-empty string counts as filled.
	 */
	private WDObjet mWD_mValue=new WDChaineU();
	private WDObjet mWD_mValue2=new WDChaineU();
	/**
	 * Written by setNbOfItems and reachable by member lookup, but getNbOfItems counts the mItems
	 * array instead, so the two can differ.
	 */
	private WDObjet mWD_mNbOfItems=new WDEntier4();
	/**
	 * isEmpty treats a combo as filled only when this is above 1, so 0 and 1 both count as empty.
	 */
	private WDObjet mWD_mLineSelected=new WDEntier4();
	private WDObjet mWD_mOrder=new WDEntier4();
	private WDObjet mWD_mDate=new WDDateHeure();
	private WDObjet mWD_mIndex=new WDEntier4();
	private WDObjet mWD_mState=new WDEntier4();
	/**
	 * One-dimensional array of GWDCFieldItem with zero elements to start. The allocator reports a
	 * dynamic class and creates no instance itself, so elements are added by callers, as addItem
	 * does. getChronoDuration reads the element values as timestamps in position order.
	 */
	private WDObjet mWD_mItems=new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur(){
		public Class getClasseWD(){
			return GWDCFieldItem.class;}
		   public WDObjet creerInstance(){
		      return null;}
		   public int getTypeWL(){
		      return 37;}
		   public boolean isDynamique() {
		    return true;
		  }});

	/**
	 * Index of the runtime chronometer passed to chronoDebut, chronoPause, chronoReprend,
	 * chronoValeur and chronoFin; set it with setChronoNumber before startChrono.
	 */
	private WDObjet mWD_mChronoNumber=new WDEntier4();
	/**
	 * Holds the value of one of the three CHRONO_ constants; pause, resume, stop and the chrono
	 * readers branch on it.
	 */
	private WDObjet mWD_mChronoState=new WDEntier4();
	/**
	 * Offset given to startChrono and added to each chronometer reading, so an offset of 500 with
	 * a reading of 1200 gives 1700.
	 */
	private WDObjet mWD_mChronoValue=new WDEntier4();

	// Constructeur
	public GWDCField(){
		// initExecConstructeurClasse and finExecConstructeurClasse bracket the body, and the
		// finally block ensures the closing call runs even if a step throws.
		super();
		initExecConstructeurClasse();
		try{
			// Starting as stopped makes getChronoValue and stopChrono return -1 until startChrono
			// runs.
			mWD_mChronoState.setValeur(mWD_CHRONO_STOPPED);


			// Allocates the item array again with the same shape as the field initializer: one
			// dimension, zero elements, GWDCFieldItem entries.
			mWD_mItems.allouerTableau(1,new int[]{0},0,new IWDAllocateur(){
				public Class getClasseWD(){
					return GWDCFieldItem.class;}
				   public WDObjet creerInstance(){
				      return null;}
				   public int getTypeWL(){
				      return 37;}
				   public boolean isDynamique() {
				    return true;
				  }});

		}finally{
			finExecConstructeurClasse();}
	}

	// Accès au projet
	public WDProjet getProjet(){
		// Both the project and the element set resolve to the same GWDPNeoBadge instance.
		return GWDPNeoBadge.getInstance();}
	public IWDEnsembleElement getEnsemble(){
		return GWDPNeoBadge.getInstance();}

	//Déclaration des membres
	protected WDObjet getMembreByName(String _strNomMembre){
		// Names are matched with case-sensitive equals against lower-case spellings, so callers
		// must pass lower-cased names; anything unmatched goes to the superclass.
		if(_strNomMembre.equals("chrono_stopped")){
			return mWD_CHRONO_STOPPED;}

		if(_strNomMembre.equals("chrono_started")){
			return mWD_CHRONO_STARTED;}

		if(_strNomMembre.equals("chrono_paused")){
			return mWD_CHRONO_PAUSED;}

		if(_strNomMembre.equals("mname")){
			return mWD_mName;}

		if(_strNomMembre.equals("mtype")){
			return mWD_mType;}

		if(_strNomMembre.equals("mmandatory")){
			return mWD_mMandatory;}

		if(_strNomMembre.equals("mparams")){
			return mWD_mParams;}

		if(_strNomMembre.equals("midtformdetailsnumber")){
			return mWD_mIdtFormDetailsNumber;}

		if(_strNomMembre.equals("mvalue")){
			return mWD_mValue;}

		if(_strNomMembre.equals("mvalue2")){
			return mWD_mValue2;}

		if(_strNomMembre.equals("mnbofitems")){
			return mWD_mNbOfItems;}

		if(_strNomMembre.equals("mlineselected")){
			return mWD_mLineSelected;}

		if(_strNomMembre.equals("morder")){
			return mWD_mOrder;}

		if(_strNomMembre.equals("mdate")){
			return mWD_mDate;}

		if(_strNomMembre.equals("mindex")){
			return mWD_mIndex;}

		if(_strNomMembre.equals("mstate")){
			return mWD_mState;}

		if(_strNomMembre.equals("mitems")){
			return mWD_mItems;}

		if(_strNomMembre.equals("mchrononumber")){
			return mWD_mChronoNumber;}

		if(_strNomMembre.equals("mchronostate")){
			return mWD_mChronoState;}

		if(_strNomMembre.equals("mchronovalue")){
			return mWD_mChronoValue;}

		return super.getMembreByName(_strNomMembre);
	}

	protected boolean getMembreByIndex(int _nIndexMembre,Membre _membreRenvoi){
		// Indexes 0 to 19 follow the field declaration order, and the first three are the static
		// CHRONO_ constants. Each entry is serialisable, with no custom serialisation name or
		// mapping. Higher indexes are shifted down by 20 so the superclass sees its own numbering,
		// so 21 becomes 1.
		switch(_nIndexMembre){
			case 0 :
			_membreRenvoi.m_refMembre=mWD_CHRONO_STOPPED;
			_membreRenvoi.m_strNomMembre="mWD_CHRONO_STOPPED";
			_membreRenvoi.m_bStatique=true;
			_membreRenvoi.m_strNomMembreWL="CHRONO_STOPPED";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 1 :
			_membreRenvoi.m_refMembre=mWD_CHRONO_STARTED;
			_membreRenvoi.m_strNomMembre="mWD_CHRONO_STARTED";
			_membreRenvoi.m_bStatique=true;
			_membreRenvoi.m_strNomMembreWL="CHRONO_STARTED";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 2 :
			_membreRenvoi.m_refMembre=mWD_CHRONO_PAUSED;
			_membreRenvoi.m_strNomMembre="mWD_CHRONO_PAUSED";
			_membreRenvoi.m_bStatique=true;
			_membreRenvoi.m_strNomMembreWL="CHRONO_PAUSED";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 3 :
			_membreRenvoi.m_refMembre=mWD_mName;
			_membreRenvoi.m_strNomMembre="mWD_mName";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mName";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 4 :
			_membreRenvoi.m_refMembre=mWD_mType;
			_membreRenvoi.m_strNomMembre="mWD_mType";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mType";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 5 :
			_membreRenvoi.m_refMembre=mWD_mMandatory;
			_membreRenvoi.m_strNomMembre="mWD_mMandatory";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mMandatory";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 6 :
			_membreRenvoi.m_refMembre=mWD_mParams;
			_membreRenvoi.m_strNomMembre="mWD_mParams";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mParams";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 7 :
			_membreRenvoi.m_refMembre=mWD_mIdtFormDetailsNumber;
			_membreRenvoi.m_strNomMembre="mWD_mIdtFormDetailsNumber";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mIdtFormDetailsNumber";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 8 :
			_membreRenvoi.m_refMembre=mWD_mValue;
			_membreRenvoi.m_strNomMembre="mWD_mValue";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mValue";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 9 :
			_membreRenvoi.m_refMembre=mWD_mValue2;
			_membreRenvoi.m_strNomMembre="mWD_mValue2";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mValue2";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 10 :
			_membreRenvoi.m_refMembre=mWD_mNbOfItems;
			_membreRenvoi.m_strNomMembre="mWD_mNbOfItems";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mNbOfItems";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 11 :
			_membreRenvoi.m_refMembre=mWD_mLineSelected;
			_membreRenvoi.m_strNomMembre="mWD_mLineSelected";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mLineSelected";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 12 :
			_membreRenvoi.m_refMembre=mWD_mOrder;
			_membreRenvoi.m_strNomMembre="mWD_mOrder";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mOrder";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 13 :
			_membreRenvoi.m_refMembre=mWD_mDate;
			_membreRenvoi.m_strNomMembre="mWD_mDate";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mDate";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 14 :
			_membreRenvoi.m_refMembre=mWD_mIndex;
			_membreRenvoi.m_strNomMembre="mWD_mIndex";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mIndex";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 15 :
			_membreRenvoi.m_refMembre=mWD_mState;
			_membreRenvoi.m_strNomMembre="mWD_mState";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mState";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 16 :
			_membreRenvoi.m_refMembre=mWD_mItems;
			_membreRenvoi.m_strNomMembre="mWD_mItems";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mItems";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 17 :
			_membreRenvoi.m_refMembre=mWD_mChronoNumber;
			_membreRenvoi.m_strNomMembre="mWD_mChronoNumber";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mChronoNumber";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 18 :
			_membreRenvoi.m_refMembre=mWD_mChronoState;
			_membreRenvoi.m_strNomMembre="mWD_mChronoState";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mChronoState";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			case 19 :
			_membreRenvoi.m_refMembre=mWD_mChronoValue;
			_membreRenvoi.m_strNomMembre="mWD_mChronoValue";
			_membreRenvoi.m_bStatique=false;
			_membreRenvoi.m_strNomMembreWL="mChronoValue";
			_membreRenvoi.m_bSerialisable=true;
			_membreRenvoi.m_strNomSerialisation=null;
			_membreRenvoi.m_strMapping=null;
			return true;

			default : return super.getMembreByIndex(_nIndexMembre-20,_membreRenvoi);
		}
	}

	//Déclaration des propriétés
	protected WDPropriete getProprieteByName(String _strName){
		// No properties of its own: name lookups go straight to the superclass, and index lookups
		// pass through with an offset of zero.
		return super.getProprieteByName(_strName);}

	protected WDPropriete getProprieteByIndex(int _nIndex){
		return super.getProprieteByIndex(_nIndex+0);}

	// Initialisations des membres statiques
	public static void init(){
		final String strNomClasse="Field";
		// initDeclarationClasse and finDeclarationClasse bracket the static setup, and the finally
		// block closes it even if an assignment fails.
		initDeclarationClasse(strNomClasse);
		try{
			// Fixed values the chrono methods compare against: stopped is 1, started is 2 and
			// paused is 3.
			mWD_CHRONO_STOPPED.setValeur(1);
			mWD_CHRONO_STARTED.setValeur(2);
			mWD_CHRONO_PAUSED.setValeur(3);

		}finally{
			finDeclarationClasse();}
	}

	public void fWD_addItem(WDObjet _dWD_p1){
		// Every fWD_ method opens with initExecMethodeClasse under its script name and closes with
		// finExecMethodeClasse in finally, so the pair stays balanced on an early return or an
		// exception.
		initExecMethodeClasse("addItem");
		try{
			// The argument is checked as a GWDCFieldItem before it is appended to the end of
			// mItems; getItem and getChronoDuration see items in this append order.
			final WDObjet refWDItem=WDParametre.traiterParametreClasse(_dWD_p1,1,false,GWDCFieldItem.class,37);

			WDAPITableau.tableauAjoute(mWD_mItems,refWDItem);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setName(WDObjet _dWD_p1){
		initExecMethodeClasse("setName");
		try{
			final WDObjet refWDpName=WDParametre.traiterParametre(_dWD_p1,1,false,16);

			// Affectation de la propriété
			mWD_mName.setValeur(refWDpName);
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getChronoNumber(){
		initExecMethodeClasse("getChronoNumber");
		try{
			// Getters like this one return the member object itself, not a new one built from it.
			final WDObjet dWDReponse=mWD_mChronoNumber;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getChronoState(){
		initExecMethodeClasse("getChronoState");
		try{
			final WDObjet dWDReponse=mWD_mChronoState;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getChronoValue(){
		initExecMethodeClasse("getChronoValue");
		try{
			// Any state other than stopped, paused included, adds the offset to the chronometer's
			// current reading: an offset of 500 with a reading of 1200 gives 1700.
			if(mWD_mChronoState.opDiff(mWD_CHRONO_STOPPED)){
				return mWD_mChronoValue.opPlus(WDAPIVM.chronoValeur(mWD_mChronoNumber.getInt()));}

			// A stopped field returns -1 instead of a reading.
			return new WDEntier4(-1);
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getDate(){
		initExecMethodeClasse("getDate");
		try{
			final WDObjet dWDReponse=mWD_mDate;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getIdtFormDetailsNumber(){
		initExecMethodeClasse("getIdtFormDetailsNumber");
		try{
			final WDObjet dWDReponse=mWD_mIdtFormDetailsNumber;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getIndex(){
		initExecMethodeClasse("getIndex");
		try{
			final WDObjet dWDReponse=mWD_mIndex;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getItem(WDObjet _dWD_p1){
		initExecMethodeClasse("getItem");
		try{
			final WDObjet refWDpIndex=WDParametre.traiterParametre(_dWD_p1,1,false,8);

			final WDObjet dWDReponse;
			// An index is read only when it is at most the current item count; past that the
			// result is NULL, so with three items index 3 returns the last one and index 4 returns
			// NULL.
			if(refWDpIndex.opInfEgal(WDAPITableau.tableauOccurrence(mWD_mItems))){
				dWDReponse=mWD_mItems.get(refWDpIndex);}
			else{
				dWDReponse=WDObjet.NULL;}

			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getLineSelected(){
		initExecMethodeClasse("getLineSelected");
		try{
			final WDObjet dWDReponse=mWD_mLineSelected;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getName(){
		initExecMethodeClasse("getName");
		try{
			final WDObjet dWDReponse=mWD_mName;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getNbOfItems(){
		initExecMethodeClasse("getNbOfItems");
		try{
			// Counts the elements actually in mItems instead of returning mNbOfItems.
			final WDObjet dWDReponse=WDAPITableau.tableauOccurrence(mWD_mItems);
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getOrder(){
		initExecMethodeClasse("getOrder");
		try{
			final WDObjet dWDReponse=mWD_mOrder;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getParams(){
		initExecMethodeClasse("getParams");
		try{
			final WDObjet dWDReponse=mWD_mParams;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getState(){
		initExecMethodeClasse("getState");
		try{
			final WDObjet dWDReponse=mWD_mState;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getType(){
		initExecMethodeClasse("getType");
		try{
			final WDObjet dWDReponse=mWD_mType;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getValue(){
		initExecMethodeClasse("getValue");
		try{
			final WDObjet dWDReponse=mWD_mValue;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getValue2(){
		initExecMethodeClasse("getValue2");
		try{
			final WDObjet dWDReponse=mWD_mValue2;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_isEmpty(){
		initExecMethodeClasse("isEmpty");
		try{
			// The result starts as true and only the branch matching mType can switch it to false,
			// so an HTML field, or a type that matches no constant, stays empty.
			final WDObjet dWDReponse=new WDBooleen();
			dWDReponse.setValeur(true);
			if(mWD_mType.opEgal(GWDCServer.mWD_TYPE_TEXT)){
				if(mWD_mValue.opDiff("")){
					dWDReponse.setValeur(false);}
			}
			else if(mWD_mType.opEgal(GWDCServer.mWD_TYPE_COMBO)){
				if(mWD_mLineSelected.opSup(1)){
					dWDReponse.setValeur(false);}
			}
			else if(mWD_mType.opEgal(GWDCServer.mWD_TYPE_CHECKBOXES)){
				// Le champ n'est pas vide si au moins une case est cochée
				WDObjet mWD_xi_NbItems=new WDEntier4();
				mWD_xi_NbItems.setValeur(WDAPITableau.tableauOccurrence(mWD_mItems));
				// Walks items 1 to the count; any item whose value equals 1 marks the field
				// filled, and later items cannot switch it back. With no items the loop does not
				// run and the field stays empty.
				for(WDObjet mWD_xi_NumItem=new WDEntier4(1);mWD_xi_NumItem.opInfEgal(mWD_xi_NbItems);mWD_xi_NumItem.opInc()){
					if(mWD_mItems.get(mWD_xi_NumItem).<GWDCFieldItem>checkType(GWDCFieldItem.class).fWD_getValue().opEgal(1)){
						dWDReponse.setValeur(false);}
				}
			}
			else if(mWD_mType.opEgal(GWDCServer.mWD_TYPE_DATE)){
				if(mWD_mValue.opDiff("")){
					dWDReponse.setValeur(false);}
			}
			else if(mWD_mType.opEgal(GWDCServer.mWD_TYPE_DRAWING)){
				if(mWD_mValue.opDiff("")){
					dWDReponse.setValeur(false);}
			}
			else if(mWD_mType.opEgal(GWDCServer.mWD_TYPE_EMAIL)){
				if(mWD_mValue.opDiff("")){
					dWDReponse.setValeur(false);}
			}
			else if(mWD_mType.opEgal(GWDCServer.mWD_TYPE_GPS)){
				if(mWD_mValue.opDiff("")){
					dWDReponse.setValeur(false);}
			}
			else if(mWD_mType.opEgal(GWDCServer.mWD_TYPE_HTML)){
				// Rien à vérifier pour un champ HTML
			}
			else if(mWD_mType.opEgal(GWDCServer.mWD_TYPE_NFC)){
				if(mWD_mValue.opDiff("")){
					dWDReponse.setValeur(false);}
			}
			else if(mWD_mType.opEgal(GWDCServer.mWD_TYPE_SNAPSHOT)){
				if(mWD_mValue.opDiff("")){
					dWDReponse.setValeur(false);}
			}
			else if(mWD_mType.opEgal(GWDCServer.mWD_TYPE_CHRONO)){
				// Chrono fields are judged by mValue, not mChronoState, so a running chronometer
				// alone does not make the field filled.
				if(mWD_mValue.opDiff("")){
					dWDReponse.setValeur(false);}
			}

			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_isMandatory(){
		initExecMethodeClasse("isMandatory");
		try{
			final WDObjet dWDReponse=mWD_mMandatory;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_pauseChrono(){
		initExecMethodeClasse("pauseChrono");
		try{
			if(mWD_mChronoState.opDiff(mWD_CHRONO_STOPPED)){
				// Runs whenever the state is not stopped, so a chronometer that is already paused
				// is paused again and stays paused.
				WDAPIVM.chronoPause(mWD_mChronoNumber.getInt());
				mWD_mChronoState.setValeur(mWD_CHRONO_PAUSED);}
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_resumeChrono(){
		initExecMethodeClasse("resumeChrono");
		try{
			// Resuming acts only from paused; a started or stopped chronometer is left as it is.
			if(mWD_mChronoState.opEgal(mWD_CHRONO_PAUSED)){
				WDAPIVM.chronoReprend(mWD_mChronoNumber.getInt());
				mWD_mChronoState.setValeur(mWD_CHRONO_STARTED);}
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setChronoNumber(WDObjet _dWD_p1){
		initExecMethodeClasse("setChronoNumber");
		try{
			// The chrono methods read this number when they are called, so changing it while a
			// chronometer runs makes later pause, resume or stop calls reach a different
			// chronometer.
			final WDObjet refWDpChronoNumber=WDParametre.traiterParametre(_dWD_p1,1,false,8);

			// Affectation de la propriété
			mWD_mChronoNumber.setValeur(refWDpChronoNumber);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setDate(WDObjet _dWD_p1){
		initExecMethodeClasse("setDate");
		try{
			final WDObjet refWDpDate=WDParametre.traiterParametre(_dWD_p1,1,false,26);

			// Affectation de la propriété
			mWD_mDate.setValeur(refWDpDate);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setIdtFormDetailsNumber(WDObjet _dWD_p1){
		initExecMethodeClasse("setIdtFormDetailsNumber");
		try{
			final WDObjet refWDpIdtFormDetailsNumber=WDParametre.traiterParametre(_dWD_p1,1,false,8);

			// Affectation de la propriété
			mWD_mIdtFormDetailsNumber.setValeur(refWDpIdtFormDetailsNumber);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setIndex(WDObjet _dWD_p1){
		initExecMethodeClasse("setIndex");
		try{
			final WDObjet refWDpIndex=WDParametre.traiterParametre(_dWD_p1,1,false,8);

			// Affectation de la propriété
			mWD_mIndex.setValeur(refWDpIndex);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setLineSelected(WDObjet _dWD_p1){
		initExecMethodeClasse("setLineSelected");
		try{
			final WDObjet refWDpLineSelected=WDParametre.traiterParametre(_dWD_p1,1,false,8);

			// Affectation de la propriété
			mWD_mLineSelected.setValeur(refWDpLineSelected);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setMandatory(WDObjet _dWD_p1){
		initExecMethodeClasse("setMandatory");
		try{
			final WDObjet refWDpMandatory=WDParametre.traiterParametre(_dWD_p1,1,false,1);

			// Affectation de la propriété
			mWD_mMandatory.setValeur(refWDpMandatory);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setNbOfItems(WDObjet _dWD_p1){
		initExecMethodeClasse("setNbOfItems");
		try{
			// The stored count is not tied to mItems: neither addItem nor getNbOfItems reads or
			// updates it.
			final WDObjet refWDpNbOfItems=WDParametre.traiterParametre(_dWD_p1,1,false,8);

			// Affectation de la propriété
			mWD_mNbOfItems.setValeur(refWDpNbOfItems);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setOrder(WDObjet _dWD_p1){
		initExecMethodeClasse("setOrder");
		try{
			final WDObjet refWDpOrder=WDParametre.traiterParametre(_dWD_p1,1,false,8);

			// Affectation de la propriété
			mWD_mOrder.setValeur(refWDpOrder);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setParams(WDObjet _dWD_p1){
		initExecMethodeClasse("setParams");
		try{
			final WDObjet refWDpParams=WDParametre.traiterParametre(_dWD_p1,1,false,16);

			// Affectation de la propriété
			mWD_mParams.setValeur(refWDpParams);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setState(WDObjet _dWD_p1){
		initExecMethodeClasse("setState");
		try{
			final WDObjet refWDpState=WDParametre.traiterParametre(_dWD_p1,1,false,8);

			// Affectation de la propriété
			mWD_mState.setValeur(refWDpState);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setType(WDObjet _dWD_p1){
		initExecMethodeClasse("setType");
		try{
			// Changing the type changes which test isEmpty applies.
			final WDObjet refWDpType=WDParametre.traiterParametre(_dWD_p1,1,false,8);

			// Affectation de la propriété
			mWD_mType.setValeur(refWDpType);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setValue(WDObjet _dWD_p1){
		initExecMethodeClasse("setValue");
		try{
			final WDObjet refWDpValue=WDParametre.traiterParametre(_dWD_p1,1,false,16);

			// Affectation de la propriété
			mWD_mValue.setValeur(refWDpValue);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setValue2(WDObjet _dWD_p1){
		initExecMethodeClasse("setValue2");
		try{
			final WDObjet refWDpValue2=WDParametre.traiterParametre(_dWD_p1,1,false,16);

			// Affectation de la propriété
			mWD_mValue2.setValeur(refWDpValue2);
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_startChrono(WDObjet _dWD_p1){
		initExecMethodeClasse("startChrono");
		try{
			// Starts without checking the state: the offset is replaced and chronoDebut is called
			// on mChronoNumber even if that chronometer was already running or paused.
			final WDObjet refWDpValue=WDParametre.traiterParametre(_dWD_p1,1,false,8);

			// Affectation de la propriété
			mWD_mChronoValue.setValeur(refWDpValue);
			WDAPIVM.chronoDebut(mWD_mChronoNumber.getInt());
			mWD_mChronoState.setValeur(mWD_CHRONO_STARTED);
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_stopChrono(){
		initExecMethodeClasse("stopChrono");
		try{
			// The state is set to stopped before chronoFin is called, so if that call throws the
			// field is still recorded as stopped. The result is the offset plus the final reading,
			// or -1 when the field was already stopped.
			if(mWD_mChronoState.opDiff(mWD_CHRONO_STOPPED)){
				mWD_mChronoState.setValeur(mWD_CHRONO_STOPPED);
				return mWD_mChronoValue.opPlus(WDAPIVM.chronoFin(mWD_mChronoNumber.getInt()));}

			return new WDEntier4(-1);
		}finally{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getChronoDuration(){
		initExecMethodeClasse("getChronoDuration");
		try{
			// Items are read as alternating timestamps: each odd position starts an interval and
			// the next even position ends it. With three items t1, t2, t3, Diff becomes 4; pass 4
			// adds now minus t3, pass 2 adds t2 minus t1, and 0 ends the loop. With zero items
			// Diff is 0, the loop never runs and the total is 0.
			WDObjet mWD_xi_NumItem=new WDEntier4();
			WDObjet mWD_xi_Total=new WDDuree();
			// Variables locales de fWD_getChronoDuration
			WDObjet mWD_xi_DateTimeA=new WDDateHeure();
			WDObjet mWD_xi_DateTimeB=new WDDateHeure();
			WDObjet mWD_xi_Diff=new WDEntier4();
			WDObjet mWD_xi_DiffTS=new WDChaineU();
			WDObjet mWD_xi_NbItems=new WDEntier4();
			// Fin des variables locales de fWD_getChronoDuration
			mWD_xi_NbItems.setValeur(fWD_getNbOfItems());
			// Nombre impair d'éléments : le dernier intervalle se termine maintenant
			if(WDAPIDiversSTD.estImpair(mWD_xi_NbItems).getBoolean()){
				// Rounds an odd count up to the next even number so that the first pass lands on
				// the end slot of the still-open interval.
				mWD_xi_Diff.setValeur(mWD_xi_NbItems.opPlus(1));}
			else{
				mWD_xi_Diff.setValeur(mWD_xi_NbItems);}

			mWD_xi_Total.setValeur(0);
			// Reused holder for each item whose value is parsed into a date-time.
			WDObjet mWD_xi_Item=new WDInstanceDynamique(GWDCFieldItem.class);
			// Parcourt les paires début/fin de la dernière à la première
			for(mWD_xi_NumItem.setValeur(mWD_xi_Diff);mWD_xi_NumItem.opSupEgal(1);mWD_xi_NumItem.setValeur(mWD_xi_NumItem.opPlus(-2))){
				// Only the first pass of an odd count takes the system date-time as the interval's
				// end.
				if(WDAPIDiversSTD.estImpair(mWD_xi_NbItems).getBoolean()&&mWD_xi_NumItem.opEgal(mWD_xi_Diff)){
					mWD_xi_DateTimeA.setValeur(WDAPIDate.dateHeureSys());}
				else{
					mWD_xi_DiffTS.setValeur(fWD_getItem(mWD_xi_NumItem).<GWDCFieldItem>checkType(GWDCFieldItem.class).fWD_getValue());
					mWD_xi_Item.setValeur(fWD_getItem(mWD_xi_NumItem));
					mWD_xi_DateTimeA.setValeur(GWDCNeoDateHeure.fWD_stringToDateHour(mWD_xi_Item.checkType(GWDCFieldItem.class).fWD_getValue(),new WDChaineU(""),new WDChaineU("")));}

				// With a single item, NumItem is 2 and NumItem - 1 is also 1, so both branches
				// read the same start timestamp.
				if(mWD_xi_NbItems.opEgal(1)){
					mWD_xi_Item.setValeur(fWD_getItem(new WDEntier4(1)));
					mWD_xi_DateTimeB.setValeur(GWDCNeoDateHeure.fWD_stringToDateHour(mWD_xi_Item.checkType(GWDCFieldItem.class).fWD_getValue(),new WDChaineU(""),new WDChaineU("")));}
				else{
					mWD_xi_Item.setValeur(fWD_getItem(mWD_xi_NumItem.opMoins(1)));
					mWD_xi_DateTimeB.setValeur(GWDCNeoDateHeure.fWD_stringToDateHour(mWD_xi_Item.checkType(GWDCFieldItem.class).fWD_getValue(),new WDChaineU(""),new WDChaineU("")));}

				WDObjet mWD_xi_DiffTimeStamp=new WDChaineU();
				// The difference is taken from start B to end A, converted to a duration and added
				// to the running total.
				mWD_xi_DiffTimeStamp.setValeur(WDAPIDate.dateHeureDifference(mWD_xi_DateTimeB,mWD_xi_DateTimeA));
				WDObjet mWD_xi_Duration=new WDDuree();
				mWD_xi_Duration.setValeur(WDAPIDate.chaineVersDuree(mWD_xi_DiffTimeStamp.getString(),new WDEntier4(1)));
				mWD_xi_Total.setValeur(mWD_xi_Total.opPlus(mWD_xi_Duration));
			}

			final WDObjet dWDReponse=mWD_xi_Total;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getItemsList(){
		initExecMethodeClasse("getItemsList");
		try{
			// Hands back the array member itself, so changes made through the result act on this
			// field's items.
			final WDObjet dWDReponse=mWD_mItems;
			return dWDReponse;
		}finally{
			finExecMethodeClasse();
		}
	}
	public void fWD_setItemsList(WDObjet _dWD_p1){
		initExecMethodeClasse("setItemsList");
		try{
			// The argument is checked as a one-dimensional array of GWDCFieldItem before it is
			// assigned to mItems.
			final WDObjet refWDpList=WDParametre.traiterParametreTableau(_dWD_p1,1,false,new int[]{0},37,GWDCFieldItem.class);

			// Affectation de la propriété
			mWD_mItems.setValeur(refWDpList);
		}finally{
			finExecMethodeClasse();
		}
	}

	/**
	 * Nothing is released when an instance is destroyed.
	 */
	protected void destructeur(){
	}
}
