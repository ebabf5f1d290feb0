/*
 * Shows a window where the user picks email addresses for a form field. The addresses come from
 * LISTE_Contacts, which holds the field's existing items and optionally the phone's contacts, or
 * are typed one per line in SAI_SaisieManuelle. The caller passes a form and a field as window
 * parameters, which declarerGlobale stores in vWD_pForm and vWD_pField. init then fills the list
 * through fWD_setContactsList, and that method runs again each time the phone-contacts switch
 * changes. On OK the chosen addresses are checked one by one, rejected ones are reported and
 * dropped, and the rest go with vWD_pField to FEN_FormsTemplate.lUpdate_Emails before the window
 * closes; Cancel just closes it.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIContact;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Window class built in two phases: creerChamps constructs the layout and action bar, then
 * initialiserObjet configures them, so initialiserObjet needs both members to exist already.
 */
public  class GWDFFEN_Email
	extends WDFenetre
{
	/**
	 * Layout that owns every control of the window; fWD_setContactsList and the buttons reach the
	 * list, the switch and the entry through it.
	 */
	public GWDDisposition1  mWD_Disposition1;
	public GWDACTB_ActionBar  mWD_ACTB_ActionBar;
	
	/**
	 * Form received as the first window parameter, assigned in declarerGlobale.
	 */
	public WDObjet vWD_pForm = WDVarNonAllouee.ref ;// "pForm"
	/**
	 * Field received as the second window parameter and used as a GWDCField: its items seed the
	 * contact list, and it is passed back to lUpdate_Emails on OK.
	 */
	public WDObjet vWD_pField = WDVarNonAllouee.ref ;// "pField"
	// Traitement : FEN_Email.fWD_setContactsList
	
	public  void fWD_setContactsList()
	{
		// Rebuilds LISTE_Contacts from scratch. Addresses already held by pField come first. When
		// the switch is on outside test mode, the first email of each phone contact not already
		// collected is added. The set is then sorted and shown with nothing selected.
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the local
		// procedure context is closed even if a call throws.
		initExecProcLocale("setContactsList") ;
		try {
			/* Variables locales de la fonction */
			WDObjet vWD_pNewContact = new WDEntier4() ;// "pNewContact"
			WDObjet vWD_dwIndex = new WDEntier4() ;// "dwIndex"
			WDObjet vWD_sParams = new WDChaineU() ;// "sParams"
			// hsContacts is a dynamic one-dimensional array that starts with no elements and
			// collects every address to display.
			WDObjet vWD_hsContacts = new WDTableauSimple(1,new int[] {0}, 0, 16) ;// "hsContacts"
			
			vWD_sParams.setValeur(vWD_pField.checkType(GWDCField.class).fWD_getParams()) ;
			
			/* Adresses déjà présentes dans le champ */
			WDEntier4 vWD_nbItems = new WDEntier4(vWD_pField.checkType(GWDCField.class).fWD_getNbOfItems()) ;
			// Items are read 1-based, from 1 to nbItems inclusive, so with no items the body never
			// runs. Each item's params string is appended without a duplicate check. Example: a
			// field with items a@x and b@x leaves hsContacts as [a@x, b@x] before any phone
			// contact is considered.
			for(WDObjet vWD_iItem = new WDEntier4(1) ; vWD_iItem.opInfEgal(vWD_nbItems) ; vWD_iItem.opInc())
			{
				vWD_pNewContact.setValeur(WDAPICollection.ajoute(vWD_hsContacts, vWD_pField.checkType(GWDCField.class).fWD_getItem(vWD_iItem).checkType(GWDCFieldItem.class).fWD_getParams())) ;
			}
			/* Tout le telephone */
			if(mWD_Disposition1.mWD_CHKB_DisplayPhoneContacts.opEgal(true) && !WDAPIVM.enModeTest().getBoolean())
			{
				// Reached only when the switch is on and the program is not in test mode, so the
				// contacts API is not called while testing.
				WDObjet vWD_sEmail = new WDChaineU() ;
				
				// Array of WDContact. The allocator below makes new slots hold fresh WDContact
				// objects, so the contact list loaded next can be stored in it.
				WDObjet vWD_arrContacts = new WDTableauSimple(1,new int[] {0}, 0, new IWDAllocateur()
				{
					public WDObjet creerInstance()
					{
						return new WDContact() ;
					}
					
					public Class<?> getClasseWD()
					{
						return(WDContact.class);
					}
					
					public int getTypeWL()
					{
						return(111);
					}
					
					public boolean isDynamique()
					{
						return(false);
					}
				}) ;
				
				// Loads the phone's contacts. The loop below runs only if ErreurDetectee reports
				// no error after this call; otherwise hsContacts keeps only the field's addresses.
				vWD_arrContacts.setValeur(WDAPIContact.contactListe()) ;
				
				if(!WDObjet.ErreurDetectee.getBoolean())
				{
					// Loop variable that pourTout fills with each contact in turn.
					WDInstance vWD_contact = new WDInstance(new WDContact()) ;
					
					IWDParcours parcours=null ;
					try {
						parcours= WDParcoursFactory.pourTout(vWD_arrContacts, vWD_contact, null, null, null, 0, 2) ;
						while(parcours.testParcours())
						{
							// Contacts whose email occurrence count is 0 are skipped. For the
							// others only email number 1 is used, because the indexing is 1-based.
							if(parcours.getVariableParcours().getProp(EWDPropriete.PROP_EMAIL).getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
							{
								// Premier email du contact
								vWD_sEmail.setValeur(parcours.getVariableParcours().getProp(EWDPropriete.PROP_EMAIL).get(1)) ;
								// While hsContacts is empty the address is added directly; after
								// that, cherche returning -1 means the address is absent. Example:
								// hsContacts holds a@x and the contacts give b@x then a@x, so b@x
								// is not found and is added, while a@x is found and skipped.
								if(vWD_hsContacts.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
								{
									// Ajout uniquement si l'adresse n'est pas déjà présente
									if(WDAPICollection.cherche(vWD_hsContacts,2, new WDObjet[]{vWD_sEmail}).opEgal(-1))
									{
										vWD_pNewContact.setValeur(WDAPICollection.ajoute(vWD_hsContacts, vWD_sEmail)) ;
									}
								}
								else
								{
									vWD_pNewContact.setValeur(WDAPICollection.ajoute(vWD_hsContacts, vWD_sEmail)) ;
								}
							}
						}
					}
					finally
					{
						// Ends the iteration even when an exception leaves the loop body.
						if(parcours!=null)
							parcours.finParcours() ;
					}
					
				}
				
			}
			// The list is emptied on every call, so turning the switch off removes the phone
			// contacts again and leaves only the field's addresses, or an empty list if the field
			// has none.
			WDAPIListe.listeSupprimeTout(mWD_Disposition1.mWD_LISTE_Contacts) ;
			/* Contacts */
			if(vWD_hsContacts.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				// Sorts hsContacts in place before copying, so the list rows follow the sorted
				// order.
				WDAPITableau.tableauTrie(vWD_hsContacts) ;
				WDEntier4 vWD_nbContacts = new WDEntier4(vWD_hsContacts.getProp(EWDPropriete.PROP_OCCURRENCE)) ;
				for(vWD_dwIndex.setValeur( 1   ) ; vWD_dwIndex.opInfEgal(vWD_nbContacts) ; vWD_dwIndex.opInc())
				{
					// Copies elements 1 to nbContacts as strings, one list row each.
					WDAPIListe.listeAjoute(mWD_Disposition1.mWD_LISTE_Contacts, vWD_hsContacts.get(vWD_dwIndex).getString()) ;
				}
				// Tout désélectionner dans la liste LISTE_Contacts
				WDAPIListe.listeSelectMoins(mWD_Disposition1.mWD_LISTE_Contacts) ;
			}
			
		} finally {
			finExecProcLocale() ;
		}
	}
	 // FIN FEN_Email.fWD_setContactsList
	
	
	public void declarerGlobale(WDObjet[] p)
	{
		// Binds the window parameters by position: p[0] to pForm and p[1] to pField. A missing
		// parameter is set to null and reported through erreurPassageParametreFenetre with the
		// received count and the expected position. Example: a single parameter leaves pField null
		// and reports (1, 2).
		super.declarerGlobale(p) ;
		// A null array counts as zero parameters, so both fall into the error branches.
		int nbElem = (p!=null) ? p.length : 0;
		
		if(nbElem>0)
			vWD_pForm = p[0];
		else
		{
			vWD_pForm = null;
			erreurPassageParametreFenetre(nbElem, 1) ;
		}
		// Each raw value is registered under its name before traiterParametreClasse runs at the
		// end of the method.
		super.ajouterVariableGlobale("pForm", vWD_pForm) ;
		if(1<nbElem)
			vWD_pField = p[1];
		else
		{
			vWD_pField = null;
			erreurPassageParametreFenetre(nbElem, 2) ;
		}
		super.ajouterVariableGlobale("pField", vWD_pField) ;
		
		// Both values then pass through traiterParametreClasse with their position and expected
		// class, GWDCForm for the first and GWDCField for the second. The fields keep whatever it
		// returns, and fWD_setContactsList later relies on pField through
		// checkType(GWDCField.class).
		vWD_pForm  = WDParametre.traiterParametreClasse(vWD_pForm ,1,false,   GWDCForm.class     ,37     ) ;
		vWD_pField  = WDParametre.traiterParametreClasse(vWD_pField ,2,false,   GWDCField.class     ,37     ) ;
		
	}
	
	
	/**
	 * After the base initialisation, fills LISTE_Contacts for the window's first display; later
	 * refreshes come from the switch's modification handler.
	 */
	public void init()
	{
		super.init() ;
		fWD_setContactsList() ;
	}
	
	
	/**
	 * Only constructs the layout and the action bar; initialiserObjet configures and attaches
	 * them, so it must not run before this method.
	 */
	protected void creerChamps()
	{
		mWD_Disposition1=new GWDDisposition1();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
	}
	
	
	/**
	 * Sets the window's fixed properties, then initialises and attaches the layout and the action
	 * bar. terminerInitialisation is called last, once all children are added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3022393100848949888L) ;
		super.setChecksum("904272252") ;
		super.setNom("FEN_Email") ;
		super.setType(1) ;
		super.setBulle(WDChaineMultilangue.getString("","","")) ;
		super.setMenuContextuelSysteme() ;
		super.setCurseurSouris(0) ;
		super.setNote("", WDChaineMultilangue.getString("","","")) ;
		super.setCouleur(0) ;
		super.setCouleurFond(16777215) ;
		super.setPositionInitiale(0,0) ;
		// Design size of 320 by 407; the layout inside starts at (8,8) with a size of 302 by 399.
		super.setTailleInitiale(320,407) ;
		super.setTitre(WDChaineMultilangue.getString("Email","Email","Email")) ;
		super.setTailleMin(-1,-1) ;
		super.setTailleMax(20000,20000) ;
		super.setVisibleInitial(true) ;
		super.setPositionFenetre(1) ;
		super.setPersistant(true) ;
		super.setGFI(true) ;
		super.setAnimationFenetre(0) ;
		super.setImageFond(WDChaineMultilangue.getString("","","") ,4,0,1) ;
		super.setCouleurTexteAutomatique(-201326592) ;
		super.setCouleurBarreSysteme(-16777215) ;
		activerEcoute() ;
		
		// Initialising the layout cascades through its cells to every control, so each control is
		// configured before it is attached.
		mWD_Disposition1.initialiserObjet() ;
		super.ajouter("Disposition1", mWD_Disposition1);
		mWD_ACTB_ActionBar.initialiserObjet() ;
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation() ;
	}
	
	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same project singleton.
		return GWDPNeoBadge.getInstance() ;
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoBadge.getInstance() ;
	}
	
	/**
	 * No window-level listeners; the switch and the buttons register their own.
	 */
	public void activerEcoute()
	{
		
	}
	
	/**
	 * Fixed display settings returned as constants; none of them carries any logic.
	 */
	public int     getModeActionBar()               {    return 1;        }
	
	public int     getModeBarreSysteme()               {    return 1;        }
	
	public String  getNomGabarit()               {    return "170 ACTIVANDROID 4-HOLOLIGHT#WM";        }
	
	public boolean isAvecAscenseurAuto()               {    return true;        }
	
	public boolean isAvecBarreDeTitre()               {    return true;        }
	
	public boolean isMasquageAutomatiqueActionBar()               {    return false;        }
	
	public boolean isMaximisee()               {    return true;        }
	
	public boolean isThemeDark()               {    return false;        }
	
	public boolean isUniteAffichageLogique()               {    return false;        }
	
	/**
	 * Activity bound to this window. getFenetre resolves the window through the project
	 * singleton's mWD_FEN_Email, so the window instance must be stored there when the activity
	 * asks for it.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		
		
		protected WDFenetre getFenetre() {
			return GWDPNeoBadge.getInstance().mWD_FEN_Email ;
		}
		
	}
	
	/**
	 * Action bar attached to this window through setFenetre; it has no event handlers of its own.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis()) ;
			super.setNom("ACTB_ActionBar") ;
			super.setNote("", WDChaineMultilangue.getString("","","")) ;
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("","",""),WDChaineMultilangue.getString("","","")) ;
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("","",""),WDChaineMultilangue.getString("","","")) ;
			super.setStyleActionBar(16777215,33023,true) ;
			super.setImageFond(WDChaineMultilangue.getString("","","")) ;
			super.terminerInitialisation() ;
		}
		
		
	}
	
	/**
	 * Layout of four cells, in the order they are added: the list, the switch with its label, the
	 * manual entry, then the OK and Cancel buttons.
	 */
	class GWDDisposition1 extends WDChampDisposition
	{
		public GWDLISTE_Contacts  mWD_LISTE_Contacts;
		public GWDDisposition1_Cell1  mWD_Disposition1_Cell1;
		public GWDCHKB_DisplayPhoneContacts  mWD_CHKB_DisplayPhoneContacts;
		public GWDLIB_DisplayPhoneContacts  mWD_LIB_DisplayPhoneContacts;
		public GWDDisposition1_Cell2  mWD_Disposition1_Cell2;
		public GWDSAI_SaisieManuelle  mWD_SAI_SaisieManuelle;
		public GWDDisposition1_Cell3  mWD_Disposition1_Cell3;
		public GWDBTN_OK  mWD_BTN_OK;
		public GWDBTN_CANCEL  mWD_BTN_CANCEL;
		public GWDDisposition1_Cell4  mWD_Disposition1_Cell4;
		
		/**
		 * Only constructs the controls. Each one is initialised later by the cell that places it,
		 * so all of them must exist before initialiserSousObjets runs.
		 */
		public GWDDisposition1()
		{
			mWD_LISTE_Contacts=new GWDLISTE_Contacts();
			mWD_Disposition1_Cell1=new GWDDisposition1_Cell1();
			mWD_CHKB_DisplayPhoneContacts=new GWDCHKB_DisplayPhoneContacts();
			mWD_LIB_DisplayPhoneContacts=new GWDLIB_DisplayPhoneContacts();
			mWD_Disposition1_Cell2=new GWDDisposition1_Cell2();
			mWD_SAI_SaisieManuelle=new GWDSAI_SaisieManuelle();
			mWD_Disposition1_Cell3=new GWDDisposition1_Cell3();
			mWD_BTN_OK=new GWDBTN_OK();
			mWD_BTN_CANCEL=new GWDBTN_CANCEL();
			mWD_Disposition1_Cell4=new GWDDisposition1_Cell4();
		}
		
		/**
		 * Cells are initialised and added in order 1 to 4, and this order fixes their position in
		 * the layout.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets() ;
			
			mWD_Disposition1_Cell1.initialiserObjet() ;
			super.ajouterCellule(mWD_Disposition1_Cell1);
			mWD_Disposition1_Cell2.initialiserObjet() ;
			super.ajouterCellule(mWD_Disposition1_Cell2);
			mWD_Disposition1_Cell3.initialiserObjet() ;
			super.ajouterCellule(mWD_Disposition1_Cell3);
			mWD_Disposition1_Cell4.initialiserObjet() ;
			super.ajouterCellule(mWD_Disposition1_Cell4);
		}
		
		/**
		 * terminerInitialisation comes after initialiserSousObjets, so the layout completes with
		 * all four cells present.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis()) ;
			super.setQuid(3232488242267296573L) ;
			super.setChecksum("970264219") ;
			super.setNom("Disposition1") ;
			super.setType(126) ;
			super.setBulle(WDChaineMultilangue.getString("","","")) ;
			super.setNote("", WDChaineMultilangue.getString("","","")) ;
			super.setMenuContextuelSysteme() ;
			super.setEtatInitial(0) ;
			super.setPositionInitiale(8,8) ;
			super.setTailleInitiale(302,399) ;
			super.setTailleMin(0,0) ;
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
			super.setVisibleInitial(true) ;
			super.setPlan(0) ;
			super.setAltitude(1) ;
			super.setAncrageInitial(10,1000,1000,1000,1000,0) ;
			super.setTauxParallaxe(0,0) ;
			super.setParamDisposition(1,0,3,6,false) ;
			super.setIndiceCelluleAncree(4) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0) ;
			activerEcoute() ;
			
			initialiserSousObjets();
			
			super.terminerInitialisation() ;
		}
		
		public void activerEcoute()
		{
			
		}
		
		/**
		 * List of candidate addresses: fWD_setContactsList fills it and BTN_OK reads its selected
		 * rows.
		 */
		class GWDLISTE_Contacts extends WDListe
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis()) ;
				super.setRectLibelle(0,0,294,26) ;
				super.setRectCompPrincipal(1,26,292,173) ;
				super.setQuid(3022394080120137508L) ;
				super.setChecksum("918529795") ;
				super.setNom("LISTE_Contacts") ;
				super.setType(7) ;
				super.setBulle(WDChaineMultilangue.getString("","","")) ;
				super.setLibelle(WDChaineMultilangue.getString("Contacts","Contacts","Contacts")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("", WDChaineMultilangue.getString("","","")) ;
				super.setCurseurSouris(0) ;
				super.setNavigable(true) ;
				super.setEtatInitial(0) ;
				super.setPositionInitiale(4,0) ;
				super.setTailleInitiale(294,200) ;
				super.setValeurInitiale(WDChaineMultilangue.getString("","","")) ;
				super.setPlan(0) ;
				super.setCadrageHorizontal(0) ;
				super.setContenuInitial(WDChaineMultilangue.getString("","","")) ;
				// The list control is also marked as sorted, in addition to the array being sorted
				// before the rows are added.
				super.setTriee(true) ;
				super.setTailleMin(0,0) ;
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
				super.setVisibleInitial(true) ;
				super.setAltitude(1) ;
				super.setAncrageInitial(11,1000,750,1000,0,0) ;
				super.setNumTab(1) ;
				super.setModeSelection(4) ;
				super.setModeAscenseur(1,1) ;
				super.setLettreAppel(65535) ;
				super.setRetourneValeurProgrammation(false) ;
				super.setPersistant(false) ;
				super.setScrollRapide(false,false) ;
				super.setTauxParallaxe(0,0) ;
				super.setPresenceLibelle(true) ;
				super.setStyleLibelle(33023,creerPolice_GEN("Droid Sans",-11.0,1),0,0,0) ;
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,0,0,16777215,2.0,2.0,1,1),0,0,0,0) ;
				super.setStyleElement(0,-1,creerPolice_GEN("Droid Sans",-9.0,0),40) ;
				super.setStyleSelection(0,33023,creerPolice_GEN("Droid Sans",-9.0,0)) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			
			public void activerEcoute()
			{
				
			}
			
		}
		
		/**
		 * Cell that initialises and places LISTE_Contacts, which is owned by the enclosing layout.
		 */
		class GWDDisposition1_Cell1 extends WDCellule
		{
			
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets() ;
				
				// The list is initialised here, not in the layout's constructor, so its
				// configuration runs when the cell is built.
				mWD_LISTE_Contacts.initialiserObjet() ;
				super.ajouterChamp(mWD_LISTE_Contacts);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setTailleInitiale(302,200) ;
				super.setVisibleInitial(true) ;
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
				initialiserSousObjets();
				
				super.terminerInitialisation() ;
			}
			
		}
		
		/**
		 * Switch that decides whether phone contacts join the list; each change rebuilds the list.
		 */
		class GWDCHKB_DisplayPhoneContacts extends WDInterrupteur
		{
			public GWDCHKB_DisplayPhoneContacts_Option_0  mWD_CHKB_DisplayPhoneContacts_Option_0;
			
			public GWDCHKB_DisplayPhoneContacts()
			{
				mWD_CHKB_DisplayPhoneContacts_Option_0=new GWDCHKB_DisplayPhoneContacts_Option_0();
			}
			
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets() ;
				
				// The single native checkbox option is added before positionnerOptions lays the
				// options out.
				super.ajouterOption(mWD_CHKB_DisplayPhoneContacts_Option_0);
				positionnerOptions();
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis()) ;
				super.setRectCompPrincipal(0,0,51,24) ;
				super.setQuid(3232477749589232678L) ;
				super.setChecksum("897246833") ;
				super.setNom("CHKB_DisplayPhoneContacts") ;
				super.setType(5) ;
				super.setBulle(WDChaineMultilangue.getString("","","")) ;
				super.setLibelle(WDChaineMultilangue.getString("Afficher les contacts du téléphone","Check box","Check box")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("", WDChaineMultilangue.getString("","","")) ;
				super.setCurseurSouris(0) ;
				super.setNavigable(true) ;
				super.setEtatInitial(1) ;
				super.setPositionInitiale(0,7) ;
				super.setTailleInitiale(51,24) ;
				super.setValeurInitiale("0") ;
				super.setPlan(0) ;
				super.setTailleMin(0,0) ;
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
				super.setVisibleInitial(true) ;
				super.setAltitude(1) ;
				super.setAncrageInitial(0,1000,1000,1000,1000,0) ;
				super.setNumTab(1) ;
				super.setLettreAppel(65535) ;
				super.setPersistant(false) ;
				super.setParamOptions(false,1,true,true,false) ;
				super.setTauxParallaxe(0,0) ;
				super.setPresenceLibelle(false) ;
				super.setStyleLibelle(0,creerPolice_GEN("Droid Sans",-9.0,0),-1,0,0) ;
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14540253,6118749,-1,2.0,2.0,1,1),0,0,0,0) ;
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,14540253,6118749,-1,2.0,2.0,1,1)) ;
				super.setParamAnimationChamp(18,19,300) ;
				super.setParamAnimationChamp(19,20,300) ;
				super.setImageCoche("C:\\Mes Projets Mobile\\neoBadge\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_CBox.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",6) ;
				activerEcoute() ;
				
				initialiserSousObjets();
				
				super.terminerInitialisation() ;
			}
			
			/**
			 * After the base handling, rebuilds the list so it matches the new switch state; any
			 * rows selected before the change are lost.
			 */
			public void modification()
			{
				super.modification() ;
				GWDFFEN_Email.this.fWD_setContactsList() ;
			}
			
			public void activerEcoute()
			{
				// Registers for change events, so modification runs when the switch is toggled.
				super.activerEcouteurModification() ;
			}
			
			class GWDCHKB_DisplayPhoneContacts_Option_0 extends WDCaseACocherNatif
			{
				
				public void initialiserObjet()
				{
					super.initialiserObjet() ;
					super.setLibelle(WDChaineMultilangue.getString("","","")) ;
					super.setHauteurOption(0) ;
					super.setStyleLibelleOption(0,GWDCHKB_DisplayPhoneContacts.this.creerPolice_GEN("Droid Sans",-9.0,0)) ;
					super.terminerInitialisation() ;
				}
				
				
			}
		}
		
		/**
		 * Caption shown beside the switch; it registers no handlers.
		 */
		class GWDLIB_DisplayPhoneContacts extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis()) ;
				super.setQuid(3232478724549067142L) ;
				super.setChecksum("899504420") ;
				super.setNom("LIB_DisplayPhoneContacts") ;
				super.setType(3) ;
				super.setBulle(WDChaineMultilangue.getString("","","")) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0"))) ;
				super.setLibelle(WDChaineMultilangue.getString("Contacts du smartphone","Phone's contacts","Phone's contacts")) ;
				super.setNote("", WDChaineMultilangue.getString("","","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setPositionInitiale(50,7) ;
				super.setTailleInitiale(252,21) ;
				super.setPlan(0) ;
				super.setCadrageHorizontal(0) ;
				super.setCadrageVertical(0) ;
				super.setTailleMin(0,0) ;
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
				super.setVisibleInitial(true) ;
				super.setAltitude(2) ;
				super.setAncrageInitial(0,1000,1000,1000,1000,0) ;
				super.setEllipse(0) ;
				super.setTauxParallaxe(0,0) ;
				super.setPresenceLibelle(true) ;
				super.setStyleLibelle(0,-1,creerPolice_GEN("Droid Sans",-9.0,0),3,0,0) ;
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14540253,6118749,-1,2.0,2.0,0,1),0,0,0,0) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			
			public void activerEcoute()
			{
				
			}
			
		}
		
		/**
		 * Cell that initialises and places the switch, then its caption.
		 */
		class GWDDisposition1_Cell2 extends WDCellule
		{
			
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets() ;
				
				mWD_CHKB_DisplayPhoneContacts.initialiserObjet() ;
				super.ajouterChamp(mWD_CHKB_DisplayPhoneContacts);
				mWD_LIB_DisplayPhoneContacts.initialiserObjet() ;
				super.ajouterChamp(mWD_LIB_DisplayPhoneContacts);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setTailleInitiale(302,40) ;
				super.setVisibleInitial(true) ;
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
				initialiserSousObjets();
				
				super.terminerInitialisation() ;
			}
			
		}
		
		/**
		 * Free-text entry for addresses that are not in the list, one per line; BTN_OK splits its
		 * value on line breaks.
		 */
		class GWDSAI_SaisieManuelle extends WDChampSaisieMultiLigne
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis()) ;
				super.setRectLibelle(0,0,294,28) ;
				super.setRectCompPrincipal(1,28,290,34) ;
				super.setQuid(3022480831055992298L) ;
				super.setChecksum("2104965753") ;
				super.setNom("SAI_SaisieManuelle") ;
				super.setType(20001) ;
				super.setBulle(WDChaineMultilangue.getString("","","")) ;
				super.setLibelle(WDChaineMultilangue.getString("Saisie manuelle","Text","Texte")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("", WDChaineMultilangue.getString("","","")) ;
				super.setCurseurSouris(0) ;
				super.setTaille(0) ;
				super.setNavigable(true) ;
				super.setEtatInitial(0) ;
				super.setPositionInitiale(4,0) ;
				super.setTailleInitiale(294,65) ;
				super.setValeurInitiale(WDChaineMultilangue.getString("","","")) ;
				super.setPlan(0) ;
				super.setCadrageHorizontal(0) ;
				super.setMotDePasse(false) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0"))) ;
				super.setTailleMin(0,0) ;
				super.setTailleMax(134217727,134217727) ;
				super.setVisibleInitial(true) ;
				super.setAltitude(1) ;
				super.setAncrageInitial(11,1000,250,1000,500,0) ;
				super.setEllipse(0) ;
				super.setIndication(WDChaineMultilangue.getString("","","")) ;
				super.setNumTab(1) ;
				super.setModeAscenseur(2,1) ;
				super.setEffacementAutomatique(false) ;
				super.setFinSaisieAutomatique(false) ;
				super.setLettreAppel(65535) ;
				super.setSelectionEnAffichage(true) ;
				super.setPersistant(false) ;
				super.setClavierEnSaisie(true) ;
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","",""))) ;
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("","","")) ;
				super.setRetraitGauche(2) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(true) ;
				super.setTauxParallaxe(0,0) ;
				super.setBoutonSuppression(0) ;
				super.setPresenceLibelle(true) ;
				super.setStyleLibelle(33023,creerPolice_GEN("Droid Sans",-11.0,1),0,0,8421504) ;
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,0,0,-1,2.0,2.0,1,1),0,0,0,0) ;
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,0,0,16777215,2.0,2.0,1,1)) ;
				super.setStyleSaisie(0,creerPolice_GEN("Droid Sans",-9.0,0)) ;
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.0,4.0,1,1),16777215,"",1) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			
			public void activerEcoute()
			{
				
			}
			
		}
		
		/**
		 * Cell that initialises and places the manual entry.
		 */
		class GWDDisposition1_Cell3 extends WDCellule
		{
			
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets() ;
				
				mWD_SAI_SaisieManuelle.initialiserObjet() ;
				super.ajouterChamp(mWD_SAI_SaisieManuelle);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setTailleInitiale(302,65) ;
				super.setVisibleInitial(true) ;
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
				initialiserSousObjets();
				
				super.terminerInitialisation() ;
			}
			
		}
		
		/**
		 * Closes the window without sending any address to lUpdate_Emails.
		 */
		class GWDBTN_CANCEL extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis()) ;
				super.setQuid(3022433748627215590L) ;
				super.setChecksum("1107669889") ;
				super.setNom("BTN_CANCEL") ;
				super.setType(4) ;
				super.setBulle(WDChaineMultilangue.getString("","","")) ;
				super.setLibelle(WDChaineMultilangue.getString("Annuler","Cancel","Cancel")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("", WDChaineMultilangue.getString("","","")) ;
				super.setCurseurSouris(0) ;
				super.setNavigable(true) ;
				super.setEtatInitial(0) ;
				super.setPositionInitiale(169,10) ;
				super.setTailleInitiale(100,48) ;
				super.setPlan(0) ;
				super.setImageEtat(1) ;
				super.setImageFondEtat(1) ;
				super.setTailleMin(0,0) ;
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
				super.setVisibleInitial(true) ;
				super.setAltitude(2) ;
				super.setAncrageInitial(5,1000,1000,500,1000,0) ;
				super.setNumTab(2) ;
				super.setLettreAppel(65535) ;
				super.setTypeBouton(0) ;
				super.setTypeActionPredefinie(0) ;
				super.setBoutonOnOff(false) ;
				super.setTauxParallaxe(0,0) ;
				super.setLibelleVAlign(1) ;
				super.setLibelleHAlign(1) ;
				super.setPresenceLibelle(true) ;
				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\boutonAnnuler_134_48.png","C:\\Mes Projets Mobile\\neoBadge\\Icones\\boutonAnnuler_134_48.png","C:\\Mes Projets Mobile\\neoBadge\\Icones\\boutonAnnuler_134_48.png"),0,2,1,null,null,null) ;
				super.setStyleLibelleRepos(-201326592,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504) ;
				super.setStyleLibelleSurvol(-201326592,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504) ;
				super.setStyleLibelleEnfonce(-201326592,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504) ;
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2.0,2.0,0,1)) ;
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2.0,2.0,0,1)) ;
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2.0,2.0,0,1)) ;
				super.setImageFond9Images() ;
				super.setImageFond(WDChaineMultilangue.getString("","","") ,1,0,2,1) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche() ;
				// Closes the current window once the base click handling is done.
				WDAPIFenetre.ferme( ) ;
			}
			
			public void activerEcoute()
			{
				// Registers for clicks, so clicSurBoutonGauche runs.
				super.activerEcouteurClic() ;
			}
			
		}
		
		/**
		 * Confirms the choice by collecting, checking and passing on the addresses.
		 */
		class GWDBTN_OK extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis()) ;
				super.setQuid(3022433748627346662L) ;
				super.setChecksum("1107800961") ;
				super.setNom("BTN_OK") ;
				super.setType(4) ;
				super.setBulle(WDChaineMultilangue.getString("","","")) ;
				super.setLibelle(WDChaineMultilangue.getString("Valider","Ok","Ok")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("", WDChaineMultilangue.getString("","","")) ;
				super.setCurseurSouris(0) ;
				super.setNavigable(true) ;
				super.setEtatInitial(0) ;
				super.setPositionInitiale(33,10) ;
				super.setTailleInitiale(100,48) ;
				super.setPlan(0) ;
				super.setImageEtat(1) ;
				super.setImageFondEtat(1) ;
				super.setTailleMin(0,0) ;
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
				super.setVisibleInitial(true) ;
				super.setAltitude(1) ;
				super.setAncrageInitial(5,1000,1000,500,1000,0) ;
				super.setNumTab(1) ;
				super.setLettreAppel(65535) ;
				super.setTypeBouton(0) ;
				super.setTypeActionPredefinie(0) ;
				super.setBoutonOnOff(false) ;
				super.setTauxParallaxe(0,0) ;
				super.setLibelleVAlign(1) ;
				super.setLibelleHAlign(1) ;
				super.setPresenceLibelle(true) ;
				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\boutonOk_100_48.png","C:\\Mes Projets Mobile\\neoBadge\\Icones\\boutonOk_100_48.png","C:\\Mes Projets Mobile\\neoBadge\\Icones\\boutonOk_100_48.png"),0,2,1,null,null,null) ;
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504) ;
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504) ;
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504) ;
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2.0,2.0,0,1)) ;
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2.0,2.0,0,1)) ;
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2.0,2.0,0,1)) ;
				super.setImageFond9Images() ;
				super.setImageFond(WDChaineMultilangue.getString("","","") ,1,0,2,1) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			
			public void clicSurBoutonGauche()
			{
				// Gathers the selected list rows, then the typed lines, into hsText. It checks
				// each address from last to first and removes the rejected ones. It calls
				// lUpdate_Emails only if some remain, and closes the window whenever no exception
				// occurs, even if every address was rejected.
				try {
					super.clicSurBoutonGauche() ;
					
					/* Variables locales de la fonction */
					WDObjet vWD_iIndex = new WDEntier4() ;// "iIndex"
					WDObjet vWD_iCurrentIndex = new WDEntier4() ;// "iCurrentIndex"
					WDObjet vWD_sSaisiManuelle = new WDChaineU() ;// "sSaisiManuelle"
					WDObjet vWD_iEmailIndex = new WDEntier4() ;// "iEmailIndex"
					
					vWD_iIndex.setValeur(0);
					vWD_iCurrentIndex.setValeur(0);
					// hsText is an empty dynamic array of addresses waiting to be checked.
					WDObjet vWD_hsText = new WDTableauSimple(1,new int[] {0}, 0, 16) ;// "hsText"
					
					// Ajoute les adresses sélectionnées dans la liste
					while(true)
					{
						// iIndex counts selections from 1. listeSelect returns the row of the
						// iIndex-th selected element, or -1 once past the last one. Example: with
						// rows 2 and 5 selected, the calls give 2, then 5, then -1, and the loop
						// stops.
						vWD_iIndex.setValeur(vWD_iIndex.opPlus(1));
						vWD_iCurrentIndex.setValeur(WDAPIListe.listeSelect(mWD_LISTE_Contacts, vWD_iIndex.getInt())) ;
						if(vWD_iCurrentIndex.opEgal(-1))
						{
							break;
						}
						// The row's text goes through chaineFormate before it is stored.
						WDAPICollection.ajoute(vWD_hsText, WDAPIChaine.chaineFormate(mWD_LISTE_Contacts.get(vWD_iCurrentIndex), 64)) ;
					}
					
					// Ajoute chaque ligne de la saisie manuelle
					vWD_sSaisiManuelle.setValeur(mWD_SAI_SaisieManuelle.getValeur()) ;
					IWDParcours parcours=null ;
					try {
						// Splits the entry's current value on "\r\n". Each piece is formatted the
						// same way as the list rows and appended after the selected addresses.
						parcours= WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, mWD_SAI_SaisieManuelle.getValeur(), "\r\n", 2) ;
						while(parcours.testParcours())
						{
							WDAPICollection.ajoute(vWD_hsText, WDAPIChaine.chaineFormate(parcours.getVariableParcours(), 64)) ;
						}
					}
					finally
					{
						// Ends the sub-string iteration even when an exception leaves the loop
						// body.
						if(parcours!=null)
							parcours.finParcours() ;
					}
					
					// Vérifie chaque adresse, de la dernière à la première, et retire les invalides
					WDEntier4 vWD_iFirst = new WDEntier4(1) ;
					// Starts at the last index, so removing an element never shifts one that is
					// still to be checked. Example: with three addresses and the second rejected,
					// index 3 is kept, index 2 is removed so the old 3 becomes 2, and index 1 is
					// then checked unchanged. An empty array gives 0, and the loop exits at once.
					WDObjet vWD_next = vWD_hsText.getProp(EWDPropriete.PROP_OCCURRENCE) ;
					while(true)
					{
						vWD_iEmailIndex.setValeur(vWD_next) ;
						if(!vWD_iEmailIndex.opSupEgal(vWD_iFirst))
						{
							break;
						}
						// Each address starts as rejected; only a verification result of 0 keeps
						// it.
						WDObjet vWD_bKeep = new WDBooleen() ;// "bKeep"
						vWD_bKeep.setValeur(false) ;
						// Results 1, 2 and 3 are shown as a syntax error, a refusal by the mail
						// server and an error during verification; any other value is shown as an
						// unknown problem. Each message has the address appended to it.
						WDObjet vWD_result = WDAPIEmail.emailVerifieAdresse(vWD_hsText.get(vWD_iEmailIndex).getString()) ;
						if(vWD_result.opEgal(0))
						{
							vWD_bKeep.setValeur(true) ;
						}
						else if(vWD_result.opEgal(1))
						{
							WDAPIDialogue.info( new WDChaineU( WDChaineMultilangue.getString("L'adresse est syntaxiquement fausse.","The address is syntactically incorrect.","The address is syntactically incorrect.") ).opPlus(vWD_hsText.get(vWD_iEmailIndex)).getString()) ;
						}
						else if(vWD_result.opEgal(2))
						{
							WDAPIDialogue.info( new WDChaineU( WDChaineMultilangue.getString("L'adresse a été refusée par le serveur de mails.","The address was rejected by the mail server.","The address was rejected by the mail server.") ).opPlus(vWD_hsText.get(vWD_iEmailIndex)).getString()) ;
						}
						else if(vWD_result.opEgal(3))
						{
							WDAPIDialogue.info( new WDChaineU( WDChaineMultilangue.getString("Une erreur s'est produite pendant la vérification.","An error occurred during verification.","An error occurred during verification.") ).opPlus(vWD_hsText.get(vWD_iEmailIndex)).getString()) ;
						}
						else
						{
							WDAPIDialogue.info( new WDChaineU( WDChaineMultilangue.getString("Problème indéterminé.","Unknown problem.","Unknown problem.") ).opPlus(vWD_hsText.get(vWD_iEmailIndex)).getString()) ;
						}
						if(!vWD_bKeep.getBoolean())
						{
							// Removing at iEmailIndex leaves the lower indices, which are still to
							// be checked, unchanged.
							WDAPICollection.supprime(vWD_hsText,vWD_iEmailIndex) ;
						}
						// Steps down by one; the loop stops once the index falls below 1.
						vWD_next = vWD_iEmailIndex.opPlus(-1) ;
					}
					
					if(vWD_hsText.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
					{
						// Runs FEN_FormsTemplate.lUpdate_Emails by name, passing pField and the
						// remaining addresses. It is skipped when no address was given or every
						// address was rejected.
						WDAPIVM.executeTraitement( new WDChaineU("FEN_FormsTemplate.lUpdate_Emails" ), 10, new WDObjet[]{GWDFFEN_Email.this.vWD_pField, vWD_hsText}) ;
					}
					WDAPIFenetre.ferme( ) ;
				}
				catch(Throwable e)
				{
					// Any Throwable, checked ones included, leaves the handler unchanged through
					// rethrow.
					throw rethrow(e) ;
				}
			}
			
			public void activerEcoute()
			{
				super.activerEcouteurClic() ;
			}
			
			// Relance l'exception telle quelle, sans avoir à la déclarer
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
			{
				// The cast to T is unchecked and erased, so the original object is thrown as it
				// is. The RuntimeException return type only lets the caller write throw
				// rethrow(e).
				throw (T) thrown ;
			}
			
		}
		
		/**
		 * Cell that initialises and places OK first, then Cancel.
		 */
		class GWDDisposition1_Cell4 extends WDCellule
		{
			
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets() ;
				
				mWD_BTN_OK.initialiserObjet() ;
				super.ajouterChamp(mWD_BTN_OK);
				mWD_BTN_CANCEL.initialiserObjet() ;
				super.ajouterChamp(mWD_BTN_CANCEL);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setTailleInitiale(302,64) ;
				super.setVisibleInitial(true) ;
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
				initialiserSousObjets();
				
				super.terminerInitialisation() ;
			}
			
		}
		
	}
	
}
