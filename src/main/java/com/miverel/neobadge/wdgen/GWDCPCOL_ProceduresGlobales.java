package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

/**
 * Global procedures of the application: string helpers, date display, Luhn key, server settings,
 * push notification handling, the upload thread and form template loading.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {

   public static void init() {
      initDeclarationCollection("COL_ProcéduresGlobales");


      finDeclarationCollection();
   }

   public static void term() {
      initTerminaisonCollection("COL_ProcéduresGlobales");

      finTerminaisonCollection();
   }

   /***
    * ReplaceItem<br>
    * Remplace la Xieme occurence du séparateur par une autre valeur
    * @wlanguage ReplaceItem(CHAINE chaine,CHAINE separateur,ENTIER index,CHAINE remplacement)
    * @param chaineArg <i>(CHAINE)</i> = Chaine dans laquelle remplacer une occurence en prenant en compte le séparateur<br>
    * @param separateurArg <i>(CHAINE)</i> = Caractère (ou chaine) dont il faut compter les occurences<br>
    * @param indexArg <i>(ENTIER)</i> = Position de l'occurence à remplacer<br>
    * @param remplacementArg <i>(CHAINE)</i> = Nouvelle valeur à mettre à la position demandée<br>
    * @return CHAINE
    */
   public static WDObjet fWD_replaceItem(WDObjet chaineArg,WDObjet separateurArg,WDObjet indexArg,WDObjet remplacementArg)
   {
      initExecProcGlobale("ReplaceItem");
      try
      {
         // déclaration des variables
         WDObjet vWD_index=new WDEntier4();
         WDObjet vMonretour=new WDChaineU();
         WDObjet vItem=new WDChaineU();

         // initalisation des variables paramètres
         WDObjet vp_Chaine = WDParametre.traiterParametre(chaineArg,1,false,16);
         WDObjet vp_Separateur = WDParametre.traiterParametre(separateurArg,2,false,16);
         WDObjet vp_index = WDParametre.traiterParametre(indexArg,3,false,8);
         WDObjet vp_remplacement = WDParametre.traiterParametre(remplacementArg,4,false,16);

         // initialisation des variables locales
         vWD_index.setValeur(1);
         // pour toutes les occurences de la chaine
         vItem.setValeur("");
         // Rebuilds the string item by item from index 1 and stops at the first missing item. An
         // index of 0, negative or past the last item returns the items unchanged. Example:
         // "a;b;c", ";", 2, "x" gives "a;x;c".
         while(true) {
            // extraire l'occurence
            vItem.setValeur(WDAPIChaine.extraitChaine(vp_Chaine,vWD_index.getInt(),vp_Separateur));
            // Past the last item extraitChaine returns this end marker rather than "", so empty
            // items between two separators are still kept.
            if ( vItem.opEgal("\004") ) {
               // plus d'occurence, la chaine est complète
               break;

            }
            // The separator goes before every item but the first, so the rebuilt string has as
            // many separators as items minus one.
            if ( vWD_index.opDiff(1) ) {
               // rajouter le séparateur
               vMonretour.setValeur(vMonretour.opPlus(vp_Separateur));

            }
            if ( vWD_index.opEgal(vp_index) ) {
               // c'est l'occurence cible, on la remplace
               vMonretour.setValeur(vMonretour.opPlus(vp_remplacement));

            } else {
               // ce n'est pas la bonne occurence, on la rajoute à l'identique
               vMonretour.setValeur(vMonretour.opPlus(vItem));

            }
            vWD_index.setValeur(vWD_index.opPlus(1));

         }

         return(vMonretour);

      } finally {
         finExecProcGlobale();
      }
   }

   /***
    * Neo_ExtraitChaîne<br>
    * Extrait un sous-ensemble de la chaîne<br>
    * @wlanguage fWD_neo_ExtraitChaine(CHAINE chaine,ENTIER position,CHAINE separateur,ENTIER nbOccurence)
    * @param chaineArg <i>(CHAINE)</i> = Chaîne source<br>
    * @param posArg <i>(ENTIER)</i> = Occurrence de départ<br>
    * @param sepArg <i>(CHAINE)</i> = Séparateur d'items<br>
    * @param occArg <i>(ENTIER)</i> = Nombre d'occurrences à renvoyer<br>
    * @return CHAINE, vide si l'occurrence n'existe pas
    *
    */
   public static WDObjet fWD_neo_ExtraitChaine(WDObjet chaineArg,WDObjet posArg,WDObjet sepArg,WDObjet occArg)
   {
      initExecProcGlobale("Neo_ExtraitChaîne");
      try
      {
         // déclaration des variables
         WDObjet vCR=new WDChaineU();

         // initalisation des variables paramètres
         WDObjet vChaine = WDParametre.traiterParametre(chaineArg,1,true,16);
         WDObjet vPos = WDParametre.traiterParametre(posArg,2,true,8);
         WDObjet vSep = WDParametre.traiterParametre(sepArg,3,true,16);
         WDObjet vNbOcc = WDParametre.traiterParametre(occArg,4,true,8);

         // Extrait le sous ensemble de la chaine, à partir de la position donnée,
         // et sur le nombre d'occurence demandé
         vCR.setValeur(WDAPIChaine.extraitChaine(vChaine,vPos.getInt(),vSep,vNbOcc.getInt()));
         // A missing occurrence is turned into "", so callers cannot tell it from an empty item.
         if ( vCR.opEgal("\004") ) {
            // si la fonction renvoie NUL alors on renvoie une chaine vide
            vCR.setValeur("");

         }

         return(vCR);

      } finally {
         finExecProcGlobale();
      }
   }

   /***
    * Neo_ExtraitChaîne<br>
    * Version simplifiée de la fonction avec la tabulation comme séparateur<br>
    * @wlanguage fWD_neo_ExtraitChaine(CHAINE chaine,ENTIER position)
    * @param chaineArg <i>(CHAINE)</i> = Chaîne source<br>
    * @param posArg <i>(ENTIER)</i> = Occurrence de départ<br>
    * @return CHAINE
    *
    */
   public static WDObjet fWD_neo_ExtraitChaine(WDObjet chaineArg,WDObjet posArg)
   {
      // Tab is the default separator, with the same occurrence count of 0 as the three-argument
      // form.
      return fWD_neo_ExtraitChaine(chaineArg,posArg,new WDChaineU("\011"),new WDEntier4(0));
   }

   /***
    * Neo_ExtraitChaîne<br>
    * Version simplifiée de la fonction avec un nombre d'occurrences à 0<br>
    * @wlanguage fWD_neo_ExtraitChaine(CHAINE chaine,ENTIER position,CHAINE separateur)
    * @param chaineArg <i>(CHAINE)</i> = Chaîne source<br>
    * @param posArg <i>(ENTIER)</i> = Occurrence de départ<br>
    * @param sepArg <i>(CHAINE)</i> = Séparateur d'items<br>
    * @return CHAINE
    *
    */
   public static WDObjet fWD_neo_ExtraitChaine(WDObjet chaineArg,WDObjet posArg,WDObjet sepArg)
   {
      return fWD_neo_ExtraitChaine(chaineArg,posArg,sepArg,new WDEntier4(0));
   }

   /***
    * Neo_DateVersChaîne<br>
    * renvoie la date au format souhaité<br>
    *<ul>
    * <li>Pour avoir date et heure au format langue choisi</li>
    * <li>Si la date est invalide, on renvoie une chaine vide</li>
    * <li>FR: JJ/MM/AAAA et HH:MM</li>
    * <li>GB: JJ/MM/AAAA et HH:MM</li>
    * <li>Autre langue: MM/JJ/AAAA et HH:MM</li>
    *</ul>
    * @wlanguage fWD_neo_DateVersChaine(DATEHEURE laDate,CHAINE langue,ENTIER mode)
    * @param dateArg <i>(DATEHEURE)</i> = Date à convertir<br>
    * @param langueArg <i>(CHAINE)</i> = Sigle de la langue paramétrée<br>
    * @param typeArg <i>(ENTIER)</i> = Renvoie une chaine plus ou moins complète<br>
    *<ul>
    * <li>= 0 : on renvoie les 2 éléments date et heure</li>
    * <li>= 1 : on renvoie les 2 éléments date et heure</li>
    * <li>= 2 : on renvoie juste la date</li>
    * <li>= 3 : on renvoie juste l'heure</li>
    *</ul>
    * @return CHAINE
    *
    */
   public static WDObjet fWD_neo_DateVersChaine(WDObjet dateArg,WDObjet langueArg,WDObjet typeArg)
   {
      initExecProcGlobale("Neo_DateVersChaîne");
      try
      {
         // déclaration des variables
         WDObjet vMonretour=new WDChaineU();

         // initalisation des variables paramètres
         WDObjet vp_Date = WDParametre.traiterParametre(dateArg,1,true,26);
         WDObjet vLangue = WDParametre.traiterParametre(langueArg,2,true,16);
         WDObjet mode = WDParametre.traiterParametre(typeArg,3,true,0);

         // init variables de travail
         vMonretour.setValeur("");
         // An invalid date returns "" whatever the language or mode.
         if ( WDAPIDate.dateheureValide(vp_Date).getBoolean() == true ) {
            // si la date est valide
            if ( vLangue.opEgal("FR") ) {
               // Si langue Français
               if ( mode.opEgal(0) | mode.opEgal(1) | mode.opEgal(2) ) {
                  // The date format ends with a space, so date and time come out as "DD/MM/YYYY
                  // HH:MM", and mode 2 keeps that trailing space.
                  vMonretour.setValeur(WDAPIDate.dateVersChaine(vp_Date.getProp(EWDPropriete.PROP_PARTIEDATE),"JJ/MM/AAAA "));

               }
               if ( mode.opEgal(0) | mode.opEgal(1) | mode.opEgal(3) ) {
                  // The time is appended. In mode 3 the result is still empty here, so the time
                  // comes out alone.
                  vMonretour.setValeur(vMonretour.opPlus(WDAPIDate.heureVersChaine(vp_Date.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")));

               }

            } else if ( vLangue.opEgal("GB") ) {
               // Si langue Anglais
               if ( mode.opEgal(0) | mode.opEgal(1) | mode.opEgal(2) ) {
                  // GB uses the same day-first format as FR; only the other codes get the month
                  // first.
                  vMonretour.setValeur(WDAPIDate.dateVersChaine(vp_Date.getProp(EWDPropriete.PROP_PARTIEDATE),"JJ/MM/AAAA "));

               }
               if ( mode.opEgal(0) | mode.opEgal(1) | mode.opEgal(3) ) {
                  vMonretour.setValeur(vMonretour.opPlus(WDAPIDate.heureVersChaine(vp_Date.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")));

               }

            } else {
               // autre langue
               if ( mode.opEgal(0) | mode.opEgal(1) | mode.opEgal(2) ) {
                  // Month first for any code other than "FR" and "GB", an empty code included.
                  vMonretour.setValeur(WDAPIDate.dateVersChaine(vp_Date.getProp(EWDPropriete.PROP_PARTIEDATE),"MM/JJ/AAAA "));

               }
               if ( mode.opEgal(0) | mode.opEgal(1) | mode.opEgal(3) ) {
                  vMonretour.setValeur(vMonretour.opPlus(WDAPIDate.heureVersChaine(vp_Date.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")));

               }

            }

         }

         return(vMonretour);

      } finally {
         finExecProcGlobale();
      }
   }

   /***
    * setLangage<br>
    *<ul>
    * <li>change la langue d'affichage des dates</li>
    *</ul>
    * @wlanguage setLangage(CHAINE langue)
    * @param langueArg <i>(CHAINE)</i> = Code ISO de la langue<br>
    */
   public static void fWD_setLangage(WDObjet langueArg)
   {
      initExecProcGlobale("setLangage");
      try
      {
         // initalisation des variables paramètres
         WDObjet vLangue = WDParametre.traiterParametre(langueArg,1,false,16);

         // init variables de travail
         if ( vLangue.opEgal("") ) {
            // si la langue n'est pas renseignée
            // on force avec la langue du système
            vLangue.setValeur(GWDPNeoBadge.getInstance().vWD_gpSystem.checkType(GWDCSystem.class).fWD_getCountry());

         }
         // Only the exact codes "FR" and "GB" get their own setting. Every other code shares the
         // third one, as in Neo_DateVersChaîne.
         if ( vLangue.opEgal("FR") ) {
            // si langue Français
            WDAPIVM.nation(5);

         } else if ( vLangue.opEgal("GB") ) {
            // si langue Anglais
            WDAPIVM.nation(3);

         } else {
            // autre langue
            WDAPIVM.nation(2);

         }

      } finally {
         finExecProcGlobale();
      }
   }

   /***
    * Luhn<br>
    * Retourne la clef de contrôle suivant l'algorithme de Luhn<br>
    * @wlanguage Luhn(CHAINE numero)
    * @param numeroArg <i>(CHAINE)</i> = Numero pour lequel déterminer la clef<br>
    * @return ENTIER
    *
    */
   public static WDObjet fWD_luhn(WDObjet numeroArg)
   {
      initExecProcGlobale("Luhn");
      try
      {
         // déclaration des variables
         WDObjet vTotal=new WDEntier4();
         WDObjet vCodeLuhn=new WDEntier4();
         WDObjet vParite=new WDEntier4();

         // initalisation des variables paramètres
         WDObjet vp_Numero = WDParametre.traiterParametre(numeroArg,1,false,16);

         // ajoute un "0" à la fin du numéro à la place de la clef
         vp_Numero.setValeur(vp_Numero.opPlus("0"));

         // on initialise la parité de recherche à 1
         vParite.setValeur(1);

         // init de l'index de parcours
         WDObjet vwd_lup = new WDEntier4(WDAPIChaine.taille(vp_Numero));

         // on parcours le numéro de la fin vers le début
         while( vwd_lup.opSupEgal(1) )  {
            // extraction d'un caractère
            {
               WDObjet vtchar = new WDEntier4();
               vtchar.setValeur(WDAPIChaine.val(vp_Numero.extraireChaine(vwd_lup.getInt())));

               // si la parité est paire alors on le double
               if ( vParite.opMod(2).opEgal(0) ) {
                  // Doubling a digit gives 0 to 18. Subtracting 9 above 9 equals adding its two
                  // digits, e.g. 7 gives 14, then 5.
                  vtchar.setValeur(vtchar.opMult(2));
                  if ( vtchar.opSup(9) ) {
                     vtchar.setValeur(vtchar.opMoins(9));

                  }

               }
               // et on l'additionne au total
               vTotal.setValeur(vTotal.opPlus(vtchar));
            }
            // on inverse la parité
            vParite.setValeur(vParite.opPlus(1));
            vwd_lup.setValeur(vwd_lup.opPlus(-1));
         }

         // on ne garde que les unités du résultat
         vCodeLuhn.setValeur(vTotal.opMoins(WDAPIMath.partieEntiere(vTotal.opDiv(10)).opMult(10)));
         // A zero remainder stays 0. Otherwise the key is its complement to ten, e.g. 7 gives 3,
         // so total plus key is a multiple of ten.
         if ( vCodeLuhn.opDiff(0) ) {
            // le complément par rapport à la dizaine supérieure
            vCodeLuhn.setValeur(new WDEntier4(10).opMoins(vCodeLuhn));

         }

         return(vCodeLuhn);

      } finally {
         finExecProcGlobale();
      }
   }

   /***
    * getServerAddressAndSerialNumber<br>
    * Récupération de l'adresse du serveur et du numéro de série
    * pour l'application en cours
    * @wlanguage getServerAddressAndSerialNumber()
    *
    */
   public static void fWD_getServerAddressAndSerialNumber()
   {
      initExecProcGlobale("getServerAddressAndSerialNumber");
      try
      {
         // The new values are compared only when the server answered. A difference in either the
         // address or the serial number triggers the whole update.
         if ( GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_askForAddressAndSerial().getBoolean() ) {
            // On a bien reçu les nouvelles valeurs
            // on regarde si elles diffèrent des précédentes
            if ((GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getServerAddress().opDiff(GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_getAddress()) | GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getSerialNumber().opDiff(GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_getSerial()) ) ) {
               // c'est différent, on force l'adresse du service Web vers le nouveau serveur

      	   	   // on modifie la propriété adresse du ws sur HTTPS
      	   	   WDObjet vCheminWS = new WDChaineU();
      	   	   vCheminWS.setValeur(new WDChaineU("https://").opPlus(GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_getAddress()).opPlus(GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).pWD_getWebserviceAddress));
      	   	   WDWSManager.getClientWS("WS_OutDoor","WS_OutDoor").setProp(EWDPropriete.PROP_ADRESSE,vCheminWS);
                             // on stocke les nouvelles valeurs
               GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_setServerAddress(GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_getAddress());
               GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_setSerialNumber(GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_getSerial());

               // les valeurs ont changé : on repasse le token à blanc
               {
                  // The saved Firebase token is blanked so that the next token passed to
                  // registerPushNotification differs from it. That token is then saved and sent
                  // again with the new serial number.
                  WDObjet vToken = new WDChaineA();
                  vToken.setValeur("");
                  GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_setTokenFirebase(vToken);
               }

               // on sauvegarde les paramètres
               GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_saveFile();
            }
         } else {
            // On n'a pas reçu les valeurs du serveur
            if ( GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getServerAddress().opEgal("") | GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getSerialNumber().opEgal("") ) {
               // aucun paramètre mémorisé : on lance une erreur et on sort
               WDAPIVM.finProgramme(new WDObjet[]{new WDChaineU(WDChaineMultilangue.getString("Les informations sur le serveur sont incorrectes.","The server information is incorrect.","The server information is incorrect.")), new WDBooleen(true)});

            }
            // on charge les paramètres mémorisés
            WDObjet vValeur = new WDChaineU();
            // Reached when the server did not answer. Empty saved values end the program with an
            // error message above; otherwise the saved values go into the server object.
            vValeur.setValeur(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getServerAddress());
            GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_setAddress(vValeur);
            vValeur.setValeur(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getSerialNumber());
            GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_setSerial(vValeur);

         }

      } finally {
         finExecProcGlobale();
      }
   }

   /***
    * logD<br>
    * Fonction de log
    *<br>* @wlanguage logD(ENTIER niveau,CHAINE message)
    * @param niveauArg <i>(ENTIER)</i> = Niveau de trace<br>
    * @param messageArg <i>(CHAINE)</i> = Message à tracer<br>
*    */
   public static void fWD_logD(WDObjet niveauArg,WDObjet messageArg) {
      initExecProcGlobale("logD");
      try {
         // initalisation des variables paramètres
         WDObjet vp_niveau = WDParametre.traiterParametre(niveauArg,1,false,8);
         WDObjet vp_Message = WDParametre.traiterParametre(messageArg,2,false,16);

         // Only levels 0 and below are written; higher levels are dropped.
         if (vp_niveau.opInfEgal(0)) {
            // In test mode the message goes to the trace, otherwise to the native log.
            if (WDAPIVM.enModeTest().getBoolean()) {
               WDAPITrace.trace(vp_Message);
            } else {
               GWDCPCOL_PG_JavaNatif.Log_d(vp_Message.getString());
            }
         }
      } finally {
         finExecProcGlobale();
      }
   }

   /***
    * pushCallback<br> Callback utilisé par le système quand
    * une PUSHNotification arrive. Si le message contient la chaîne "Début de service"
    * et un état issu de BADGE, alors on demande le lancement du service. Si le message
    * contient la chaîne "Fin de service", alors on demande l'arrêt du service<br>
    * <br> * @wlanguage fWD_pushCallback(Notification notification)
    * @param notifArg <i>(Notification)</i> = Notification reçue par PUSHNotification<br>
*    */
   public static void fWD_pushCallback(WDObjet notifArg) {
      initExecProcGlobale("pushCallback");
      try {
         // déclaration des variables
         WDObjet vMessage = new WDChaineU();
         WDObjet vResultat = new WDChaineU();
         WDObjet vResultatVariante = new WDVariant();
         WDObjet vWD_iVarIndex = new WDEntier4();
         WDObjet vNb = new WDEntier4();

         // initalisation des variables paramètres
         WDObjet notification = WDParametre.traiterParametreClasse(notifArg,1,false,WDNotification.class,111);

         // on récupère le message reçu
         vMessage.setValeur(notification.getProp(EWDPropriete.PROP_MESSAGESECONDAIRE));

         // On stocke la notification dans le serveur global
         GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_setPushNotification(notification);
         // The checks below are independent, so one message can request a start, a stop, a
         // parameter update and the learning window at once.
         if ( WDAPIChaine.contient(vMessage,new WDChaineU("Début de service")).getBoolean() ) {
        	 // On interroge l'état du service et on regarde s'il vient de BADGE
        	 vResultat.setValeur(GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_getServiceState());
        	 // This raw text test needs exactly "Origine":"BADGE" with no spaces, before the JSON
        	 // is parsed. Each entry is then checked again by its Origine field.
        	 if (WDAPIChaine.contient(vResultat,new WDChaineU("\"Origine\":\"BADGE\"")).getBoolean()) {
                     vResultatVariante.setValeur(WDAPIVariant.jsonVersVariant(vResultat));
                     // Initialisation
                     vNb.setValeur(vResultatVariante.getProp(EWDPropriete.PROP_OCCURRENCE));
                     // Boucle de traitement de la liste
                     for(vWD_iVarIndex.setValeur(1) ; vWD_iVarIndex.opInfEgal(vNb) ; vWD_iVarIndex.opInc()) {
                         // Every BADGE entry rewrites the secondary message to " , ," followed by
                         // its FormTemplate and requests a start. With several such entries, the
                         // last one's template is the one left stored.
                         if((vResultatVariante.get(vWD_iVarIndex)).get("Origine").opEgal("BADGE")) {
                                 // Origine BADGE : on transmet le modèle de formulaire
                                 notification.setProp(EWDPropriete.PROP_MESSAGESECONDAIRE,new WDChaineU(" , ,").opPlus((vResultatVariante.get(vWD_iVarIndex)).get("FormTemplate")));
                                 // Stored again because the notification was first stored with the
                                 // original message.
                                 GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_setPushNotification(notification);

                                 // On sollicite le démarrage du service
                                 GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setRequestedState(GWDCService.mWD_SERVER_ASK_TO_START);
                         }
                     }
                 }
         }

         // Si l'ordre d'arrêt du service est bien arrivé
         if ( WDAPIChaine.contient(vMessage,new WDChaineU("Fin de service")).getBoolean() ) {
            // On sollicite l'arrêt du service
            GWDPNeoBadge.getInstance().vWD_gpService.checkType(GWDCService.class).fWD_setRequestedState(GWDCService.mWD_SERVER_ASK_TO_STOP);

         }

         // Si un set de paramètres est arrivé
         if ( WDAPIChaine.contient(vMessage,new WDChaineU("<Params>")).getBoolean() ) {
            // On isole le XML des paramètres
            vMessage.setValeur(WDAPIChaine.extraitChaine(vMessage,2,new WDChaineU(",")));
            // On le décode et on met à jour les paramètres
            GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_setFromXmlString(vMessage);
            // Sauvegarde du fichier
            GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_saveFile();

            // Mise à jour des boutons si besoin
            WDObjet vIndex = new WDEntier4();
            // From here vMessage holds only the second ","-separated item, so the parameters XML
            // must contain no comma. The LEARNING test below then sees only that item.
            vIndex.setValeur(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getButtonToHighLight());
            // The buttons are refreshed by procedure name on the main thread, not from this
            // callback, and only when FEN_MAIN is not in the state tested here.
            if ( WDAPIFenetre.fenEtat(GWDPNeoBadge.getInstance().mWD_FEN_MAIN).opDiff(8) ) {
               WDAPIVM.executeThreadPrincipal(new WDChaineU("FEN_MAIN.initButtons"),new WDObjet[]{vIndex});
            }
         }

         // on regarde si le push notification est un appel à ouvrir la fenêtre de learning
         if ( WDAPIChaine.contient(vMessage,new WDChaineU("<Cmd>LEARNING</Cmd>")).getBoolean() ) {
            // On ouvre la fenêtre de learning
            WDAPIFenetre.ouvreFille(GWDPNeoBadge.getInstance().mWD_FEN_TagsLearning);

         }

      } finally {
         finExecProcGlobale();
      }
   }

   /***
    * registerPushNotification<br>
    *<ul>
    * <li>Réception du token généré par firebase pour l'application en cours<br>
    * <li>et le retourne au serveur</li>
    *</ul>*
    * @wlanguage fWD_registerPushNotification(CHAINE token,CHAINE erreur)
    * @param tokenArg <i>(CHAINE)</i> = Token renvoyé par le système<br>
* @param erreurArg <i>(CHAINE)</i> = Eventuel message d'erreur<br>
    */
   public static void fWD_registerPushNotification(WDObjet tokenArg,WDObjet erreurArg) {
      initExecProcGlobale("registerPushNotification");
      try {
         // déclaration des variables
         WDObjet vToken = new WDChaineA();

         // initalisation des variables paramètres
         WDObjet vp_Token = WDParametre.traiterParametre(tokenArg,1,false,30);
         WDObjet vp_Erreur = WDParametre.traiterParametre(erreurArg,2,false,16);

         // on stocke le token transmis par le système
         vToken.setValeur(vp_Token);

         // si on a bien reçu quelque chose
         if ( WDAPIChaine.taille(vToken).opSup(0) ) {
            // An unchanged token is neither saved nor sent to the server again.
            if ( vToken.opDiff(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getTokenFirebase()) ) {
               // si le token a changé
               // on le sauvegarde aussitôt
               GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_setTokenFirebase(vToken);
               // The token is saved before the server call. A failed server registration
               // clears it again, so the next call with the same token sends it once more.
               GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_saveFile();

               // on essaye de l'enregistrer sur le serveur
               // en cas d'échec on avertit
               WDObjet vNumSerie = new WDChaineU();
               vNumSerie.setValeur(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_getSerialNumber());
               if (GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_setTokenFirebase(vToken,vNumSerie).getBoolean() == false) {
                  GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_setTokenFirebase(new WDChaineU(""));
                  GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getParams().checkType(GWDCParameters.class).fWD_saveFile();
                  WDAPIDialogue.info("Erreur d’enregistrement du token sur le serveur !");

               }
            }
         } else {
            // on a remonté une erreur
            WDAPIDialogue.info(new WDChaineU("Erreur d’enregistrement : ").opPlus(vp_Erreur).getString());

         }

      } finally {
         finExecProcGlobale();
      }
   }

   /***
    * Thread d'envoi des données au serveur<br>
    *<br>* @wlanguage sendDataToServerThread()
*    */
   public static void fWD_sendDataToServerThread() {
      initExecProcGlobale("sendDataToServerThread");
      try {
         // déclaration des variables
         WDObjet vCheminFichier = new WDChaineU();
         WDObjet vListeScanFileNames = new WDChaineU();
         WDObjet vScanFilesAreOver = new WDBooleen();
         WDObjet vContenuFichier = new WDChaineU();
         // The thread uses its own App and Server instances. Only the serial number is copied from
         // the global server, once at start.
         WDObjet vApp = new WDInstance(new GWDCApp());
         WDObjet vServer = new WDInstance(new GWDCServer());
         vServer.checkType(GWDCServer.class).fWD_setSerial(GWDPNeoBadge.getInstance().vWD_gpServer.checkType(GWDCServer.class).fWD_getSerial());

         // On déclare à l'application que le thread tourne
         GWDPNeoBadge.getInstance().vWD_gpSendDataThreadIsRunning.setValeur(true);

         // Starts as not finished with an empty list, so the first pass only waits and then scans.
         vScanFilesAreOver.setValeur(false);
         vListeScanFileNames.setValeur("");

         // Boucle jusqu'à la fin du thread
         for(;;) {
            // The thread ends only when an exit is requested and the last scan found no file, so
            // files pending at that time are sent first.
            if ( GWDPNeoBadge.getInstance().vWD_gpAskToExitOutputThread.getBoolean() == true && vScanFilesAreOver.getBoolean() == true ) {
               // On indique qu'on vient de quitter le thread
               GWDPNeoBadge.getInstance().vWD_gpSendDataThreadIsRunning.setValeur(false);

               // Fin du thread
               WDAPIThread.threadFin();
               break;
            }
            if ( vListeScanFileNames.opDiff("") ) {
                // j'envoie chaque fichier de la liste au serveur
                {
                   IWDParcours __Parcours1 = null;
                   try {
                      // The file list is walked one line at a time, split on CR LF.
                      __Parcours1 = WDParcoursSousChaine.pourTout(vCheminFichier,null,null,vListeScanFileNames,"\015\012",2);

                      while(__Parcours1.testParcours())  {
                         // While sending is not allowed, files are skipped but kept on disk for a
                         // later pass.
                         if (GWDPNeoBadge.getInstance().vWD_gpSendOutputDataAllowed.getBoolean()) {
                            // je charge le fichier
                            vContenuFichier.setValeur(WDAPIFichier.fChargeTexte(__Parcours1.getVariableParcours().getString()));

                            // A file is deleted only after a successful send. A failed one stays
                            // in the directory and is sent again after the next scan.
                            if ( vServer.checkType(GWDCServer.class).fWD_sendData(GWDCServer.mWD_FORM_EVENT,new WDChaineU(""),vContenuFichier).getBoolean() ) {
                               // Suppression du fichier seulement s'il est bien envoyé
                               if ( WDAPIFichier.fSupprime(__Parcours1.getVariableParcours().getString()).getBoolean() == false ) {
                                  WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());

                               }
                            }

                         }

                      }
                   } finally {
                      if (__Parcours1 != null) {
                         __Parcours1.finParcours();
                         __Parcours1 = null;
                      }
                   }
                }

            }
            // Half a second between passes.
            WDAPIThread.threadPause(new WDEntier4(500));

            // la liste des fichiers à envoyer est refaite à chaque passage
            vListeScanFileNames.setValeur(WDAPIFichier.fListeFichier(WDAPIFichier.fConstruitChemin(vApp.checkType(GWDCApp.class).fWD_getDirectory(GWDCApp.mWD_DIR_FORMS_TO_SEND).getString(),"*.xml").getString(),new WDEntier4(2)));

            if ( vListeScanFileNames.opEgal("") ) {
               // Fin des envois et rien à envoyer
               vScanFilesAreOver.setValeur(true);

            } else {
               vScanFilesAreOver.setValeur(false);

            }
            WDAPIVM.multitache(new WDEntier4(-1));

         }

      } finally {
         finExecProcGlobale();
      }
   }

   /***
    * Charge les modèles de formulaires décrits dans une chaîne xml,<br>
    * les sauvegarde et les renvoie dans un tableau de formulaires<br>
    *<br> * @wlanguage setFormsToTemplate(CHAINE xml,tableau de GWDCForm)
    * @param xmlArg <i>(CHAINE)</i> = chaine contenant le xml de forms (Template)<br>
* @param formsArg <i>()</i> = tableau de form qui reçoit le résultat<br>
    */
   public static void fWD_setFormsToTemplate(WDObjet xmlArg,WDObjet formsArg) {
    	// Builds one form per named Form node of the xmlForms document, with its fields placed by
    	// order and its items sorted. It saves each form and, when an array is passed, returns
    	// them all in it.
    	initExecProcGlobale("setFormsToTemplate");
    	try {
    		// déclaration des variables
    		WDObjet vMessage = new WDChaineU();
    		WDObjet vXMLForm;
    		WDObjet vXMLFormsDetails;

    		WDObjet vNomFormulaire = new WDChaineU();

    		// Multiples valeurs
    		WDObjet vIDTForms = new WDEntier4();
    		WDObjet vIDTClientsTag = new WDEntier4();
    		WDObjet vFormParams = new WDChaineU();

    		WDObjet vNomChamp = new WDChaineU();
    		WDObjet vTypeChamp = new WDEntier4();
    		WDObjet vChampOrder = new WDEntier4();
    		WDObjet vChampIsMandatory = new WDBooleen();
    		WDObjet vChampParams = new WDChaineU();

    		WDObjet vEmptyItemsNumber = new WDEntier4();

    		WDObjet vCptForm = new WDEntier4();

    		WDObjet vXmlForms;

    		// initalisation des variables paramètres
    		WDObjet vp_XML = WDParametre.traiterParametre(xmlArg,1,false,16);
    		WDObjet vp_tForms = WDParametre.traiterParametreTableau(formsArg,2,false,new int[]{0},37,GWDCForm.class);

    		// on charge le document xml des formulaires
    		vMessage.setValeur("setFormsToTemplate : ");
    		vXmlForms = new WDInstance(new WDXMLDocument());
    		vXMLForm = new WDInstance(new WDXMLNoeud(null));
    		vXMLFormsDetails = new WDInstance(new WDXMLNoeud(null));
    		vXmlForms.setValeur(WDAPIXmlDINO.xmlOuvre(vp_XML,1));
    		// On an XML error the procedure shows the error and returns without building or saving
    		// any form.
    		if (WDObjet.ErreurDetectee.opEgal(true)) {
    			// sur une erreur XML, on sort
    			WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
    		} else {
    			vCptForm.setValeur(1);

    			WDObjet vTabForms = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
    				@Override
    				public WDObjet creerInstance() {
    					return null;
    				}

    				@Override
    				public int getTypeWL() {
    					return 37;
    				}

    				@Override
    				public Class getClasseWD() {
    					return GWDCForm.class;
    				}

    				@Override
    				public boolean isDynamique() {
    					return true;
    				}
    			});


    			{
    				IWDParcours __Parcours1 = null;
    				try {
    					__Parcours1 = WDParcoursFactory.pourTout(vXmlForms.get("xmlForms"), vXMLForm, null, null, new WDChaineU("Form"), 0, 2);
    					while(__Parcours1.testParcours())  {
    						// Form nodes with no nomFormulaire element are skipped entirely: no
    						// form is built, added or saved for them.
    						if (__Parcours1.getVariableParcours().get("nomFormulaire").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
    							WDObjet vForm = new WDInstance(new GWDCForm());

    							vIDTForms.setValeur(__Parcours1.getVariableParcours().get("IDTForms"));
    							vForm.checkType(GWDCForm.class).fWD_setDbFormId(vIDTForms);

    							vIDTClientsTag.setValeur(__Parcours1.getVariableParcours().get("IDTClientsTag"));
    							vForm.checkType(GWDCForm.class).fWD_setDbCustomerId(vIDTClientsTag);

    							vNomFormulaire.setValeur(__Parcours1.getVariableParcours().get("nomFormulaire"));
    							vForm.checkType(GWDCForm.class).fWD_setName(vNomFormulaire);

    							vFormParams.setValeur(__Parcours1.getVariableParcours().get("FormParams"));
    							vForm.checkType(GWDCForm.class).fWD_setParams(vFormParams);

    							// Empty fields are hidden only when the first ";"-separated item
    							// of the form params is exactly "1". Any other value, empty params
    							// included, keeps them shown.
    							if ( WDAPIChaine.extraitChaine(vForm.checkType(GWDCForm.class).fWD_getParams(),1,new WDChaineU(";")).opDiff("1") ) {
    								// Si le masquage des champs vides n'est pas demandé
    								vForm.checkType(GWDCForm.class).fWD_setHideEmptyFields(new WDBooleen(false));
    							} else {
    								vForm.checkType(GWDCForm.class).fWD_setHideEmptyFields(new WDBooleen(true));
    							}

    							WDObjet vFields;
    							{
    								vEmptyItemsNumber.setValeur(__Parcours1.getVariableParcours().get("FormDetails").getProp(EWDPropriete.PROP_OCCURRENCE));
    								// One slot per FormDetails node, so every field has room even
    								// when several fields share an order.
    								vFields = new WDTableauSimple(1,new int[]{vEmptyItemsNumber.getInt()},0,new IWDAllocateur() {
    									@Override
    									public WDObjet creerInstance() {
    										return null;
    									}

    									@Override
    									public int getTypeWL() {
    										return 37;
    									}

    									@Override
    									public Class getClasseWD() {
    										return GWDCField.class;
    									}

    									@Override
    									public boolean isDynamique() {
    										return true;
    									}
    								});
    							}



    							{
    								IWDParcours __Parcours2 = null;
    								try {
    									__Parcours2 = WDParcoursFactory.pourTout(__Parcours1.getVariableParcours(), vXMLFormsDetails, null, null, new WDChaineU("FormDetails"), 0, 2);
    									while(__Parcours2.testParcours())  {
    										WDObjet vCurrentField = new WDInstance(new GWDCField());
    										if (__Parcours2.getVariableParcours().get("NomChamp").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
    											vNomChamp.setValeur(__Parcours2.getVariableParcours().get("NomChamp"));
    											vCurrentField.checkType(GWDCField.class).fWD_setName(vNomChamp);

    											vTypeChamp.setValeur(__Parcours2.getVariableParcours().get("TypeChamp"));
    											vCurrentField.checkType(GWDCField.class).fWD_setType(vTypeChamp);

    											vChampOrder.setValeur(__Parcours2.getVariableParcours().get("ChampOrder"));
    											vCurrentField.checkType(GWDCField.class).fWD_setOrder(vChampOrder);

    											vChampIsMandatory.setValeur(__Parcours2.getVariableParcours().get("ChampIsMandatory"));
    											vCurrentField.checkType(GWDCField.class).fWD_setMandatory(vChampIsMandatory);

    											vChampParams.setValeur(__Parcours2.getVariableParcours().get("ChampParams"));
    											vCurrentField.checkType(GWDCField.class).fWD_setParams(vChampParams);



    											// Nombre de valeurs du champ
    											WDObjet vNbValues = new WDEntier4();
    											// The item count is stored before the loop, from the
    											// number of FormDetailValues nodes; the sort below
    											// reads it back.
    											vNbValues.setValeur(__Parcours2.getVariableParcours().get("FormDetailValues").getProp(EWDPropriete.PROP_OCCURRENCE));
    											vCurrentField.checkType(GWDCField.class).fWD_setNbOfItems(vNbValues);

    											WDEntier4 vMax3 = new WDEntier4(vNbValues);

    											WDObjet vI4 = new WDEntier4(1);
    											while (vI4.opInfEgal(vMax3)) {
    												// Extraction de la valeur du champ
    												WDObjet vFieldItem = new WDInstance(new GWDCFieldItem());
    												WDObjet vChampValue = new WDChaineU();
    												vChampValue.setValeur(__Parcours2.getVariableParcours().get("FormDetailValues").get(vI4).get("ChampValue"));

    												// Extraction du HTML à représenter pour la valeur
    												WDObjet vChampValueHTML = new WDChaineU();
    												// The HTML is decrypted and converted to Unicode
    												// before any search in it. An empty result leaves
    												// the item with no HTML.
    												vChampValueHTML.setValeur(WDAPIChaine.ansiVersUnicode(WDAPICrypt.decrypte(__Parcours2.getVariableParcours().get("FormDetailValues").get(vI4).get("ChampValueHTML"),"", 0)));

    												if ( vChampValueHTML.opDiff("") ) {
    													WDObjet vChampValueHTML2 = new WDChaineU();
    													WDObjet vCoupleIndexDebut2 = new WDEntier4();
    													WDObjet vCoupleIndexFin2 = new WDEntier4();
    													vChampValueHTML2.setValeur(vChampValueHTML);

    													vCoupleIndexDebut2.setValeur(WDAPIChaine.position(vChampValueHTML2,new WDChaineU("style=\"background-color: rgb")));
    													if ( vCoupleIndexDebut2.opDiff(0) ) {
    														// The search for ")" starts at the marker, so a
    														// parenthesis earlier in the HTML is not taken for
    														// the end of the colour.
    														vCoupleIndexFin2.setValeur(WDAPIChaine.position(vChampValueHTML2,new WDChaineU(")"),vCoupleIndexDebut2.getInt()));
    														// The colour is read from just after the
    														// 28-character marker up to and including the
    														// closing parenthesis. For example, with the marker
    														// at 10 and ")" at 46, it reads 9 characters from
    														// 38, such as "(1, 2, 3)".
    														vChampValueHTML2.setValeur(WDAPIChaine.milieu(vChampValueHTML2,vCoupleIndexDebut2.opPlus(28).getInt(),vCoupleIndexFin2.opMoins(vCoupleIndexDebut2.opPlus(27)).getInt()));
    													}
    													// Start position tested again because the text above
    													// was only cut down when the marker was found.
    													// Without the marker, the HTML is wrapped with no
    													// body style.
    													if ( vCoupleIndexDebut2.opDiff(0) ) {
    														// The copied parentheses follow "rgb" directly, so
    														// the body gets the same background as the inline
    														// style, and the full original HTML sits inside the
    														// wrapper.
    														vChampValueHTML2.setValeur((((new WDChaineU("<HTML><body style=\"background-color:rgb").opPlus(vChampValueHTML2)).opPlus("\">")).opPlus(vChampValueHTML)).opPlus("</HTML>"));
    													} else {
    														vChampValueHTML2.setValeur(((new WDChaineU("<HTML>").opPlus(vChampValueHTML)).opPlus("</HTML>")));

    													}
    													vChampValueHTML2.setValeur(WDAPIEncode.encode(vChampValueHTML2,2));
    													vFieldItem.checkType(GWDCFieldItem.class).fWD_setHtml(vChampValueHTML2);

    												}

    												if ( vCurrentField.checkType(GWDCField.class).fWD_getType().opEgal(GWDCServer.mWD_TYPE_COMBO)) {
    													// Si le champ est associé à une combo on n'a que les params
    													WDObjet vChampValueComboParams = new WDChaineU();
    													// A combo value may start with the 4-character
    													// prefix "(x) ". Only the text from position 5 on is
    													// kept as params.
    													if ( WDAPIChaine.gauche(vChampValue,4).opEgal("(x) ") ) {
    														vChampValueComboParams.setValeur(WDAPIChaine.milieu(vChampValue,5,WDAPIChaine.taille(vChampValue).getInt()));

    													} else {
    														vChampValueComboParams.setValeur(vChampValue);

    													}
    													vFieldItem.checkType(GWDCFieldItem.class).fWD_setParams(vChampValueComboParams);

    												} else {
    													// On extrait le premier élément
    													WDObjet vChampCodeValue = new WDChaineU();
    													// The value is split on ";": the first item gives
    													// the params and the second the displayed value. A
    													// missing item gives "" because neo_ExtraitChaine
    													// turns the end marker into an empty string.
    													vChampCodeValue.setValeur(fWD_neo_ExtraitChaine(vChampValue,new WDEntier4(1),new WDChaineU(";")));

    													// On extrait le second élément
    													WDObjet vChampTextValue = new WDChaineU();
    													vChampTextValue.setValeur(fWD_neo_ExtraitChaine(vChampValue,new WDEntier4(2),new WDChaineU(";")));

    													// Les 2 éléments donnent les params et la valeur de l'item
    													vFieldItem.checkType(GWDCFieldItem.class).fWD_setParams(vChampCodeValue);
    													vFieldItem.checkType(GWDCFieldItem.class).fWD_setValue(vChampTextValue);
    												}



    												vCurrentField.checkType(GWDCField.class).fWD_addItem(vFieldItem);

    												vI4.opInc();
    											}

    											// Tri des items par ordre alphabetique de leurs params
    											{
    												WDObjet t1Collection = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
    													@Override
    													public WDObjet creerInstance() {
    														return null;
    													}

    													@Override
    													public int getTypeWL() {
    														return 37;
    													}

    													@Override
    													public Class getClasseWD() {
    														return GWDCFieldItem.class;
    													}

    													@Override
    													public boolean isDynamique() {
    														return true;
    													}
    												});

    												WDObjet vItemCourant = new WDInstanceDynamique(GWDCFieldItem.class);

    												WDObjet vI2 = new WDEntier4();
    												t1Collection.setValeur(vCurrentField.checkType(GWDCField.class).fWD_getItemsList());
    												// Bound is the item count set from the
    												// FormDetailValues occurrences before the items were
    												// added, so it matches the list being sorted.
    												WDEntier4 vMax2 = new WDEntier4(vCurrentField.checkType(GWDCField.class).fWD_getNbOfItems());

    												WDObjet vI = new WDEntier4(1);
    												while (vI.opInfEgal(vMax2)) {
    													vItemCourant.setValeur(t1Collection.get(vI));

    													// Tri par insertion
    													// on remonte l'item tant que son prédecesseur est plus loin
    													{
    														WDEntier4 vMini = new WDEntier4(1);
    														vI2.setValeur(vI);
    														// Insertion sort on the item params. The strict
    														// "greater than zero" test stops on equal keys, so
    														// items with the same params keep their input order.
    														// The vI2 > 1 guard keeps the read at vI2-1 inside
    														// the array.
    														while (vI2.opSupEgal(vMini) && ((vI2.opSup(1) && WDAPIChaine.chaineCompare((t1Collection.get(vI2.opMoins(1))).checkType(GWDCFieldItem.class).fWD_getParams(), vItemCourant.checkType(GWDCFieldItem.class).fWD_getParams(),136).opSup(0)))) {
    															// Sur le seul critere de la clef
    															t1Collection.get(vI2).setValeur(t1Collection.get(vI2.opMoins(1)));
    															vI2.setValeur(vI2.opPlus(-1));
    														}
    														// A la position donnée
    														t1Collection.get(vI2).setValeur(vItemCourant);
    													}

    													vI.opInc();
    												}

    												vCurrentField.checkType(GWDCField.class).fWD_setItemsList(t1Collection);
    											}

    										}

    										// Each field goes to the slot given by its order. When
    										// that slot is already taken, the field takes the
    										// first empty slot instead, so it is not dropped while
    										// free slots remain.
    										if (!(vFields.get(vCurrentField.checkType(GWDCField.class).fWD_getOrder())).isNull())  {
    											WDEntier4 vMax2 = new WDEntier4(vFields.getProp(EWDPropriete.PROP_OCCURRENCE));
    											WDObjet vI2 = new WDEntier4(1);
    											while (vI2.opInfEgal(vMax2)) {
    												// Première case libre
    												if (vFields.get(vI2).isNull()) {
    													vCurrentField.checkType(GWDCField.class).fWD_setIndex(vI2);
    													vFields.get(vI2).setValeur(vCurrentField);
    													break;
    												}
    												vI2.opInc();
    											}

    										} else {
    											vCurrentField.checkType(GWDCField.class).fWD_setIndex(vCurrentField.checkType(GWDCField.class).fWD_getOrder());
    											vFields.get(vCurrentField.checkType(GWDCField.class).fWD_getOrder()).setValeur(vCurrentField);
    										}
    									}
    								} finally {
    									if (__Parcours2 != null) {
    										__Parcours2.finParcours();
    										__Parcours2 = null;
    									}
    								}
    							}

    							// On supprime les cases non utilisees
    							{
    								WDEntier4 vMax2 = new WDEntier4(1);
    								// Empty slots are removed from the last index down, so a
    								// deletion never shifts a slot that has yet to be checked.
    								WDObjet vI2 = new WDEntier4(vFields.getProp(EWDPropriete.PROP_OCCURRENCE));
    								while (vI2.opSupEgal(vMax2)) {
    									if (vFields.get(vI2).isNull()) {
    										WDAPICollection.supprime(vFields,vI2);

    									}
    									vI2.setValeur(vI2.opPlus(-1));
    								}
    							}

    							vForm.checkType(GWDCForm.class).fWD_setFieldsList(vFields);
    							// Forms are added to vTabForms in document order, one per named
    							// Form node.
    							WDAPITableau.tableauAjoute(vTabForms,vForm);
    							vForm.checkType(GWDCForm.class).fWD_setFormsList(vTabForms);

    							vCptForm.setValeur(vCptForm.opPlus(1));

    							vForm.checkType(GWDCForm.class).fWD_setDirectory(GWDPNeoBadge.getInstance().vWD_gpApp.checkType(GWDCApp.class).fWD_getDirectory(GWDCApp.mWD_DIR_FORMS_TEMPLATE));
    							// Each form is saved as Form_N.xml, N being its rank in vTabForms.
    							vForm.checkType(GWDCForm.class).fWD_save(new WDChaineU("Form_").opPlus(vTabForms.getProp(EWDPropriete.PROP_OCCURRENCE)).opPlus(".xml"));
    						}
    					}
    				} finally {
    					if (__Parcours1 != null) {
    						__Parcours1.finParcours();
    						__Parcours1 = null;
    					}
    				}
    			}
    			// The caller's array is replaced only when one was passed. After an XML error it
    			// is left untouched.
    			if (vp_tForms.isNotNull()) {
    				// Si j'ai reçu une collection pour servir de résultat
    				vp_tForms.setValeur(vTabForms);

    			}
    		}
    	} finally {
    		finExecProcGlobale();
    	}
   }

}
