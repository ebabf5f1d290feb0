package com.miverel.neobadge.wdgen;

import com.miverel.neobadge.R;

import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Classe du projet : 'NeoBadge'
 * 
 */
@SuppressWarnings("unused")
public class GWDPNeoBadge extends WDProjet
{
   /**
    * <p><b>Classe du lanceur du projet 'NeoBadge'</b>.</p>
    *
    */
   public static class WDLanceur extends WDAbstractLanceur
   {
      /*
       * (non-Javadoc)
       * @see fr.pcsoft.wdjava.core.application.WDAbstractLanceur#getClasseProjet()
       */
      @Override
      public Class<? extends WDProjet> getClasseProjet()
      {
         // Tells the framework which project class to instantiate at launch.
         return GWDPNeoBadge.class;
      }
   }
   
   /**
    * Each global holds the unallocated placeholder until trtInitProjet replaces it. Code that
    * reads these fields before initialisation sees WDVarNonAllouee.ref, not a usable value.
    */
   public static WDObjet vWD_gFormsList = WDVarNonAllouee.ref;
   public static WDObjet vWD_gpApp = WDVarNonAllouee.ref;
   public static WDObjet vWD_gpSystem = WDVarNonAllouee.ref;
   public static WDObjet vWD_gpServer = WDVarNonAllouee.ref;
   public static WDObjet vWD_gpService = WDVarNonAllouee.ref;
   public static WDObjet vWD_gdhDateHeureMaj = WDVarNonAllouee.ref;
   public static WDObjet vWD_gpnCurrentFormsLevel = WDVarNonAllouee.ref;
   public static WDObjet vWD_gpSendOutputDataAllowed = WDVarNonAllouee.ref;
   public static WDObjet vWD_gpAskToExitOutputThread = WDVarNonAllouee.ref;
   public static WDObjet vWD_gpWaitingMsg = WDVarNonAllouee.ref;
   public static WDObjet vWD_gpSendDataThreadIsRunning = WDVarNonAllouee.ref;
   public static WDObjet vWD_gpAppNotif = WDVarNonAllouee.ref;
   /**
    * Instance des fenêtres du projet courant.
    */
   public GWDFFEN_FormsTemplate mWD_FEN_FormsTemplate = new GWDFFEN_FormsTemplate();
   public GWDFFEN_MAIN mWD_FEN_MAIN = new GWDFFEN_MAIN();
   public GWDFFEN_Html mWD_FEN_Html = new GWDFFEN_Html();
   public GWDFFEN_Edition mWD_FEN_Edition = new GWDFFEN_Edition();
   public GWDFFEN_SelecteurCouleur mWD_FEN_SelecteurCouleur = new GWDFFEN_SelecteurCouleur();
   public GWDFFEN_Email mWD_FEN_Email = new GWDFFEN_Email();
   public GWDFFEN_CamBarcode mWD_FEN_CamBarcode = new GWDFFEN_CamBarcode();
   public GWDFFEN_TagsLearning mWD_FEN_TagsLearning = new GWDFFEN_TagsLearning();
   
   /*
    * (non-Javadoc)
    * @see fr.pcsoft.wdjava.core.application.WDProjet#getInstance()
    */
   public static GWDPNeoBadge getInstance()
   {
      // This cast succeeds only while the running project instance is a GWDPNeoBadge. Otherwise it
      // throws ClassCastException.
      return (GWDPNeoBadge)WDProjet.ms_instance;
   }
   
