/*
 * Drives a window for learning tags: clicking the NFC image starts a blocking read loop that turns
 * each tag identifier into an eight-character string, shows it and sends it to the project's
 * server object as a tag event, while the barcode image opens a camera child window instead. The
 * window-global boolean mStopReader is the only link between that loop and the Close button: the
 * loop repeats until the flag is true, and a Close click either sets it or, once it is already
 * set, closes the window. creerChamps must run before initialiserObjet, which configures the
 * controls it creates, and declarerGlobale replaces the flag's unallocated placeholder with a
 * boolean that init then resets.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.nfc.WDNFCTag;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_TagsLearning extends WDFenetre
{
	/**
	 * Stop flag shared by the read loop, the NFC image click and the Close button; it holds the
	 * framework's unallocated placeholder from this initializer until declarerGlobale swaps in a
	 * WDBooleen.
	 */
	public WDObjet vWD_mStopReader = WDVarNonAllouee.ref;
	public GWDIMG_NfcTag mWD_IMG_NfcTag;
	public GWDLIB_NfcTag mWD_LIB_NfcTag;
	public GWDIMG_BarcodeTag mWD_IMG_BarcodeTag;
	public GWDLIB_BarcodeTag mWD_LIB_BarcodeTag;
	public GWDBTN_Close mWD_BTN_Close;
	public GWDActionBar mWD_ActionBar;

	/**
	 * Blocks the caller until the stop flag is true; the caller has to clear the flag first, as
	 * the NFC image click does, or a flag left true by an earlier run ends the loop after a single
	 * read.
	 */
	public void fWD_readNfcTag()
	{
		// Opens the framework's local procedure context; the finally block closes it on every exit
		// path, including the early return in test mode.
		initExecProcLocale("readNfcTag");

		try
		{
			WDObjet vWD_idTag = new WDChaineU();

			// In the framework's test mode no reader is used: a fixed identifier is sent straight
			// to the server and the method returns without touching the stop flag or the label.
			if (WDAPIVM.enModeTest().getBoolean())
			{
				vWD_idTag.setValeur("5ED8A95F");
				
				GWDCServer vWD_gpServer = GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class);				
				
				// Same call as the live path below: tag-event code, identifier, and an empty
				// string as the third argument.
				vWD_gpServer.fWD_sendData(GWDCServer.mWD_TAG_EVENT,vWD_idTag, new WDChaineU(""));
				return;
			}
			
			// Reading runs only when the NFC state equals 1; any other value shows the not-enabled
			// dialog and returns with the flag unchanged.
			if (WDAPINFC.NFCEtat().opEgal(1))
			{
				WDObjet vWD_data = WDVarNonAllouee.ref;

				// Boucle sur les données du capteur
				// On sort de la boucle sur interruption (bouton Fermer) ou sur erreur de lecture
				do
				{
   				   // Reset at the start of each pass; a fresh tag instance then receives the
   				   // result of this read.
   				   vWD_idTag.setValeur("");
   				   WDObjet vWD_tag = new WDInstance(new WDNFCTag());
   				   vWD_tag.setValeur(WDAPINFC.NFCLitTag());
   				   
   				   // ErreurDetectee reflects the read just made; on error the else branch logs the
   				   // error text and sets the stop flag, so one failed read ends the whole loop.
   				   if (!WDObjet.ErreurDetectee.getBoolean())
   				   {   					   
   					  // The tag's identifier buffer is turned into a hex string, which
   					  // chaineFormate then reshapes; the length checks below work on that result.
   					  vWD_idTag.setValeur(WDAPIChaine.chaineFormate(WDAPIDiversSTD.bufferVersHexa(vWD_tag.getProp(EWDPropriete.PROP_IDENTIFIANT)), 34));
   					  // Normalises to eight characters: length 8 is kept, lengths 0 to 7 and 9 to
   					  // 13 are cleared, and 14 or more keeps the eight characters starting at
   					  // position 3. For example, a 14-character result keeps characters 3 through
   					  // 10, while a 10-character one is cleared and never sent.
   					  if (WDAPIChaine.taille(vWD_idTag).opDiff(8) && WDAPIChaine.taille(vWD_idTag).opInf(14))
   					  {
                        vWD_idTag.setValeur("");
   					  }
                      else if (WDAPIChaine.taille(vWD_idTag).opSupEgal(14))
                      {
                        vWD_idTag.setValeur(WDAPIChaine.milieu(vWD_idTag, 3, 8));
                      }
   					  
	 				  // Only a non-empty identifier is shown and sent; nothing here remembers
	 				  // earlier identifiers, so each successful read of a kept identifier is sent
	 				  // again.
	 				  if (vWD_idTag.opDiff(""))
					  {
	 					  // Hands control to the framework's event handling before the label
	 					  // changes; the same call also ends every pass of the loop.
	 					  WDAPIVM.multitache(new WDEntier4(-1));
	   					  
					      mWD_LIB_NfcTag.setValeur(new WDChaineU("Tag : ").opPlus(vWD_idTag));
					      
						  // The server object is fetched from the project singleton on every send,
						  // with checkType casting the project's generic variable to GWDCServer.
						  GWDCServer vWD_gpServer = GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class);				
						  
  					      vWD_gpServer.fWD_sendData(GWDCServer.mWD_TAG_EVENT, vWD_idTag, new WDChaineU(""));					      
					  }   					   
   				   }
   				   else
   				   {
		 			  // Logged at level 1 with the framework's error text; setting the stop flag
		 			  // here makes the loop exit after this pass, and the NFC image click then
		 			  // restores the idle look.
		 			  GWDCPCOL_ProceduresGlobales.fWD_logD(new WDEntier4(1), new WDChaineU("Erreur de Lecture de tag NFC ").opPlus(WDAPIVM.erreurInfo()));
  		 			  vWD_mStopReader.setValeur(true);
 				   }
   				   
   				   // Called on every pass so that the Close button's click, which sets the stop
   				   // flag, gets a chance to run while this loop holds the caller.
   				   WDAPIVM.multitache(new WDEntier4(-1));
  			    }
			    while (!vWD_mStopReader.getBoolean());
			}
			else
			{
			  WDAPIDialogue.info("La fonction NFC n'est pas activée !");
			}
			
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Sets the look of both image and label pairs for a mode: 2 shows both images with state 0, 1
	 * shows them with state 4 (the value the NFC click uses while reading), and 3 uses state 4 and
	 * hides all four controls; any other mode changes nothing.
	 */
	public void fWD_setButtonsState(WDObjet pWD_ModeOperation)
	{
		initExecProcLocale("setButtonsState");

		try
		{
			// The argument goes through traiterParametre before any comparison, so the branches
			// below test the processed value rather than the raw parameter.
			WDObjet vWD_ModeOperation = WDParametre.traiterParametre(pWD_ModeOperation, 1, false, 8);
			if			(vWD_ModeOperation.opEgal(2))
			{
				mWD_IMG_NfcTag.setProp(EWDPropriete.PROP_ETAT, 0);
				mWD_IMG_NfcTag.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LIB_NfcTag.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_IMG_BarcodeTag.setProp(EWDPropriete.PROP_ETAT, 0);
				mWD_IMG_BarcodeTag.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LIB_BarcodeTag.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			else if (vWD_ModeOperation.opEgal(1))
			{
				mWD_IMG_NfcTag.setProp(EWDPropriete.PROP_ETAT, 4);
				mWD_IMG_NfcTag.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LIB_NfcTag.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_IMG_BarcodeTag.setProp(EWDPropriete.PROP_ETAT, 4);
				mWD_IMG_BarcodeTag.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LIB_BarcodeTag.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			else if (vWD_ModeOperation.opEgal(3))
			{
				mWD_IMG_NfcTag.setProp(EWDPropriete.PROP_ETAT, 4);
				mWD_IMG_NfcTag.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_LIB_NfcTag.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_IMG_BarcodeTag.setProp(EWDPropriete.PROP_ETAT, 4);
				mWD_IMG_BarcodeTag.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_LIB_BarcodeTag.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] p_recuperationParametres)
	{
		super.declarerGlobale(p_recuperationParametres);

		if (p_recuperationParametres != null)
		{
			for (int vWD_i = 0; vWD_i < p_recuperationParametres.length; vWD_i++)
			{
			}
		}

		// Allocates the stop flag and registers it as the window global mStopReader; until this
		// runs, the field holds the unallocated placeholder from its initializer.
		this.vWD_mStopReader = new WDBooleen();
		super.ajouterVariableGlobale("mStopReader", vWD_mStopReader);

	}

	@Override
	public void init()
	{
		super.init();
		// The flag starts false each time the window initialises, so if no read loop has run, the
		// first Close click only sets it and a second click closes the window.
		vWD_mStopReader.setValeur(false);
		mWD_LIB_NfcTag.setValeur("NFC");
		
		GWDCApp vWD_gpApp = GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class);

		// The barcode image and label start hidden (their setVisibleInitial is false) and are
		// shown only when the app parameters allow the barcode action.
		if (vWD_gpApp.fWD_getParams().checkType(GWDCParameters.class).fWD_getActionAllowed(GWDCApp.mWD_BARCODE).getBoolean())
		{
			mWD_IMG_BarcodeTag.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_LIB_BarcodeTag.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		
	}

	@Override
	protected void creerChamps()
	{
		// Only instantiates the controls; initialiserObjet dereferences every one of these fields,
		// so this has to have run first.
		mWD_IMG_NfcTag = new GWDIMG_NfcTag();
		mWD_LIB_NfcTag = new GWDLIB_NfcTag();
		mWD_IMG_BarcodeTag = new GWDIMG_BarcodeTag();
		mWD_LIB_BarcodeTag = new GWDLIB_BarcodeTag();
		mWD_BTN_Close = new GWDBTN_Close();
		mWD_ActionBar = new GWDActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3217155745738352043L);
		super.setChecksum("817890367");
		super.setNom("FEN_TagsLearning");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote(""/*_("")*/,WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 407);
		super.setTitre(WDChaineMultilangue.getString("Apprentissage"/*_("Apprentissage")*/,"Learning"/*_("Learning")*/,"Learning"/*_("Learning")*/));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/), 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(33023);
		activerEcoute();

		// Each control is configured and then registered under its name, the action bar is
		// attached through its own call, and terminerInitialisation comes after all of them.
		mWD_IMG_NfcTag.initialiserObjet();
		super.ajouter("IMG_NfcTag", mWD_IMG_NfcTag);

		mWD_LIB_NfcTag.initialiserObjet();
		super.ajouter("LIB_NfcTag", mWD_LIB_NfcTag);

		mWD_IMG_BarcodeTag.initialiserObjet();
		super.ajouter("IMG_BarcodeTag", mWD_IMG_BarcodeTag);

		mWD_LIB_BarcodeTag.initialiserObjet();
		super.ajouter("LIB_BarcodeTag", mWD_LIB_BarcodeTag);

		mWD_BTN_Close.initialiserObjet();
		super.ajouter("BTN_Close", mWD_BTN_Close);

		mWD_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar);

		super.terminerInitialisation();

	}

	/**
	 * NFC image: its click switches it to the reading look, runs the read loop, then restores the
	 * idle look.
	 */
	class GWDIMG_NfcTag extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_TagsLearning.this.getWDFenetreThis());
			super.setQuid(3217156218188731087L);
			super.setChecksum("817480600");
			super.setNom("IMG_NfcTag");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setLibelle(WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setMenuContextuelSysteme();
			super.setNote(""/*_("")*/,WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 52);
			super.setTailleInitiale(70, 70);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png"/*_("C:\Mes Projets Mobile\neoBadge\Icones\NfcTag_60x60.png")*/,"C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png"/*_("C:\Mes Projets Mobile\neoBadge\Icones\NfcTag_60x60.png")*/,"C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png"/*_("C:\Mes Projets Mobile\neoBadge\Icones\NfcTag_60x60.png")*/));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -22.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			
			// NFC READ

   		    setProp(EWDPropriete.PROP_ETAT, 4);
			// Together with the state change just before it, the grey icon marks that reading is
			// in progress; both are undone once the loop returns.
			setValeur("Icon_NfcTagGrey_96x96.png");
			setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_LIB_NfcTag.setProp(EWDPropriete.PROP_VISIBLE, true);			
			
			// Cleared right before reading, because a previous loop or Close click leaves it true
			// and readNfcTag would then stop after one pass.
			vWD_mStopReader.setValeur(false);
			// Runs synchronously: the lines below execute only once the loop has ended through
			// Close or a read error, or right away in test mode or when NFC is off.
			fWD_readNfcTag();

  			setProp(EWDPropriete.PROP_ETAT, 0);
  			setValeur("Icon_NfcTag_96x96.png");
  			setProp(EWDPropriete.PROP_VISIBLE, true);
  			// Replaces the last "Tag : ..." text with the default caption that init also sets.
  			mWD_LIB_NfcTag.setValeur("NFC");
  			mWD_LIB_NfcTag.setProp(EWDPropriete.PROP_VISIBLE, true);
			
	
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener that routes clicks to clicSurBoutonGauche above.
			super.activerEcouteurClic();
		}

	}

	class GWDLIB_NfcTag extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_TagsLearning.this.getWDFenetreThis());
			super.setQuid(3217156218188993293L);
			super.setChecksum("817740526");
			super.setNom("LIB_NfcTag");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0"/*_("0")*/,"0"/*_("0")*/,"0"/*_("0")*/)));
			super.setLibelle(WDChaineMultilangue.getString("NFC"/*_("NFC")*/,"NFC Reader"/*_("NFC Reader")*/,"NFC Reader"/*_("NFC Reader")*/));
			super.setNote(""/*_("")*/,WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(96, 69);
			super.setTailleInitiale(216, 32);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -24.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Left empty, so this label registers no click listener, unlike the images and the Close
		 * button.
		 */
		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Barcode image: hidden at first and shown by init only when the barcode action is allowed; a
	 * click opens the camera window.
	 */
	class GWDIMG_BarcodeTag extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_TagsLearning.this.getWDFenetreThis());
			super.setQuid(3217156304088555243L);
			super.setChecksum("817958856");
			super.setNom("IMG_BarcodeTag");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setLibelle(WDChaineMultilangue.getString("Code à barres"/*_("Code à barres")*/,"Codebar"/*_("Codebar")*/,"Codebar"/*_("Codebar")*/));
			super.setMenuContextuelSysteme();
			super.setNote(""/*_("")*/,WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 173);
			super.setTailleInitiale(70, 70);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png"/*_("C:\Mes Projets Mobile\neoBadge\Icones\NfcTag_60x60.png")*/,"C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png"/*_("C:\Mes Projets Mobile\neoBadge\Icones\NfcTag_60x60.png")*/,"C:\\Mes Projets Mobile\\neoBadge\\Icones\\NfcTag_60x60.png"/*_("C:\Mes Projets Mobile\neoBadge\Icones\NfcTag_60x60.png")*/));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -22.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Opens FEN_CamBarcode as a child window with the integer 2 and an empty string as its
			// parameters; this handler does nothing after the call.
			WDAPIFenetre.ouvreFille(GWDPNeoBadge.getInstance().mWD_FEN_CamBarcode, new WDObjet[]{new WDEntier4(2), new WDChaineU("")});

		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	class GWDLIB_BarcodeTag extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_TagsLearning.this.getWDFenetreThis());
			super.setQuid(3217156304088817418L);
			super.setChecksum("818218751");
			super.setNom("LIB_BarcodeTag");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0"/*_("0")*/,"0"/*_("0")*/,"0"/*_("0")*/)));
			super.setLibelle(WDChaineMultilangue.getString("Code à barres"/*_("Code à barres")*/,"Barcode"/*_("Barcode")*/,"Barcode"/*_("Barcode")*/));
			super.setNote(""/*_("")*/,WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(96, 190);
			super.setTailleInitiale(216, 32);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -24.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Close button: its click either stops a running read loop or closes the window, depending on
	 * the shared stop flag.
	 */
	class GWDBTN_Close extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_TagsLearning.this.getWDFenetreThis());
			super.setQuid(3217156372811915228L);
			super.setChecksum("821840297");
			super.setNom("BTN_Close");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setLibelle(WDChaineMultilangue.getString("Fermer"/*_("Fermer")*/,"Close"/*_("Close")*/,"Close"/*_("Close")*/));
			super.setMenuContextuelSysteme();
			super.setNote(""/*_("")*/,WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-390, -4);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 0);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 0);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 0);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15132390, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15132390, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15132390, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\neoBadge\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10"/*_("##SYSTEM##C:\Mes Projets Mobile\neoBadge\Gabarits\WM\170 ActivAndroid 4-HoloLight\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10")*/,"##SYSTEM##C:\\Mes Projets Mobile\\neoBadge\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10"/*_("##SYSTEM##C:\Mes Projets Mobile\neoBadge\Gabarits\WM\170 ActivAndroid 4-HoloLight\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10")*/,"##SYSTEM##C:\\Mes Projets Mobile\\neoBadge\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10"/*_("##SYSTEM##C:\Mes Projets Mobile\neoBadge\Gabarits\WM\170 ActivAndroid 4-HoloLight\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10")*/), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Two-step behaviour on the shared flag: while a read loop runs the flag is false, so
			// the click only sets it and the loop ends after its current pass; once the flag is
			// true, the same click closes the window.
			if (
			   vWD_mStopReader.getBoolean()
			   )
			{
			  // Close window
   			  WDAPIFenetre.ferme();
			}
			else
			{
			  // Stop reading
			  vWD_mStopReader.setValeur(true);
			}			

		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	class GWDActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_TagsLearning.this.getWDFenetreThis());
			super.setNom("ActionBar");
			super.setNote(""/*_("")*/,WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			// Only the left action-bar button is enabled; the right one is configured off.
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/), WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/), WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.setStyleActionBar(16777215, 33023, true);
			super.setImageFond(WDChaineMultilangue.getString(""/*_("")*/,""/*_("")*/,""/*_("")*/));
			super.terminerInitialisation();
		}

	}

	/**
	 * Both the owning project and the element set resolve to the same project singleton.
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

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Fixed window options read by the framework: action bar mode 1 without auto-hide, system bar
	 * mode 1, a title bar, maximised, logical display units and automatic scrollbars.
	 */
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
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public String getNomGabarit()
	{
		// Same template name as the one in the Close button's background image setting.
		return "170 ACTIVANDROID 4-HOLOLIGHT#WM";
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	/**
	 * Activity bound to this window; it hands the framework the window instance held by the
	 * project singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPNeoBadge.getInstance().mWD_FEN_TagsLearning;
		}
	}

}
