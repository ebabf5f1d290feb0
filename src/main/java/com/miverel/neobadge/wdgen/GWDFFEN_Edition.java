/*
 * Runs a sketch editor window. declarerGlobale takes a form object and a field object as the two
 * window parameters and allocates the shared drawing state. init picks the JPEG file the sketch
 * will be saved to and opens drawing on IMG_Note. The inner control classes handle the user's
 * actions through the window's global fields. Pressing, moving and releasing on IMG_Note draw line
 * segments in the current colour and pen width, which COMBO_Taille, the pencil/eraser toggle and
 * fWD_changeCouleur change. The save image writes the note as JPEG and re-encodes it at falling
 * quality toward 50000 bytes. It then stores the result in the field, flags the form as modified,
 * asks FEN_FormsTemplate to refresh and closes; the cancel button closes, confirming first only
 * after something was drawn.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The instance is reached through GWDPNeoBadge.getInstance().mWD_FEN_Edition, as WDActiviteFenetre
 * shows. Every control class below is a non-static inner class, so each event handler reads and
 * writes this window's vWD_ globals directly instead of receiving them as arguments.
 */
public class GWDFFEN_Edition extends WDFenetre
{
	/**
	 * These are the two window parameters: the form whose directory holds the drawing, and the
	 * field whose value names the drawing file and later receives the saved name, date and item
	 * count. Until declarerGlobale runs, they and every other vWD_ field here point at the shared
	 * WDVarNonAllouee.ref object, so no handler may use them earlier.
	 */
	public WDObjet vWD_pForm = WDVarNonAllouee.ref;
	public WDObjet vWD_pField = WDVarNonAllouee.ref;
	/**
	 * This is the pencil colour, 0 after declarerGlobale, and in this class only fWD_changeCouleur
	 * writes it. Eraser strokes ignore it and draw with 16777215.
	 */
	public WDObjet vWD_gnCouleurEnCours = WDVarNonAllouee.ref;
	/**
	 * This flag is true between a press and a release on IMG_Note; survolSouris draws only while
	 * it is set, so moving without pressing leaves no trace.
	 */
	public WDObjet vWD_gbCrayonEnfonce = WDVarNonAllouee.ref;
	/**
	 * This is the pen width passed to every dLigne call. It is 5 at start, 50 after switching to
	 * the eraser, or the displayed value of the row picked in COMBO_Taille.
	 */
	public WDObjet vWD_gnTailleCrayon = WDVarNonAllouee.ref;
	/**
	 * gnX and gnY hold the last point drawn, which becomes the start of the next segment. A
	 * release resets both to 0, and survolSouris reads 0 as having no previous point.
	 */
	public WDObjet vWD_gnX = WDVarNonAllouee.ref;
	public WDObjet vWD_gnY = WDVarNonAllouee.ref;
	/**
	 * This flag is true for pencil and false for eraser. Only the IMG_DRAWINGTOOLS click handler
	 * flips it, and both stroke handlers read it to choose the ink.
	 */
	public WDObjet vWD_gbEnModeCrayon = WDVarNonAllouee.ref;
	public WDObjet vWD_gsPathToNewDrawing = WDVarNonAllouee.ref;
	/**
	 * The first press on IMG_Note sets this flag; BTN_Annuler asks for confirmation only when it
	 * is true.
	 */
	public WDObjet vWD_gbDrawingWasModified = WDVarNonAllouee.ref;
	/**
	 * This is the full path the save handler writes to. init sets it once, and nothing in this
	 * class changes it afterwards.
	 */
	public WDObjet vWD_gsDrawingFileName = WDVarNonAllouee.ref;
	/**
	 * Each control field stays null until creerChamps assigns it. initialiserObjet and the event
	 * handlers then dereference these fields without checks.
	 */
	public GWDIMG_Note mWD_IMG_Note;
	public GWDIMG_Image1 mWD_IMG_Image1;
	public GWDIMG_Enregistrer mWD_IMG_Enregistrer;
	public GWDIMG_Gomme mWD_IMG_Gomme;
	public GWDCOULEUR_EN_COURS mWD_COULEUR_EN_COURS;
	public GWDIMG_Crayon mWD_IMG_Crayon;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_ERASE mWD_BTN_ERASE;
	public GWDIMG_DRAWINGTOOLS mWD_IMG_DRAWINGTOOLS;
	public GWDCOMBO_Taille mWD_COMBO_Taille;
	public GWDM_Menu mWD__Menu;
	public GWDMMENU_SansNom1 mWD_MENU_SansNom1;