   /**
    * Constructeur du projet.
    * Déclare les langues du projet, les collections de procédures, les fenêtres
    * et le webservice WS_OutDoor.
    */
   public GWDPNeoBadge()
   {
      super();

      // Language ids and HTML codes are paired by index, so both arrays must keep the same length.
      // Here ids 1, 2 and 4 all use code 0.
      int tableauIdLangue[] = { 1, 2, 4 };
      int tableauCodeHtmlLangue[] = { 0, 0, 0 };
      setLangueProjet( tableauIdLangue, tableauCodeHtmlLangue, 1, false );

      // These names must match the procedure collection classes initialised in initCollections and
      // terminated in terminaisonCollections.
      String tableauNomProcedure[] = { "GWDCPCOL_ProceduresGlobales", "GWDCPCOL_PG_JavaNatif" };
      setNomCollectionProcedure( tableauNomProcedure);

      // A window is found by the name registered here. The instance passed in is the same field
      // that the matching getter returns.
      ajouterFenetre( "FEN_FormsTemplate", mWD_FEN_FormsTemplate );
      ajouterFenetre( "FEN_MAIN", mWD_FEN_MAIN );
      ajouterFenetre( "FEN_Html", mWD_FEN_Html );
      ajouterFenetre( "FEN_Edition", mWD_FEN_Edition );
      ajouterFenetre( "FEN_SelecteurCouleur", mWD_FEN_SelecteurCouleur );
      ajouterFenetre( "FEN_Email", mWD_FEN_Email );
      ajouterFenetre( "FEN_CamBarcode", mWD_FEN_CamBarcode );
      ajouterFenetre( "FEN_TagsLearning", mWD_FEN_TagsLearning );

      // The name "WS_OutDoor" is the key for this web service. The same WSDL address is also
      // registered as an associated file in declarerRessources, so the two strings must change
      // together.
      WDWSManager.declarerWebService( "WS_OutDoor", "https://ws.company.example/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws?wsdl" );
   }
   
   /**
    * <p>Obtenir la fenêtre <i>'FEN_FormsTemplate'</i>.</p>
    * <p>Cette fenêtre a été au préalable déclarée avec la méthode ajouterFenetre.</p> 
    *
    * @return <code>GWDFFEN_FormsTemplate</code> Instance de la fenêtre 'FEN_FormsTemplate'.<br>
    */
   public GWDFFEN_FormsTemplate getFEN_FormsTemplate()
   {
      // Each getter checks the window with verifierOuverte before returning the shared instance,
      // so callers never get a window that has not been opened.
      mWD_FEN_FormsTemplate.verifierOuverte();
      return mWD_FEN_FormsTemplate;
   }
   
   /**
    * <p>Obtenir la fenêtre <i>'FEN_MAIN'</i>.</p>
    * <p>Cette fenêtre a été au préalable déclarée avec la méthode ajouterFenetre.</p> 
    *
    * @return <code>GWDFFEN_MAIN</code> Instance de la fenêtre 'FEN_MAIN'.<br>
    */
   public GWDFFEN_MAIN getFEN_MAIN()
   {
      mWD_FEN_MAIN.verifierOuverte();
      return mWD_FEN_MAIN;
   }
   
   /**
    * <p>Obtenir la fenêtre <i>'FEN_Html'</i>.</p>
    * <p>Cette fenêtre a été au préalable déclarée avec la méthode ajouterFenetre.</p> 
    *
    * @return <code>GWDFFEN_Html</code> Instance de la fenêtre 'FEN_Html'.<br>
    */
   public GWDFFEN_Html getFEN_Html()
   {
      mWD_FEN_Html.verifierOuverte();
      return mWD_FEN_Html;
   }
   
   /**
    * <p>Obtenir la fenêtre <i>'FEN_Edition'</i>.</p>
    * <p>Cette fenêtre a été au préalable déclarée avec la méthode ajouterFenetre.</p> 
    *
    * @return <code>GWDFFEN_Edition</code> Instance de la fenêtre 'FEN_Edition'.<br>
    */
   public GWDFFEN_Edition getFEN_Edition()
   {
      mWD_FEN_Edition.verifierOuverte();
      return mWD_FEN_Edition;
   }
   
   /**
    * <p>Obtenir la fenêtre <i>'FEN_SelecteurCouleur'</i>.</p>
    * <p>Cette fenêtre a été au préalable déclarée avec la méthode ajouterFenetre.</p> 
    *
    * @return <code>GWDFFEN_SelecteurCouleur</code> Instance de la fenêtre 'FEN_SelecteurCouleur'.<br>
    */
   public GWDFFEN_SelecteurCouleur getFEN_SelecteurCouleur()
   {
      mWD_FEN_SelecteurCouleur.verifierOuverte();
      return mWD_FEN_SelecteurCouleur;
   }
   
   /**
    * <p>Obtenir la fenêtre <i>'FEN_Email'</i>.</p>
    * <p>Cette fenêtre a été au préalable déclarée avec la méthode ajouterFenetre.</p> 
    *
    * @return <code>GWDFFEN_Email</code> Instance de la fenêtre 'FEN_Email'.<br>
    */
   public GWDFFEN_Email getFEN_Email()
   {
      mWD_FEN_Email.verifierOuverte();
      return mWD_FEN_Email;
   }
   