	/**
	 * This sets the pencil colour and paints COULEUR_EN_COURS with it so the swatch shows the
	 * choice. It does not look at gbEnModeCrayon, so in eraser mode the swatch changes while
	 * strokes stay at 16777215. The toggle repaints the swatch from gnCouleurEnCours when it
	 * returns to pencil. Closing the context in finally ends the local-procedure context opened by
	 * initExecProcLocale even when a call inside throws.
	 */
	public void fWD_changeCouleur(WDObjet vWD_pCouleur)
	{
		initExecProcLocale("ChangeCouleur") ;
		try
		{
			// The argument is converted by traiterParametre before use, so both the global and the
			// swatch receive the converted value, not the caller's object.
			vWD_pCouleur = WDParametre.traiterParametre(vWD_pCouleur, 1, false, 8);
			vWD_gnCouleurEnCours.setValeur(vWD_pCouleur);
			mWD_COULEUR_EN_COURS.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND, vWD_pCouleur);
		}
		finally
		{
			finExecProcLocale() ;
		}
	}



	/**
	 * FEN_Edition : déclaration des paramètres et des variables globales.
	*/
	public void declarerGlobale(WDObjet[] p_apValeurGlobale)
	{
		// The base class gets the raw array first; the two parameters are then taken from it by
		// position.
		super.declarerGlobale(p_apValeurGlobale);

		// This counts the values the caller passed. A null array counts as zero, so both
		// parameters then fall into their error branches.
		int p_wdcidx = p_apValeurGlobale != null ? p_apValeurGlobale.length : 0;

		// Index 0 is pForm. When it is missing, the field becomes null and
		// erreurPassageParametreFenetre is told how many values arrived and that parameter 1 is
		// the one missing.
		if(p_wdcidx > 0)
			vWD_pForm = p_apValeurGlobale[0] ;
		else
		{
			vWD_pForm = null;
			erreurPassageParametreFenetre(p_wdcidx, 1);
		}
		// pForm is registered under its name with the value as received, before the class check
		// further down.
		super.ajouterVariableGlobale("pForm", vWD_pForm);
		// pField follows the same rule at index 1. For example, a call with one value gives
		// p_wdcidx = 1, so 1 < 1 fails and parameter 2 is reported missing.
		if(1 < p_wdcidx)
			vWD_pField = p_apValeurGlobale[1] ;
		else
		{
			vWD_pField = null;
			erreurPassageParametreFenetre(p_wdcidx, 2);
		}
		super.ajouterVariableGlobale("pField", vWD_pField);
		// Both parameters are checked against GWDCForm and GWDCField. init and the save handler
		// later call checkType with the same classes before calling their methods.
		vWD_pForm = WDParametre.traiterParametreClasse(vWD_pForm, 1, false, GWDCForm.class, 37);
		vWD_pField = WDParametre.traiterParametreClasse(vWD_pField, 2, false, GWDCField.class, 37);

		// Each global below is freshly allocated, given its start value and registered by name.
		// The handlers therefore work on these objects rather than on the unallocated placeholder.
		vWD_gnCouleurEnCours = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
		vWD_gnCouleurEnCours.setValeur(0);

		super.ajouterVariableGlobale("gnCouleurEnCours", vWD_gnCouleurEnCours);

		vWD_gbCrayonEnfonce = new fr.pcsoft.wdjava.core.types.WDBooleen() ;

		super.ajouterVariableGlobale("gbCrayonEnfoncé", vWD_gbCrayonEnfonce);

		// The start width of 5 matches row 4, which COMBO_Taille.init selects, and the width the
		// toggle restores when it returns to pencil.
		vWD_gnTailleCrayon = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
		vWD_gnTailleCrayon.setValeur(5);

		super.ajouterVariableGlobale("gnTailleCrayon", vWD_gnTailleCrayon);

		vWD_gnX = new fr.pcsoft.wdjava.core.types.WDEntier4() ;

		super.ajouterVariableGlobale("gnX", vWD_gnX);

		vWD_gnY = new fr.pcsoft.wdjava.core.types.WDEntier4() ;

		super.ajouterVariableGlobale("gnY", vWD_gnY);

		// Drawing starts in pencil mode, so the first stroke uses gnCouleurEnCours.
		vWD_gbEnModeCrayon = new fr.pcsoft.wdjava.core.types.WDBooleen() ;
		vWD_gbEnModeCrayon.setValeur(true);

		super.ajouterVariableGlobale("gbEnModeCrayon", vWD_gbEnModeCrayon);

		vWD_gsPathToNewDrawing = new fr.pcsoft.wdjava.core.types.WDChaineU() ;

		super.ajouterVariableGlobale("gsPathToNewDrawing", vWD_gsPathToNewDrawing);

		// With nothing drawn yet, BTN_Annuler closes without asking.
		vWD_gbDrawingWasModified = new fr.pcsoft.wdjava.core.types.WDBooleen() ;
		vWD_gbDrawingWasModified.setValeur(false);

		super.ajouterVariableGlobale("gbDrawingWasModified", vWD_gbDrawingWasModified);

		vWD_gsDrawingFileName = new fr.pcsoft.wdjava.core.types.WDChaineU() ;

		super.ajouterVariableGlobale("gsDrawingFileName", vWD_gsDrawingFileName);
	}

	/**
	 * FEN_Edition : détermine le fichier du dessin et démarre le dessin.
	*/
	public void init()
	{
		super.init();

		// This counter is used only to build Drawing-N names when the field does not name an
		// existing file.
		WDObjet vWD_cpt = new fr.pcsoft.wdjava.core.types.WDEntier4() ;

		// The first choice joins the form directory with the field's value. If that file exists,
		// it stays the save target, so saving overwrites it.
		vWD_gsDrawingFileName.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fConstruitChemin(vWD_pForm.checkType(GWDCForm.class).fWD_getDirectory().getString(), vWD_pField.checkType(GWDCField.class).fWD_getValue().getString()));
		// Otherwise the loop tries numbered names until one is free. For example, with
		// Drawing-1.jpg and Drawing-2.jpg present, passes 1 and 2 find files, pass 3 builds
		// Drawing-3.jpg, which does not exist, and the loop stops with that path.
		if(!fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(vWD_gsDrawingFileName.getString()).getBoolean())
		{
			vWD_cpt.setValeur(0);
			do
			{
				vWD_cpt.setValeur(vWD_cpt.opPlus(1));
				// Each pass builds "Drawing-" plus the counter with a .jpg extension in the form
				// directory. The counter is raised before it is used, so the first name tried ends
				// in Drawing-1.
				vWD_gsDrawingFileName.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fConstruitChemin(vWD_pForm.checkType(GWDCForm.class).fWD_getDirectory().getString(), ((WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("Drawing-")).opPlus(vWD_cpt).getString(), ".jpg"));
			}
			while(fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(vWD_gsDrawingFileName.getString()).getBoolean());
		}

		// IMG_Note is emptied and then opened for drawing. The dLigne calls in its handlers name
		// no image, so they depend on this dDebutDessin having run.
		mWD_IMG_Note.setValeur("");
		fr.pcsoft.wdjava.api.WDAPIDessin.dDebutDessin(mWD_IMG_Note);
	}


	/**
	 * This is the only place the control fields are assigned. It must run before initialiserObjet,
	 * which calls initialiserObjet on each of them.
	 */
	protected void creerChamps()
	{
		mWD_IMG_Note = new GWDIMG_Note();
		mWD_IMG_Image1 = new GWDIMG_Image1();
		mWD_IMG_Enregistrer = new GWDIMG_Enregistrer();
		mWD_IMG_Gomme = new GWDIMG_Gomme();
		mWD_COULEUR_EN_COURS = new GWDCOULEUR_EN_COURS();
		mWD_IMG_Crayon = new GWDIMG_Crayon();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_ERASE = new GWDBTN_ERASE();
		mWD_IMG_DRAWINGTOOLS = new GWDIMG_DRAWINGTOOLS();
		mWD_COMBO_Taille = new GWDCOMBO_Taille();
		mWD__Menu = new GWDM_Menu();
		mWD_MENU_SansNom1 = new GWDMMENU_SansNom1();
	}

	/**
	 * The window sets its own properties first, then initialises each control and registers it
	 * under its name, then attaches the main and context menus. terminerInitialisation comes last,
	 * after every child is added. The window is 240 by 280: IMG_Note fills the top 223, the
	 * separator sits at y 225 and the tool row starts between y 228 and 233.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3218369924429677793L);
		super.setChecksum("843504207");
		super.setNom("FEN_Edition");
		super.setType(1);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
			"",
			""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",
			fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
			"",
			""));
		super.setCouleur(0);
		// The window background is 16777215, the same value the eraser paints with.
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,
		0);
		super.setTailleInitiale(240,
		280);
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Android Notes",
			"Android Notes",
			"Android Notes"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
			"",
			""),4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// The window's own activerEcoute is empty. Each control turns on the listeners for its own
		// event methods in its own activerEcoute.
		activerEcoute() ;
		mWD_IMG_Note.initialiserObjet();
		super.ajouter("IMG_Note", mWD_IMG_Note);
		mWD_IMG_Image1.initialiserObjet();
		super.ajouter("IMG_Image1", mWD_IMG_Image1);
		mWD_IMG_Enregistrer.initialiserObjet();
		super.ajouter("IMG_Enregistrer", mWD_IMG_Enregistrer);
		mWD_IMG_Gomme.initialiserObjet();
		super.ajouter("IMG_Gomme", mWD_IMG_Gomme);
		mWD_COULEUR_EN_COURS.initialiserObjet();
		super.ajouter("COULEUR_EN_COURS", mWD_COULEUR_EN_COURS);
		mWD_IMG_Crayon.initialiserObjet();
		super.ajouter("IMG_Crayon", mWD_IMG_Crayon);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_ERASE.initialiserObjet();
		super.ajouter("BTN_ERASE", mWD_BTN_ERASE);
		mWD_IMG_DRAWINGTOOLS.initialiserObjet();
		super.ajouter("IMG_DRAWINGTOOLS", mWD_IMG_DRAWINGTOOLS);
		mWD_COMBO_Taille.initialiserObjet();
		super.ajouter("COMBO_Taille", mWD_COMBO_Taille);
		mWD__Menu.initialiserObjet();
		// The menus go through ajouterMenuPrincipal and ajouterMenuContextuel instead of ajouter,
		// so they are not registered as named controls like the ones above.
		ajouterMenuPrincipal(mWD__Menu);
		mWD_MENU_SansNom1.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_SansNom1);
		super.terminerInitialisation() ;
	}

	/**
	 * Both the project and the element set resolve to the GWDPNeoBadge singleton.
	 */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPNeoBadge.getInstance();
	}

	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoBadge.getInstance();
	}

	/**
	 * These overrides return fixed presentation settings the framework reads: no automatic scroll
	 * bar, no title bar, a light theme, the named template and a maximised window.
	 */
	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "170 ACTIVANDROID 4-HOLOLIGHT#WM";
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}


	/**
	 * This activity keeps no window of its own; it returns the instance held by the project, so
	 * the activity and the project share one GWDFFEN_Edition.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPNeoBadge.getInstance().mWD_FEN_Edition;
		}

	}

	public void activerEcoute()
	{
	}

	/**
	 * The main menu holds one option labelled "Tout effacer". The option is built by the field
	 * initialiser and added in initialiserSousObjets, which initialiserObjet calls only after the
	 * menu's own properties are set.
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		public GWDMOPT_SansNom mWD_OPT_SansNom = new GWDMOPT_SansNom(true);

		public void initialiserSousObjets()
		{
			mWD_OPT_SansNom.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SansNom);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The menu is attached to this window before its styles are created, and the fonts are
			// built through the outer window's creerPolice_GEN.
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3094072888539606764L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,
				GWDFFEN_Edition.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(-150994944,-16777215,
				GWDFFEN_Edition.this.creerPolice_GEN("Tahoma",-11.0,0));
			GWDFFEN_Edition.this.activerEcoute() ;
			initialiserSousObjets() ;
		}

		class GWDMOPT_SansNom extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{

			public GWDMOPT_SansNom(boolean p_bmodeActionBar)
			{
				super(p_bmodeActionBar, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
				// The option records GWDM_Menu as its container, in addition to being added by
				// ajouterMenu in initialiserSousObjets.
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3241793065391847774L);
				super.setNom("OPT_SansNom");
				super.setType(40001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Tout effacer",
					"Tout effacer",
					"Tout effacer"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				GWDFFEN_Edition.this.activerEcoute() ;
			}
		}
	}

	/**
	 * This is the context menu with one option, attached by the window through
	 * ajouterMenuContextuel. isModeActionBar returns false for it.
	 */
	class GWDMMENU_SansNom1 extends fr.pcsoft.wdjava.ui.menu.WDMenuContextuel
	{
		public GWDMOPT_SansNom1 mWD_OPT_SansNom1 = new GWDMOPT_SansNom1(true);

		public void initialiserSousObjets()
		{
			mWD_OPT_SansNom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SansNom1);
		}

		public boolean isModeActionBar()
		{
			return false;
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3241792837756299323L);
			super.setNom("MENU_SansNom1");
			super.setType(40001);
			super.setTitreMenu(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setStyleOptionRepos(-16777215,-16777215,
				GWDFFEN_Edition.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(-16777215,-16777215,
				GWDFFEN_Edition.this.creerPolice_GEN("Tahoma",-11.0,0));
			GWDFFEN_Edition.this.activerEcoute() ;
			initialiserSousObjets() ;
		}

		class GWDMOPT_SansNom1 extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{

			public GWDMOPT_SansNom1(boolean p_bmodeActionBar)
			{
				super(p_bmodeActionBar);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
				// The option records the context menu as its container, matching the main menu
				// option's setup.
				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(3241792837756364859L);
				super.setNom("OPT_SansNom1");
				super.setType(40001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("OPT_SansNom1",
					"OPT_SansNom1",
					"OPT_SansNom1"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				GWDFFEN_Edition.this.activerEcoute() ;
			}
		}
	}

	/**
	 * This is the drawing surface. Press, hover and release are chained through gbCrayonEnfonce
	 * and gnX/gnY. A press draws a dot and records the point, each hover while pressed draws from
	 * the recorded point to the current one and moves it, and a release clears the point.
	 */
	class GWDIMG_Note extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218369924429743329L);
			super.setChecksum("840533382");
			super.setNom("IMG_Note");
			super.setType(30001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setMenuContextuelSysteme();
			super.setNote("",
				fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,
			0);
			// The drawing area is 240 wide and 223 high at the top-left, the full width of the
			// window.
			super.setTailleInitiale(240,223);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 500, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(327682,0,true,
			2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,
			300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,
			0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,
				creerPolice_GEN("Droid Sans",-9.0,0),-1,
			0,0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14540253,6118749,16777215,
			2.0,2.0,0,1),0,0,
			0,0);
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		/**
		 * This turns on click listening for the press and release handlers and movement listening
		 * for survolSouris.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
			super.activerEcouteurMouvement();
		}

		// Evenement "Appui sur le bouton gauche de la souris"
		public void appuiSurBoutonGauche()
		{
			super.appuiSurBoutonGauche();
			WDObjet vWD_nCouleur = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			// Blanc en mode gomme, couleur en cours en mode crayon
			if(!vWD_gbEnModeCrayon.getBoolean())
				vWD_nCouleur.setValeur(16777215) ;
			else
				vWD_nCouleur.setValeur(vWD_gnCouleurEnCours);
			// The stroke is marked as started here, so the hover handler keeps drawing until the
			// release clears the flag.
			vWD_gbCrayonEnfonce.setValeur(true);
			// A line from the press point to itself leaves a dot of the pen width, so a tap
			// without movement still marks the image.
			fr.pcsoft.wdjava.api.WDAPIDessin.dLigne(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX().getInt(), fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY().getInt(), fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX().getInt(), fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY().getInt(), vWD_nCouleur, vWD_gnTailleCrayon.getInt());
			// The press point becomes the start of the first hover segment.
			vWD_gnX.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX());
			vWD_gnY.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY());
			// Any press counts as a change, even in eraser mode. It also sets IMG_Enregistrer's
			// PROP_ETAT to 0.
			vWD_gbDrawingWasModified.setValeur(true);
			mWD_IMG_Enregistrer.setProp(EWDPropriete.PROP_ETAT, 0);
		}

		// Evenement "Relâchement du bouton gauche de la souris"
		public void relacheBoutonGauche()
		{
			super.relacheBoutonGauche();
			// This ends the stroke. Zeroing gnX and gnY leaves survolSouris with no previous point
			// until the next press records one.
			vWD_gbCrayonEnfonce.setValeur(false);
			vWD_gnX.setValeur(0);
			vWD_gnY.setValeur(0);
		}

		// Evenement "Survol de la souris"
		public void survolSouris()
		{
			super.survolSouris();
			WDObjet vWD_nCouleur = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			WDObjet vWD_x = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			WDObjet vWD_y = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			WDObjet vWD_nX1 = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			WDObjet vWD_nY1 = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			// si tant est que le crayon est enfoncé!
			if(vWD_gbCrayonEnfonce.getBoolean())
			{
				// The current position is read once into x and y, so the segment's end and the
				// stored point are the same values.
				vWD_x.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX());
				vWD_y.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY());
				if(!vWD_gbEnModeCrayon.getBoolean())
					vWD_nCouleur.setValeur(16777215) ;
				else
					vWD_nCouleur.setValeur(vWD_gnCouleurEnCours);
				// Point de départ : dernière position connue, sinon position courante
				if(vWD_gnX.opDiff(0))
					vWD_nX1.setValeur(vWD_gnX);
				else
					vWD_nX1.setValeur(vWD_x);
				if(vWD_gnY.opDiff(0))
					vWD_nY1.setValeur(vWD_gnY);
				else
					vWD_nY1.setValeur(vWD_y);
				// For example, with a stored point (10, 40), a current point (12, 50) and width 5,
				// a 5-wide segment is drawn from (10, 40) to (12, 50), and (12, 50) is stored for
				// the next move.
				fr.pcsoft.wdjava.api.WDAPIDessin.dLigne(vWD_nX1.getInt(), vWD_nY1.getInt(), vWD_x.getInt(), vWD_y.getInt(), vWD_nCouleur, vWD_gnTailleCrayon.getInt());
				vWD_gnX.setValeur(vWD_x);
				vWD_gnY.setValeur(vWD_y);
			}
		}

	}

	/**
	 * This is a static separator image between the drawing area and the tool row. It enables no
	 * listeners and has no event code.
	 */
	class GWDIMG_Image1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218369924429808865L);
			super.setChecksum("840598918");
			super.setNom("IMG_Image1");
			super.setType(30001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setMenuContextuelSysteme();
			super.setNote("",
				fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,
			225);
			super.setTailleInitiale(240,1);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\BlackSeparator.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\BlackSeparator.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\BlackSeparator.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(3,0,true,
			2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,
			300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,
			0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,
				creerPolice_GEN("Droid Sans",-9.0,0),-1,
			0,0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14540253,6118749,-1,
			2.0,2.0,0,1),0,0,
			0,0);
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * This is the save control. Its click handler is the only place in this class that writes the
	 * drawing and updates the field and the form.
	 */
	class GWDIMG_Enregistrer extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218371290236936163L);
			super.setChecksum("848126406");
			super.setNom("IMG_Enregistrer");
			super.setType(30001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setMenuContextuelSysteme();
			super.setNote("",
				fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,
			233);
			super.setTailleInitiale(32,48);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\ok.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\ok.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\ok.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(13, 200, 1000, 0, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6,0,true,
			2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,
			300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,
			0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,
				creerPolice_GEN("Droid Sans",-9.0,0),-1,
			0,0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14540253,6118749,-1,
			2.0,2.0,0,1),0,0,
			0,0);
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
			// Only click listening is needed, for the save handler below.
			super.activerEcouteurClic();
		}
		// Evenement "Clic gauche sur bouton"
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The first write goes straight from IMG_Note at quality 70. If it fails,
			// erreurInfo(1) is called and the field and form are left unchanged, but the refresh
			// and the close at the end still run.
			if(fr.pcsoft.wdjava.api.WDAPIDessin.dSauveImageJPEG(mWD_IMG_Note, vWD_gsDrawingFileName.getString(), 70).getBoolean())
			{
				WDVarNonAllouee vWD_ProcedureCalculImageImp = WDVarNonAllouee.ref ;
				// The file just written is loaded into a WDImage, so the loop re-encodes the saved
				// JPEG rather than the live drawing.
				WDObjet vWD_image = new WDInstance(new fr.pcsoft.wdjava.ui.dessin.WDImage());
				WDObjet vWD_qualite = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
				WDObjet vWD_fileSize = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
				// qualité de la photo initialement
				vWD_qualite.setValeur(80);
				// Réduit la qualité tant que le fichier dépasse 50000 octets
				if(vWD_gsDrawingFileName.opDiff(""))
				{
					vWD_image.setValeur(vWD_gsDrawingFileName);
					// Quality steps down from 80 by 5 toward 10, which allows at most 15 saves.
					// Each pass writes the file, reads its size and stops once it is 50000 bytes
					// or less. For example, sizes of 61000 at 80 and 48000 at 75 stop after two
					// saves, with quality 75 on disk. If 10 is still too big, quality drops to 5,
					// the while test fails and the quality-10 file stays.
					do
					{
						//Sauvegarde dans le fichier avec la qualité
						if(!fr.pcsoft.wdjava.api.WDAPIDessin.dSauveImageJPEG(vWD_image, vWD_gsDrawingFileName.getString(), vWD_qualite.getInt()).getBoolean())
						{
							// A failed re-save is reported and ends the loop; the file from the
							// last successful save remains on disk.
							fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(1);
							break;
						}
						vWD_fileSize.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fTaille(vWD_gsDrawingFileName.getString()));
						if(!vWD_fileSize.opSup(50000))
							break;
						vWD_qualite.setValeur(vWD_qualite.opMoins(5));
					}
					while(!(vWD_qualite.opInf(10)));
				}
				// The field gets the system date and time, an item count of 1 and the part of the
				// path chosen by fExtraitChemin with option 12. The form's modified flag is then
				// set to true.
				if(vWD_gsDrawingFileName.opDiff(""))
				{
					vWD_pField.checkType(GWDCField.class).fWD_setDate(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
					vWD_pField.checkType(GWDCField.class).fWD_setNbOfItems(new fr.pcsoft.wdjava.core.types.WDEntier4(1));
					vWD_pField.checkType(GWDCField.class).fWD_setValue(fr.pcsoft.wdjava.api.WDAPIFichier.fExtraitChemin(vWD_gsDrawingFileName.getString(), 12));
					vWD_pForm.checkType(GWDCForm.class).fWD_setWasModified(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
				}
			}
			else
				fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(1);
			// These steps run whether or not the save worked. They call FEN_FormsTemplate's
			// askForRefresh procedure, run a handler of that window, and close this window last.
			fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_FormsTemplate.askForRefresh"), 10);
			fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(GWDPNeoBadge.getInstance().mWD_FEN_FormsTemplate, 17);
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}

	}

	/**
	 * This trash image wipes the drawing. A click ends drawing on IMG_Note and starts it again,
	 * and the context-menu event empties the image's value.
	 */
	class GWDBTN_ERASE extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(2655450702187974642L);
			super.setChecksum("1398008970");
			super.setNom("BTN_ERASE");
			super.setType(30001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setMenuContextuelSysteme();
			super.setNote("",
				fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(206,
			233);
			super.setTailleInitiale(32,48);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Trash.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Trash.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Trash.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(13, 200, 1000, 800, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6,0,true,
			2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,
			300,true,false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0,
			0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,
				creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,
			0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-184549376,2752512,-1,
			2.0,2.0,0,1),0,0,
			0,0);
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
			// Click and context-menu listeners are turned on to match the two handlers below.
			super.activerEcouteurClic();
			super.activerEcouteurAffichageMenuContextuel();
		}
		
		// Evenement "Clic gauche sur bouton"
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Efface le dessin en le redémarrant
			fr.pcsoft.wdjava.api.WDAPIDessin.dFinDessin(mWD_IMG_Note);
			// dDebutDessin must follow dFinDessin so that later dLigne calls again land on
			// IMG_Note.
			fr.pcsoft.wdjava.api.WDAPIDessin.dDebutDessin(mWD_IMG_Note);
		}
		
		// Evenement "Affichage du menu contextuel"
		public WDObjet trtAffichageMenuContextuel()
		{
			super.trtAffichageMenuContextuel();
			// IMG_Note's value is cleared; the returned WDVoid carries the handler's name.
			mWD_IMG_Note.setValeur("") ;
			return new WDVoid("fWD_appui_long_Affichage_menu_contextuel_de_BTN_ERASE");
		}
	}

	/**
	 * This is the cancel button. Closing from here writes no file and leaves the field and form as
	 * they were.
	 */
	class GWDBTN_Annuler extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(2655379980663427244L);
			super.setChecksum("804939218");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Annuler",
				"Cancel",
				"Annuler"));
			super.setMenuContextuelSysteme();
			super.setNote("",
				fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-347,
			-109);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,
			0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\ActivAndroid 4-HoloLight_Pict_Cancel_16_5.png?E5",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\ActivAndroid 4-HoloLight_Pict_Cancel_16_5.png?E5",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\ActivAndroid 4-HoloLight_Pict_Cancel_16_5.png?E5"),0,1,5,null,null,null);
			super.setStyleLibelleRepos(0,
				creerPolice_GEN("Droid Sans",-9.0,0),0,
			0);
			super.setStyleLibelleSurvol(0,
				creerPolice_GEN("Droid Sans",-9.0,0),0,
			0);
			super.setStyleLibelleEnfonce(0,
				creerPolice_GEN("Droid Sans",-9.0,0),0,
			0);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14540253,6118749,15132390,
			2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14540253,6118749,15255216,
			2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14540253,6118749,15717253,
			2.0,2.0,1,1));
			super.setImageFond9Images(new int[] { 1,4,1,2,2,2,1,4,1 },10, 10,6,9);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\ActivAndroid 4-HoloLight_Btn_Brw.png?E5_3NP_9_6_10_10",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\ActivAndroid 4-HoloLight_Btn_Brw.png?E5_3NP_9_6_10_10",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\ActivAndroid 4-HoloLight_Btn_Brw.png?E5_3NP_9_6_10_10"),1,0,1,1);
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		// Evenement "Clic gauche sur bouton"
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Demande confirmation seulement si le dessin a été modifié
			if(vWD_gbDrawingWasModified.getBoolean())
			{
				// An answer of 1 from ouiNon closes the window. Any other answer keeps the editor
				// open with the drawing intact.
				if(fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Voulez-vous annuler le dessin?",
						"Do you want to cancel the drawing ?",
						"Do you want to cancel the drawing ?")).opEgal(1))
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
			}
			else
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}

	}

	/**
	 * This is the pen-width list. Its rows hold widths as text, and the selection handler copies
	 * the displayed text into gnTailleCrayon.
	 */
	class GWDCOMBO_Taille extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setRectLibelle(0,2,4,46);
			super.setRectCompPrincipal(4,2,72,46);
			super.setQuid(2772387177600777516L);
			super.setChecksum("732359141");
			super.setNom("COMBO_Taille");
			super.setType(10002);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setMenuContextuelSysteme();
			super.setNote("",
				fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(86,
			228);
			super.setTailleInitiale(76,50);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(13, 200, 1000, 400, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0,
			0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0,
				creerPolice_GEN("Droid Sans",-9.0,0),-2,
			0,0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14540253,6118749,-1,
			2.0,2.0,1,1),0,0,
			0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("##SYSTEM##C:\\Mes Projets Mobile\\neoBadge\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Combo.png?E5_3NP_36_1_46_8",
				new int[] { 1,2,1,2,2,2,1,2,1 },new int[] {8,46,1,36 },-1,
			5,5));
			super.setStyleElement(0,-1,
				creerPolice_GEN("Droid Sans",-9.0,0),
			48);
			super.setStyleSelection(0,15717253,
				creerPolice_GEN("Droid Sans",-9.0,0));
			super.setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14540253,6118749,-1,
			2.0,2.0,1,1),-1);
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		public void init()
		{
			super.init();
			// Tailles de crayon proposées, la 4e (5) sélectionnée par défaut
			WDAPIListe.listeSupprimeTout(this);
			WDAPIListe.listeAjoute(this,new fr.pcsoft.wdjava.core.types.WDEntier4(1).getString());
			WDAPIListe.listeAjoute(this,new fr.pcsoft.wdjava.core.types.WDEntier4(2).getString());
			WDAPIListe.listeAjoute(this,new fr.pcsoft.wdjava.core.types.WDEntier4(3).getString());
			WDAPIListe.listeAjoute(this,new fr.pcsoft.wdjava.core.types.WDEntier4(5).getString());
			WDAPIListe.listeAjoute(this,new fr.pcsoft.wdjava.core.types.WDEntier4(10).getString());
			WDAPIListe.listeAjoute(this,new fr.pcsoft.wdjava.core.types.WDEntier4(20).getString());
			WDAPIListe.listeAjoute(this,new fr.pcsoft.wdjava.core.types.WDEntier4(30).getString());
			WDAPIListe.listeAjoute(this,new fr.pcsoft.wdjava.core.types.WDEntier4(50).getString());
			WDAPIListe.listeAjoute(this,new fr.pcsoft.wdjava.core.types.WDEntier4(100).getString());
			// The toggle depends on this order: row 4 holds 5 and row 8 holds 50. Adding or
			// reordering rows here means updating the setValeur indexes in IMG_DRAWINGTOOLS too.
			setValeur(4);
			fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(this, 33);
		}

		// Evenement "Sélection d'une ligne"
		public void selectionLigne()
		{
			super.selectionLigne();
			// The displayed text is used, not the row number, so picking row 6 sets the width to
			// 20, not 6.
			vWD_gnTailleCrayon.setValeur(get(this).getProp(EWDPropriete.PROP_VALEURAFFICHEE));
		}

	}

	/**
	 * This is the pencil/eraser toggle. It shows the icon of the mode a click would switch to,
	 * copying it from IMG_Crayon or IMG_Gomme, which have no event code of their own.
	 */
	class GWDIMG_DRAWINGTOOLS extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(2655474449417580448L);
			super.setChecksum("1753440721");
			super.setNom("IMG_DRAWINGTOOLS");
			super.setType(30001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setMenuContextuelSysteme();
			super.setNote("",
				fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(44,
			233);
			super.setTailleInitiale(32, 48);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Rubber.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Rubber.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Rubber.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(13, 200, 1000, 200, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6,0,true,
			2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,
			300,true,false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0,
			0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,
				creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,
			0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-184549376,2752512,-1,
			2.0,2.0,0,1),0,0,
			0,0);
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		// Evenement "Clic gauche sur bouton" : bascule entre crayon et gomme
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The branch is chosen on the current mode, and the flag is flipped only at the end of
			// each branch.
			if(vWD_gbEnModeCrayon.getBoolean())
			{
				// Going from pencil to eraser shows the pencil icon, paints the swatch with
				// 16777215 and sets its PROP_ETAT to 4. It sets width 50 both in gnTailleCrayon
				// and as row 8 of COMBO_Taille, so the combo shows the width in use.
				setValeur(mWD_IMG_Crayon);
				mWD_COULEUR_EN_COURS.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND, 16777215);
				mWD_COULEUR_EN_COURS.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT, 4);
				vWD_gnTailleCrayon.setValeur(50);
				mWD_COMBO_Taille.setValeur(8);
				vWD_gbEnModeCrayon.setValeur(false);
			}
			else
			{
				// Going from eraser to pencil shows the eraser icon and restores the swatch from
				// gnCouleurEnCours with PROP_ETAT 0. It resets the width to 5 and the combo to row
				// 4, so a width picked before the toggle is not kept.
				setValeur(mWD_IMG_Gomme);
				mWD_COULEUR_EN_COURS.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND, vWD_gnCouleurEnCours);
				mWD_COULEUR_EN_COURS.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT, 0);
				vWD_gnTailleCrayon.setValeur(5);
				mWD_COMBO_Taille.setValeur(4);
				vWD_gbEnModeCrayon.setValeur(true);
			}
		}

	}

	/**
	 * This is the swatch that shows the pencil colour. Clicking it opens FEN_SelecteurCouleur as a
	 * child window.
	 */
	class GWDCOULEUR_EN_COURS extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218375555160246113L);
			super.setChecksum("868912421");
			super.setNom("COULEUR_EN_COURS");
			super.setType(30001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setMenuContextuelSysteme();
			super.setNote("",
				fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(164,
			233);
			super.setTailleInitiale(32, 48);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_ColorPalette.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_ColorPalette.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_ColorPalette.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(13, 200, 1000, 600, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6,0,true,
			2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,
			300,true,false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0,
			0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,
				creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,
			0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-184549376,2752512,-1,
			2.0,2.0,0,1),0,0,
			0,0);
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void init()
		{
			super.init();
			// getMoiMeme returns the control whose init is running, here the swatch, so it starts
			// painted with gnCouleurEnCours.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, vWD_gnCouleurEnCours);
		}

		// Evenement "Clic gauche sur bouton"
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// No colour is read back here; in this class, only fWD_changeCouleur writes
			// gnCouleurEnCours and repaints the swatch with a new pencil colour.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPNeoBadge.getInstance().mWD_FEN_SelecteurCouleur);
		}

	}

	/**
	 * This holds the pencil icon, which IMG_DRAWINGTOOLS copies when switching to the eraser. Its
	 * activerEcoute is empty, so it listens to no events.
	 */
	class GWDIMG_Crayon extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218689173680311626L);
			super.setChecksum("877097034");
			super.setNom("IMG_Crayon");
			super.setType(30001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setMenuContextuelSysteme();
			super.setNote("",
				fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(315,
			-103);
			super.setTailleInitiale(40,40);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Pencil_256x256.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Pencil_256x256.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Pencil_256x256.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6,0,true,
			2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,
			300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,
			0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,
				creerPolice_GEN("Droid Sans",-9.0,0),-1,
			0,0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14540253,6118749,-1,
			2.0,2.0,0,1),0,0,
			0,0);
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * This holds the eraser icon, which IMG_DRAWINGTOOLS copies when switching back to the pencil.
	 * Like IMG_Crayon, its activerEcoute is empty.
	 */
	class GWDIMG_Gomme extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218373253043411279L);
			super.setChecksum("854547707");
			super.setNom("IMG_Gomme");
			super.setType(30001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setMenuContextuelSysteme();
			super.setNote("",
				fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",
				"",
				""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(368,
			-103);
			super.setTailleInitiale(40,40);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Rubber.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Rubber.png",
				"C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_Rubber.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6,0,true,
			2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,
			300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,
			0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,
				creerPolice_GEN("Droid Sans",-9.0,0),-1,
			0,0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14540253,6118749,-1,
			2.0,2.0,0,1),0,0,
			0,0);
			activerEcoute() ;
			super.terminerInitialisation() ;
		}

		public void activerEcoute()
		{
		}
	}
}