   /**
    * <p>Obtenir la fenêtre <i>'FEN_CamBarcode'</i>.</p>
    * <p>Cette fenêtre a été au préalable déclarée avec la méthode ajouterFenetre.</p> 
    *
    * @return <code>GWDFFEN_CamBarcode</code> Instance de la fenêtre 'FEN_CamBarcode'.<br>
    */
   public GWDFFEN_CamBarcode getFEN_CamBarcode()
   {
      mWD_FEN_CamBarcode.verifierOuverte();
      return mWD_FEN_CamBarcode;
   }
   
   /**
    * <p>Obtenir la fenêtre <i>'FEN_TagsLearning'</i>.</p>
    * <p>Cette fenêtre a été au préalable déclarée avec la méthode ajouterFenetre.</p> 
    *
    * @return <code>GWDFFEN_TagsLearning</code> Instance de la fenêtre 'FEN_TagsLearning'.<br>
    */
   public GWDFFEN_TagsLearning getFEN_TagsLearning()
   {
      mWD_FEN_TagsLearning.verifierOuverte();
      return mWD_FEN_TagsLearning;
   }
   
   /**
    * Initialiser le projet.<br>
    */
   public void trtInitProjet()
   {
      // gFormsList is a one-dimensional array of dynamic GWDCForm elements that starts empty.
      // Because the allocator's creerInstance returns null, adding a slot does not create a form
      // object by itself.
      vWD_gFormsList = new WDTableauSimple(1, new int[]{ 0}, 0, new IWDAllocateur() {
            public WDObjet creerInstance() { return null; }
            public int getTypeWL() { return 37; }
            public Class getClasseWD() { return GWDCForm.class; }
            public boolean isDynamique() { return true; }
         });
      super.ajouterVariableGlobale("gFormsList", vWD_gFormsList);
      vWD_gpApp = new WDInstance(new GWDCApp());
      super.ajouterVariableGlobale("gpApp", vWD_gpApp);
      vWD_gpSystem = new WDInstance(new GWDCSystem());
      super.ajouterVariableGlobale("gpSystem", vWD_gpSystem);
      vWD_gpServer = new WDInstance(new GWDCServer());
      super.ajouterVariableGlobale("gpServer", vWD_gpServer);
      vWD_gpService = new WDInstance(new GWDCService());
      super.ajouterVariableGlobale("gpService", vWD_gpService);
      vWD_gdhDateHeureMaj = new WDDateHeure();
      super.ajouterVariableGlobale("gdhDateHeureMaj", vWD_gdhDateHeureMaj);
      vWD_gpnCurrentFormsLevel = new WDEntier4();
      super.ajouterVariableGlobale("gpnCurrentFormsLevel", vWD_gpnCurrentFormsLevel);
      vWD_gpSendOutputDataAllowed = new WDBooleen();
      super.ajouterVariableGlobale("gpSendOutputDataAllowed", vWD_gpSendOutputDataAllowed);
      vWD_gpAskToExitOutputThread = new WDBooleen();
      super.ajouterVariableGlobale("gpAskToExitOutputThread", vWD_gpAskToExitOutputThread);
      vWD_gpWaitingMsg = new WDChaineU();
      super.ajouterVariableGlobale("gpWaitingMsg", vWD_gpWaitingMsg);
      vWD_gpSendDataThreadIsRunning = new WDBooleen();
      super.ajouterVariableGlobale("gpSendDataThreadIsRunning", vWD_gpSendDataThreadIsRunning);
      vWD_gpAppNotif = new WDInstance(new WDNotification());
      super.ajouterVariableGlobale("gpAppNotif", vWD_gpAppNotif);
      
      // début de proc=setLangage("");
      GWDCPCOL_ProceduresGlobales.fWD_setLangage(new WDChaineU(""));
      
      // début de proc=gpApp.fWD_initDirectories();
      vWD_gpApp.checkType(GWDCApp.class).fWD_initDirectories( );
      
      // début de proc=gpServer.fWD_init(gpSystem.fWD_getImei(), gpApp.fWD_getParams().fWD_getServerAddress());
      vWD_gpServer.checkType(GWDCServer.class).fWD_init( vWD_gpSystem.checkType(GWDCSystem.class).fWD_getImei(), vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getServerAddress() );
      
      // début de proc=fWD_getServerAddressAndSerialNumber();
      GWDCPCOL_ProceduresGlobales.fWD_getServerAddressAndSerialNumber();
      
      // Fin du programme si la licence n'est pas valide ou si le serveur n'est pas joignable
      if (vWD_gpServer.checkType(GWDCServer.class).fWD_getLicense().opDiff(GWDCServer.mWD_LICENSE_OK))
      {
         // Execution ends here when the licence check fails, so push registration, the upload
         // thread and the token timer below are only set up for a licensed device with a reachable
         // server. Any step that must run before exiting has to go above this check.
         WDAPIVM.finProgramme(new WDObjet[]{ new WDChaineU("La licence n'est pas valide ou le serveur n'est pas joignable."), new WDBooleen(true) });
      }
      
      // début de proc=NotifPushActive("COL_ProcéduresGlobales.registerPushNotification");
      WDAPINotificationPush.notifPushActive( new WDChaineU( "COL_Proc\u00e9duresGlobales.registerPushNotification" ));
      
      // début de proc=NotifPushProcedure("COL_ProcéduresGlobales.pushCallback");
      WDAPINotificationPush.notifPushProcedure( new WDChaineU( "COL_Proc\u00e9duresGlobales.pushCallback" ));
      
      // début de proc=gpServer.fWD_sendSmartphoneInfo();
      vWD_gpServer.checkType(GWDCServer.class).fWD_sendSmartphoneInfo( );
      
      // début de proc=gpApp.fWD_getParams().fWD_setFromXmlString(gpServer.fWD_getParameters());
      vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_setFromXmlString( vWD_gpServer.checkType(GWDCServer.class).fWD_getParameters() );

      // début de proc=gpAskToExitOutputThread = False;
      vWD_gpAskToExitOutputThread.setValeur(false);
      
      // début de proc=gpSendOutputDataAllowed = True;
      vWD_gpSendOutputDataAllowed.setValeur(true);
      
      // début de proc=ThreadExécute("sendDataToServerThread", threadNormal, COL_ProcéduresGlobales.sendDataToServerThread);
      WDAPIThread.threadExecute( "sendDataToServerThread", 0, new WDChaineU( "COL_Proc\u00e9duresGlobales.sendDataToServerThread" ));
      
      // début de proc=gpAppNotif..Titre = 'NeoBadge'
      vWD_gpAppNotif.setProp(EWDPropriete.PROP_TITRE, "NeoBadge");
      
      // début de proc=gpAppNotif..ActiveApplication = True
      vWD_gpAppNotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
      
      // début de proc=gpAppNotif..Icône = "notifIcon.png"
      vWD_gpAppNotif.setProp(EWDPropriete.PROP_ICONE, "notifIcon.png");
      
      // début de proc=ThreadPersistant("sendDataToServerThread", gpAppNotif)
      WDAPIThread.threadPersistant( "sendDataToServerThread", vWD_gpAppNotif);
      
      // début de proc=TimerSys("GWDCServer.fWD_refreshWsToken", 30000, 10)
      WDAPITimer.timerSys( new WDChaineU( "GWDCServer.fWD_refreshWsToken" ), new WDEntier4( 30000 ), 10L);
   }
   
   /**
    * Terminer le projet.<br>
    */
   public void trtTerminaisonProjet()
   {
      // début de proc=gpAppNotif..Titre = "Traitement en cours ..."
      vWD_gpAppNotif.setProp(EWDPropriete.PROP_TITRE, "Traitement en cours ...");
      
      // début de proc=gpAppNotif..ActiveApplication = False
      vWD_gpAppNotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, false);
      
      // début de proc=FinTimerSys(10)
      WDAPITimer.finTimerSys(10);
   }
   
   /**
    * Procédure associée à l'événement "Activation" de l'application.<br>
    */
   public void trtActivationApplication()
   {
      super.trtActivationApplication();
      
      // début de proc=gpAskToExitOutputThread = False;
      vWD_gpAskToExitOutputThread.setValeur(false);
   }
   
   /**
    * Obtenir la valeur d'une information plateforme.
    *
    * @param nIndice : Code de l'information plateforme.
    *
    * @return <code>int</code> Valeur de l'information plateforme, 0 si elle n'est pas gérée.
    */
   public int getInfoPlateforme(EWDInfoPlateforme nIndice)
   {
      // Any platform information not listed below returns 0, the same value HAUTEUR_BARRE_BAS
      // returns explicitly. The screen values describe a fixed 240 by 320 layout at 160 dpi.
      int result = 0;
      switch (nIndice)
      {
         case HAUTEUR_ACTION_BAR:
            result = 42;
            break;
         case DPI_ECRAN:
            result = 160;
            break;
         case HAUTEUR_ECRAN:
            result = 320;
            break;
         case LARGEUR_ECRAN:
            result = 240;
            break;
         case HAUTEUR_BARRE_TITRE:
            result = 20;
            break;
         case HAUTEUR_BARRE_SYSTEME:
            result = 20;
            break;
         case HAUTEUR_BARRE_BAS:
            result = 0;
            break;
      }
      return result;
   }
   
   /**
    * <p>Déclarer les ressources associées au projet</p>
    * <p>Un fichier associé correspond à tous les fichiers ajoutés dans votre projet : Fichier HTML, image, son, vidéo, Fichier PDF, etc.</p>
    */
   @Override
   protected void declarerRessources()
   {
      // Each entry maps a name, as the project refers to it, to an Android resource id. Any suffix
      // after "?" is part of the registered name and is kept exactly as written.
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\IMG-CHARGEMENT-01.SVG", R.raw.img_chargement_01_44, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\SEPARATOR.PNG", R.drawable.separator_43, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\NFCTAG_60X60.PNG", R.drawable.nfctag_60x60_42, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\MAINPUSH_80X80.PNG", R.drawable.mainpush_80x80_41, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ICON_GPS_96X96.PNG", R.drawable.icon_gps_96x96_40, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ICON_FORM_48.PNG", R.drawable.icon_form_48_39, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\VST01605.PNG?E5", R.drawable.vst01605_38_selector, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\VST01600.PNG?E5", R.drawable.vst01600_37_selector, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\TIKI LIGHT0101.GIF?E5_2NP", R.drawable.tiki_light0101_36_np2_selector, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ROTATETORIGHT.PNG", R.drawable.rotatetoright_35, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ICON_WHITEGPS.PNG", R.drawable.icon_whitegps_34, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ICON_NFC_WHITE.PNG", R.drawable.icon_nfc_white_33, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ICON_GOTOBACK_42.PNG", R.drawable.icon_gotoback_42_32, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ICON_APNINCIRCLE.PNG", R.drawable.icon_apnincircle_31, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\BOUTONOK_100_48.PNG", R.drawable.boutonok_100_48_30, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\BOUTONOK_100_48.PNG", R.drawable.boutonok_100_48_29, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\BOUTONANNULER_134_48.PNG", R.drawable.boutonannuler_134_48_28, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_SELECT.PNG", R.drawable.activandroid_4_hololight_select_27, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.activandroid_4_hololight_cbox_26_selector_anim, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\OK.PNG", R.drawable.ok_25, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ICON_TRASH.PNG", R.drawable.icon_trash_24, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ICON_RUBBER.PNG", R.drawable.icon_rubber_23, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ICON_PENCIL_256X256.PNG", R.drawable.icon_pencil_256x256_22, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ICON_COLORPALETTE.PNG", R.drawable.icon_colorpalette_21, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\BLACKSEPARATOR.PNG", R.drawable.blackseparator_20, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ACTIVANDROID 4-HOLOLIGHT_PICT_CANCEL_16_5.PNG?E5", R.drawable.activandroid_4_hololight_pict_cancel_16_5_19_selector, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\ICONES\\ACTIVANDROID 4-HOLOLIGHT_BTN_BRW.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_4_hololight_btn_brw_18_np3_9_6_10_10_selector, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_COMBO.PNG?E5_3NP_36_1_46_8", R.drawable.activandroid_4_hololight_combo_17_np3_36_1_46_8_selector, "" );
      super.ajouterFichierAssocie( "C:\\MES PROJETS MOBILE\\NEOBADGE\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_BTN_STD.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_4_hololight_btn_std_16_np3_9_6_10_10_selector, "" );
      // The WSDL is packaged as a raw resource under the same address declared for WS_OutDoor in
      // the constructor.
      super.ajouterFichierAssocie( "https://ws.company.example/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws?wsdl", R.raw.ws_outdoor_15, "" );
      super.ajouterFichierAssocie( "Icon_NfcTag_96x96.png", R.drawable.icon_nfctag_96x96_14, "" );
      // "notifIcon.png" is the name given to the notification icon property in trtInitProjet.
      // Renaming it here breaks that lookup.
      super.ajouterFichierAssocie( "notifIcon.png", R.drawable.notificon_13, "" );
      super.ajouterFichierAssocie( "OutputForm.xml", R.raw.outputform_12, "" );
      super.ajouterFichierAssocie( "FormsDescription.xml", R.raw.formsdescription_11, "" );
      super.ajouterFichierAssocie( "Icon_GeolocGrey_96x96.png", R.drawable.icon_geolocgrey_96x96_10, "" );
      super.ajouterFichierAssocie( "Icon_HandOnly_96x96.png", R.drawable.icon_handonly_96x96_9, "" );
      // The same resource is registered under both the bare file name and its full design path, so
      // a lookup by either name finds the same drawable. The same holds for Icon_ChronoGrey_96x96.png
      // and windowsHeaderIcon.png below.
      super.ajouterFichierAssocie( "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_HandOnly_96x96.png", R.drawable.icon_handonly_96x96_9, "" );
      super.ajouterFichierAssocie( "Icon_ChronoGrey_96x96.png", R.drawable.icon_chronogrey_96x96_8, "" );
      super.ajouterFichierAssocie( "C:\\Mes Projets Mobile\\neoBadge\\Icones\\Icon_ChronoGrey_96x96.png", R.drawable.icon_chronogrey_96x96_8, "" );
      super.ajouterFichierAssocie( "Params.xml", R.raw.params_7, "" );
      super.ajouterFichierAssocie( "Icon_Chrono_96x96.png", R.drawable.icon_chrono_96x96_6, "" );
      super.ajouterFichierAssocie( "Icon_NfcTagGrey_96x96.png", R.drawable.icon_nfctaggrey_96x96_5, "" );
      super.ajouterFichierAssocie( "Icon_HandOnlyGrey_96x96.png", R.drawable.icon_handonlygrey_96x96_4, "" );
      super.ajouterFichierAssocie( "SubForm.xml", R.raw.subform_3, "" );
      super.ajouterFichierAssocie( "Icon_Geoloc_96x96.png", R.drawable.icon_geoloc_96x96_2, "" );
      super.ajouterFichierAssocie( "windowsHeaderIcon.png", R.drawable.windowsheadericon_1, "" );
      super.ajouterFichierAssocie( "C:\\Mes Projets Mobile\\neoBadge\\Icones\\windowsHeaderIcon.png", R.drawable.windowsheadericon_1, "" );
      super.ajouterFichierAssocie( "appIcon.png", R.drawable.appicon_0, "" );
   }
   
   /**
    * Obtenir le nom de la société associée au projet.<br>
    *
    * @return <code>String</code> Le nom de la société associée au projet.<br>
    */
   public String getNomSociete()
   {
      return "EXAMPLE COMPANY";
   }
   
   /**
    * Obtenir le nom du projet.<br>
    *
    * @return <code>String</code> Le nom du projet.<br>
    */
   public String getNomProjet()
   {
      return "NeoBadge";
   }
   
   /**
    * Obtenir l'adresse e-mail du support.<br>
    *
    * @return <code>String</code> L'adresse e-mail du support.<br>
    */
   public String getAdresseEmail()
   {
      return "contact@company.example";
   }
   
   /**
    * Obtenir le fichier WDM associé au projet.<br>
    *
    * @return <code>String</code> Aucun fichier WDM : <code>null</code>.<br>
    */
   public String getFichierWDM()
   {
      // Returning null means the project has no WDM file.
      return null;
   }
   
   /**
    * Obtenir le nom de la configuration associée au projet.<br>
    *
    * @return <code>String</code> Le nom de la configuration associée au projet.<br>
    */
   public String getNomConfiguration()
   {
      return "Application Android";
   }
   
   /**
    * Obtenir la version de l'application.<br>
    *
    * @return <code>String</code> Version de l'application.<br>
    */
   public String getVersionApplication()
   {
      return "0.2.7";
   }
   
   /**
    * Initialiser les classes du projet.<br>
    */
   public void initClasses()
   {
      GWDCSystem.init( );
      GWDCServer.init( );
      GWDCFieldItem.init( );
      GWDCService.init( );
      GWDCForm.init( );
      GWDCNeoFile.init( );
      GWDCApp.init( );
      GWDCParameters.init( );
      GWDCField.init( );
      GWDCNeoDateHeure.init( );
   }
   
   /**
    * Initialiser les collections de procédures du projet.<br>
    */
   public void initCollections()
   {
      GWDCPCOL_ProceduresGlobales.init( );
      GWDCPCOL_PG_JavaNatif.init( );
   }
   
   /**
    * Détruire les collections du projet.<br>
    */
   public void terminaisonCollections()
   {
      // Collections are terminated in the reverse of the order initCollections initialises them.
      GWDCPCOL_PG_JavaNatif.term( );
      GWDCPCOL_ProceduresGlobales.term( );
   }
   
   /**
    * Récupérer l'identifiant de l'icône associée à l'application.<br>
    *
    * @return <code>int</code> Identifiant de l'icône associée à l'application.<br>
    * La méthode retourne l'id de l'icône : {@link com.miverel.neobadge.R.drawable#appicon_0}.
    */
   public int getIdIconeApplication()
   {
      return R.drawable.appicon_0;
   }
   
   /**
    * Récupérer l'identifiant de ressource du nom de l'application associé au projet courant.<br>
    *
    * @return <code>int</code> Identifiant de ressource du nom de l'<b>application</b> :
    * {@link com.miverel.neobadge.R.string#app_name}.
    */
   public int getIdNomApplication()
   {
      return R.string.app_name;
   }
   
   /**
    * Obtenir le nom du fichier l'APK (sans extension).<br>
    *
    * @return <code>String</code> Nom de l'APK.<br>
    */
   public String getNomAPK()
   {
      return "NeoBadge";
   }
   
   /**
    * Obtenir le Package Java racine.<br>
    *
    * @return <code>String</code> Package racine.<br>
    */
   public String getPackageRacine()
   {
      return "com.miverel.neobadge";
   }
   
   /**
    * Obtenir le nom de l'analyse.<br>
    *
    * @return <code>String</code> Nom de l'analyse.<br>
    */
   public String getNomAnalyse()
   {
      return "";
   }
   
   /**
    * Obtenir le mot de passe de l'analyse.<br>
    *
    * @return <code>String</code> Mot de passe de l'analyse.<br>
    */
   public String getMotDePasseAnalyse()
   {
      return "";
   }
   
   /**
    * Tester si le mode de gestion multi-utilisateur est activé. 
    *
    * @return <code>true</code> si le mode multi-utilisateur est activé, <code>false</code> sinon.
    */
   @Override
   public boolean isModeGestionFichierMultiUtilisateur()
   {
      return true;
   }
   
   /**
    * Tester si la création automatique des fichiers de données est activée (propriété WL).
    * 
    * @return <code>true</code> si la création automatique des fichiers de données est activée, <code>false</code> sinon.
    */
   @Override
   public boolean isCreationAutoFichierDonnees()
   {
      return true;
   }
   
   /**
    * Tester si l'unité d'affichage logique est activée (propriété WL).<br>
    *
    * @return <code>true</code> si l'unité d'affichage logique est activée, <code>false</code> sinon.
    */
   @Override
   public boolean isUniteAffichageLogique()
   {
      return true;
   }
   
   /**
    * Tester si la gestion du mode ANSI est active.<br>
    *
    * @return <code>true</code> si le mode ANSI est actif, <code>false</code> sinon.
    */
   @Override
   public boolean isModeAnsi()
   {
      return false;
   }
   
   /**
    * Tester si l'assistance automatique aux HF est activée (propriété WL).<br>
    *
    * @return <code>true</code> si l'assistance automatique aux HF est activée, <code>false</code> sinon.
    */
   @Override
   public boolean isAssistanceAutoHFActive()
   {
      return true;
   }
   
   /**
    * Tester si l'affectation de tableau est effectuée par copie.<br>
    *
    * @return <code>true</code> si cette propriété est active, <code>false</code> sinon.
    */
   @Override
   public boolean isAffectationTableauParCopie()
   {
      // With this set to true, assigning one array to another copies its contents instead of
      // sharing them, and this applies to gFormsList as well.
      return true;
   }
   
   /**
    * Tester si les erreurs de certificat HTTPS sont ignorées.<br>
    *
    * @return <code>true</code> si cette propriété est active, <code>false</code> sinon.
    */
   @Override
   public boolean isIgnoreErreurCertificatHTTPS()
   {
      return false;
   }
   
   /**
    * Tester si le thème du projet WinDev Mobile est de type Material Design (LOLLIPOP).
    *
    * @return <code>true</code> si le thème d'affichage est de type Material Design (LOLLIPOP), <code>false</code> sinon.
    */
   @Override
   public boolean isActiveThemeMaterialDesign()
   {
      return true;
   }
}
