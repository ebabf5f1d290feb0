package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPITableau;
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
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Form window: one row per field of the form pForm, in order, built when the window opens (its
 * name, marked when mandatory, and the control of its type). Text, date, NFC, GPS and snapshot
 * values, combo lines and check boxes are edited in the rows and written to the form by BTN_Valider,
 * which saves the form (save_<idSubform>.xml in its folder); BTN_Annuler drops them. Drawing and
 * e-mail fields are filled by FEN_Edition and FEN_Email, which write the field and ask this window
 * to show the form again; a chrono field is started and stopped from its row.
 */
public class GWDFFEN_FormsTemplate extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPNeoBadge.getInstance().mWD_FEN_FormsTemplate;
		}
	}

	private static final int HAUTEUR_LIGNE = 48;

	public WDObjet vWD_pForm = WDVarNonAllouee.ref;
	public WDObjet vWD_p2 = WDVarNonAllouee.ref;
	public WDObjet vWD_mY = WDVarNonAllouee.ref;

	public GWDLIB_FormName mWD_LIB_FormName;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Annuler mWD_BTN_Annuler;

	/**
	 * FEN_FormsTemplate : déclaration des paramètres (le formulaire, puis une chaîne que FEN_MAIN
	 * passe vide) et de la position de la prochaine ligne.
	 */
	@Override
	public void declarerGlobale(WDObjet[] _tWDParams_)
	{
		super.declarerGlobale(_tWDParams_);
		int nWDNbParam = (_tWDParams_ != null ? _tWDParams_.length : 0);

		if(nWDNbParam>0)
		{
			vWD_pForm = _tWDParams_[0];
		}
		else
		{
			vWD_pForm = null;
			erreurPassageParametreFenetre(nWDNbParam, 1);
		}
		super.ajouterVariableGlobale("pForm", vWD_pForm);
		if(1<nWDNbParam)
		{
			vWD_p2 = _tWDParams_[1];
		}
		else
		{
			vWD_p2 = null;
			erreurPassageParametreFenetre(nWDNbParam, 2);
		}
		super.ajouterVariableGlobale("p2", vWD_p2);
		vWD_pForm = WDParametre.traiterParametreClasse(vWD_pForm, 1, false, GWDCForm.class, 37);
		vWD_p2 = WDParametre.traiterParametre(vWD_p2, 2, false, 16);
		vWD_mY = new WDEntier4();
		super.ajouterVariableGlobale("mY", vWD_mY);
	}

	/**
	 * FEN_FormsTemplate : le nom du formulaire, puis une ligne par champ.
	 */
	@Override
	public void init()
	{
		super.init();
		mWD_LIB_FormName.setValeur(vWD_pForm.checkType(GWDCForm.class).fWD_getName());
		vWD_mY.setValeur(56);
		WDObjet vWD_fields = vWD_pForm.checkType(GWDCForm.class).fWD_getFieldsList();
		WDEntier4 vWD_nb = new WDEntier4(WDAPITableau.tableauOccurrence(vWD_fields));
		for(WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_nb); vWD_i.opInc())
		{
			fWD_addFieldRow(vWD_fields.get(vWD_i).checkType(GWDCField.class));
		}
	}

	/**
	 * Shown again (processing 17, after FEN_Edition saved a drawing): the form again.
	 */
	@Override
	public void priseDeFocus()
	{
		super.priseDeFocus();
		fWD_askForRefresh();
	}

	@Override
	public void activerEcoute()
	{
		super.activerEcouteurFocus();
	}

	/**
	 * Adds the rows of one field: its name (with " *" when mandatory), then the control of its type.
	 */
	private void fWD_addFieldRow(GWDCField pField)
	{
		GWDLIB_Nom vWD_nom = new GWDLIB_Nom();
		vWD_nom.fWD_place(pField, vWD_mY.getInt(), 304);
		if(pField.fWD_isMandatory().getBoolean())
		{
			vWD_nom.setValeur(pField.fWD_getName().opPlus(" *"));
			vWD_nom.setCouleur(0x0000ff);
		}
		vWD_mY.setValeur(vWD_mY.opPlus(32));
		WDObjet vWD_type = pField.fWD_getType();
		if(vWD_type.opEgal(GWDCServer.mWD_TYPE_COMBO))
		{
			new GWDCOMBO_Valeur().fWD_place(pField, vWD_mY.getInt(), 304);
		}
		else if(vWD_type.opEgal(GWDCServer.mWD_TYPE_CHECKBOXES))
		{
			new GWDINT_Cases().fWD_place(pField, vWD_mY.getInt(), 304);
			vWD_mY.setValeur(vWD_mY.opPlus(HAUTEUR_LIGNE * pField.fWD_getNbOfItems().getInt() + 8));
			return;
		}
		else if(vWD_type.opEgal(GWDCServer.mWD_TYPE_HTML))
		{
			for(WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(pField.fWD_getNbOfItems()); vWD_i.opInc())
			{
				GWDBTN_Action vWD_btn = new GWDBTN_Action();
				vWD_btn.vWD_item = pField.fWD_getItem(vWD_i).checkType(GWDCFieldItem.class);
				vWD_btn.vWD_item.fWD_setLabel(vWD_btn.vWD_item.fWD_getValue());
				vWD_btn.fWD_place(pField, 8, vWD_mY.getInt(), 304);
				vWD_btn.setLibelle(vWD_btn.vWD_item.fWD_getLabel());
				vWD_mY.setValeur(vWD_mY.opPlus(HAUTEUR_LIGNE));
			}
			return;
		}
		else if(vWD_type.opEgal(GWDCServer.mWD_TYPE_DRAWING)||vWD_type.opEgal(GWDCServer.mWD_TYPE_EMAIL))
		{
			new GWDLIB_Valeur().fWD_place(pField, vWD_mY.getInt(), 200);
			GWDBTN_Action vWD_btn = new GWDBTN_Action();
			vWD_btn.fWD_place(pField, 216, vWD_mY.getInt(), 96);
			vWD_btn.setLibelle(vWD_type.opEgal(GWDCServer.mWD_TYPE_DRAWING) ? WDChaineMultilangue.getString("Dessin", "Drawing", "Drawing") : WDChaineMultilangue.getString("E-mail", "E-mail", "E-mail"));
		}
		else if(vWD_type.opEgal(GWDCServer.mWD_TYPE_CHRONO))
		{
			GWDLIB_Valeur vWD_valeur = new GWDLIB_Valeur();
			vWD_valeur.fWD_place(pField, vWD_mY.getInt(), 248);
			new GWDIMG_Action().fWD_place(pField, vWD_valeur, vWD_mY.getInt());
		}
		else
		{
			// Texte, date, photo (noms de fichiers), NFC et GPS : une saisie, un bouton pour NFC et GPS
			boolean vWD_capteur = vWD_type.opEgal(GWDCServer.mWD_TYPE_NFC)||vWD_type.opEgal(GWDCServer.mWD_TYPE_GPS);
			GWDSAI_Valeur vWD_saisie = new GWDSAI_Valeur();
			vWD_saisie.fWD_place(pField, vWD_mY.getInt(), vWD_capteur ? 248 : 304);
			if(vWD_capteur)
			{
				new GWDIMG_Action().fWD_place(pField, vWD_saisie, vWD_mY.getInt());
			}
		}
		vWD_mY.setValeur(vWD_mY.opPlus(HAUTEUR_LIGNE + 8));
	}

	/** The text of an item: the second part of its ";"-separated params, else the params. */
	private static WDObjet fWD_itemLabel(GWDCFieldItem pItem)
	{
		WDObjet vWD_label = GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(pItem.fWD_getParams(), new WDEntier4(2), new WDChaineU(";"));
		return vWD_label.opDiff("") ? vWD_label : pItem.fWD_getParams();
	}

	/** A field changed by this window: its date, and the form marked modified. */
	private void fWD_fieldModified(GWDCField pField)
	{
		pField.fWD_setDate(WDAPIDate.dateHeureSys());
		vWD_pForm.checkType(GWDCForm.class).fWD_setWasModified(new WDBooleen(true));
	}

	/**
	 * Procédure locale askForRefresh : affiche à nouveau les valeurs que d'autres fenêtres ont
	 * écrites dans le formulaire (dessin, e-mails) ; les saisies en cours restent.
	 */
	public void fWD_askForRefresh()
	{
		initExecProcLocale("askForRefresh");
		try
		{
			for(Champ vWD_champ : getChamps())
			{
				if(vWD_champ instanceof GWDLIB_Valeur)
				{
					((GWDLIB_Valeur) vWD_champ).fWD_affiche();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale lUpdate_Emails : les adresses choisies dans FEN_Email, séparées par ";",
	 * deviennent la valeur du champ e-mail.
	 */
	public void fWD_lUpdate_Emails(WDObjet pField, WDObjet pEmails)
	{
		initExecProcLocale("lUpdate_Emails");
		try
		{
			WDObjet vWD_field = WDParametre.traiterParametreClasse(pField, 1, false, GWDCField.class, 37);
			WDObjet vWD_valeur = new WDChaineU("");
			WDEntier4 vWD_nb = new WDEntier4(WDAPITableau.tableauOccurrence(pEmails));
			for(WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_nb); vWD_i.opInc())
			{
				vWD_valeur.setValeur(vWD_valeur.opEgal("") ? pEmails.get(vWD_i) : vWD_valeur.opPlus(";").opPlus(pEmails.get(vWD_i)));
			}
			vWD_field.checkType(GWDCField.class).fWD_setValue(vWD_valeur);
			fWD_fieldModified(vWD_field.checkType(GWDCField.class));
			fWD_askForRefresh();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_FormName = new GWDLIB_FormName();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_FormsTemplate");
		super.setType(1);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 480);
		super.setTitre(WDChaineMultilangue.getString("Formulaire", "Form", "Form"));
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_LIB_FormName.initialiserObjet();
		super.ajouter("LIB_FormName", mWD_LIB_FormName);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		super.terminerInitialisation();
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
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "170 ACTIVANDROID 4-HOLOLIGHT#WM";
	}

	class GWDLIB_FormName extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setNom("LIB_FormName");
			super.setType(3);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(136, 40);
			super.setVisibleInitial(true);
			super.setCadrageVertical(1);
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Valider", "OK", "OK"));
			super.setPositionInitiale(152, 4);
			super.setTailleInitiale(80, 48);
			super.setVisibleInitial(true);
			super.setTypeBouton(1);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\Ok.png", "", ""), 0, 2, 1, null, null, null);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Evenement "Clic" : les saisies vont dans le formulaire, qui est sauvé s'il a changé
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			for(Champ vWD_champ : getChamps())
			{
				if(vWD_champ instanceof GWDLigne)
				{
					((GWDLigne) vWD_champ).fWD_valide();
				}
			}
			GWDCForm vWD_form = vWD_pForm.checkType(GWDCForm.class);
			if(vWD_form.fWD_wasModified().getBoolean() && vWD_form.fWD_check().getBoolean())
			{
				vWD_form.fWD_save(new WDChaineU(""));
			}
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Annuler extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Cancel", "Cancel"));
			super.setPositionInitiale(236, 4);
			super.setTailleInitiale(80, 48);
			super.setVisibleInitial(true);
			super.setTypeBouton(3);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\ICON_GOTOBACK_42.png", "", ""), 0, 2, 1, null, null, null);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Evenement "Clic" : les saisies en cours sont abandonnées
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/** A row control edited in the window: BTN_Valider writes it to its field. */
	interface GWDLigne
	{
		void fWD_valide();
	}

	/** Places a row control of pField at (pX, pY) and adds it to the open window. */
	private void fWD_ajouteLigne(Champ pChamp, String pNom, GWDCField pField, int pX, int pY, int pLargeur, int pHauteur)
	{
		pChamp.initialiserObjet();
		pChamp.setFenetre(getWDFenetreThis());
		pChamp.setNom(pNom + pField.fWD_getIndex().getString());
		pChamp.setPositionInitiale(pX, pY);
		pChamp.setTailleInitiale(pLargeur, pHauteur);
		pChamp.setVisibleInitial(true);
		pChamp.activerEcoute();
		super.ajouter(pChamp.getNom(), pChamp);
	}

	class GWDLIB_Nom extends WDLibelle
	{
		void fWD_place(GWDCField pField, int pY, int pLargeur)
		{
			setValeur(pField.fWD_getName());
			fWD_ajouteLigne(this, "LIB_Nom", pField, 8, pY, pLargeur, 32);
		}
	}

	/** Text, date, snapshot file names, NFC tag or GPS position: the value, typed or read. */
	class GWDSAI_Valeur extends WDChampSaisieMultiLigne implements GWDLigne
	{
		GWDCField vWD_field;

		void fWD_place(GWDCField pField, int pY, int pLargeur)
		{
			vWD_field = pField;
			if(pField.fWD_getType().opEgal(GWDCServer.mWD_TYPE_DATE))
			{
				// Une date : saisie et affichée en JJ/MM/AAAA, gardée en AAAAMMJJ
				setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));
			}
			setValeur(pField.fWD_getValue());
			fWD_ajouteLigne(this, "SAI_Valeur", pField, 8, pY, pLargeur, HAUTEUR_LIGNE);
		}

		public void fWD_valide()
		{
			if(getValeur().opDiff(vWD_field.fWD_getValue()))
			{
				vWD_field.fWD_setValue(getValeur());
				fWD_fieldModified(vWD_field);
			}
		}
	}

	/** A combo: an empty first line, then the items; the value is the text of the line chosen. */
	class GWDCOMBO_Valeur extends WDCombo implements GWDLigne
	{
		GWDCField vWD_field;

		void fWD_place(GWDCField pField, int pY, int pLargeur)
		{
			vWD_field = pField;
			fWD_ajouteLigne(this, "COMBO_Valeur", pField, 8, pY, pLargeur, HAUTEUR_LIGNE);
			WDAPIListe.listeAjoute(this, "");
			for(WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(pField.fWD_getNbOfItems()); vWD_i.opInc())
			{
				GWDCFieldItem vWD_item = pField.fWD_getItem(vWD_i).checkType(GWDCFieldItem.class);
				vWD_item.fWD_setLabel(fWD_itemLabel(vWD_item));
				WDAPIListe.listeAjoute(this, vWD_item.fWD_getLabel().getString());
			}
			setValeur(pField.fWD_getLineSelected().opSup(1) ? pField.fWD_getLineSelected() : new WDEntier4(1));
		}

		public void fWD_valide()
		{
			WDObjet vWD_ligne = getValeur();
			if(vWD_ligne.opSup(0) && vWD_ligne.opDiff(vWD_field.fWD_getLineSelected().opSup(1) ? vWD_field.fWD_getLineSelected() : new WDEntier4(1)))
			{
				vWD_field.fWD_setLineSelected(vWD_ligne);
				vWD_field.fWD_setValue(vWD_ligne.opSup(1) ? vWD_field.fWD_getItem(vWD_ligne.opMoins(1)).checkType(GWDCFieldItem.class).fWD_getLabel() : new WDChaineU(""));
				fWD_fieldModified(vWD_field);
			}
		}
	}

	/** Check boxes: one option per item, ticked when the item's value is 1. */
	class GWDINT_Cases extends WDInterrupteur implements GWDLigne
	{
		GWDCField vWD_field;

		void fWD_place(GWDCField pField, int pY, int pLargeur)
		{
			vWD_field = pField;
			for(WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(pField.fWD_getNbOfItems()); vWD_i.opInc())
			{
				GWDCFieldItem vWD_item = pField.fWD_getItem(vWD_i).checkType(GWDCFieldItem.class);
				vWD_item.fWD_setLabel(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_item.fWD_getParams(), new WDEntier4(1), new WDChaineU(";")));
				WDCaseACocherNatif vWD_option = new WDCaseACocherNatif();
				ajouterOption(vWD_option);
				vWD_option.setLibelle(vWD_item.fWD_getLabel());
				vWD_option.setValeur(vWD_item.fWD_getValue().opEgal(1));
			}
			fWD_ajouteLigne(this, "INT_Cases", pField, 8, pY, pLargeur, HAUTEUR_LIGNE * pField.fWD_getNbOfItems().getInt());
		}

		public void fWD_valide()
		{
			for(WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_field.fWD_getNbOfItems()); vWD_i.opInc())
			{
				GWDCFieldItem vWD_item = vWD_field.fWD_getItem(vWD_i).checkType(GWDCFieldItem.class);
				if(get(vWD_i).opDiff(vWD_item.fWD_getValue().opEgal(1) ? 1 : 0))
				{
					vWD_item.fWD_setValue(get(vWD_i));
					fWD_fieldModified(vWD_field);
				}
			}
		}
	}

	/** Drawing file, e-mail addresses or chrono, as written in the field. */
	class GWDLIB_Valeur extends WDLibelle
	{
		GWDCField vWD_field;

		void fWD_place(GWDCField pField, int pY, int pLargeur)
		{
			vWD_field = pField;
			fWD_ajouteLigne(this, "LIB_Valeur", pField, 8, pY, pLargeur, HAUTEUR_LIGNE);
			fWD_affiche();
		}

		void fWD_affiche()
		{
			if(vWD_field.fWD_getType().opEgal(GWDCServer.mWD_TYPE_CHRONO) && vWD_field.fWD_getValue().opDiff(""))
			{
				setValeur(WDAPIDate.dureeVersChaine(vWD_field.fWD_getChronoDuration(), new WDChaineU("HH:MM:SS")));
			}
			else
			{
				setValeur(vWD_field.fWD_getValue());
			}
		}
	}

	/** Opens the window that fills a drawing or e-mail field, or shows an HTML item. */
	class GWDBTN_Action extends WDBouton
	{
		GWDCField vWD_field;
		GWDCFieldItem vWD_item;

		void fWD_place(GWDCField pField, int pX, int pY, int pLargeur)
		{
			vWD_field = pField;
			fWD_ajouteLigne(this, "BTN_Action", pField, pX, pY, pLargeur, HAUTEUR_LIGNE);
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(vWD_item != null)
			{
				WDAPIFenetre.ouvreSoeur(GWDPNeoBadge.getInstance().mWD_FEN_Html, new WDObjet[] {new WDInstance(vWD_item)});
			}
			else if(vWD_field.fWD_getType().opEgal(GWDCServer.mWD_TYPE_DRAWING))
			{
				WDAPIFenetre.ouvreSoeur(GWDPNeoBadge.getInstance().mWD_FEN_Edition, new WDObjet[] {vWD_pForm, new WDInstance(vWD_field)});
			}
			else
			{
				WDAPIFenetre.ouvreSoeur(GWDPNeoBadge.getInstance().mWD_FEN_Email, new WDObjet[] {vWD_pForm, new WDInstance(vWD_field)});
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/** NFC and GPS fill the value of their row; a chrono is started and stopped. */
	class GWDIMG_Action extends WDChampImage
	{
		GWDCField vWD_field;
		Champ vWD_valeur;

		void fWD_place(GWDCField pField, Champ pValeur, int pY)
		{
			vWD_field = pField;
			vWD_valeur = pValeur;
			fWD_ajouteLigne(this, "IMG_Action", pField, 320 - 8 - HAUTEUR_LIGNE, pY, HAUTEUR_LIGNE, HAUTEUR_LIGNE);
			fWD_image();
		}

		void fWD_image()
		{
			WDObjet vWD_type = vWD_field.fWD_getType();
			if(vWD_type.opEgal(GWDCServer.mWD_TYPE_NFC))
			{
				setValeur("C:\\Mes Projets Mobile\\neoBadge\\Icones\\ICON_NFC_WHITE.png");
			}
			else if(vWD_type.opEgal(GWDCServer.mWD_TYPE_GPS))
			{
				setValeur("C:\\Mes Projets Mobile\\neoBadge\\Icones\\ICON_WHITEGPS.png");
			}
			else
			{
				setValeur(WDAPIDiversSTD.estImpair(vWD_field.fWD_getNbOfItems()).getBoolean() ? "Icon_Chrono_96x96.png" : "Icon_ChronoGrey_96x96.png");
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_type = vWD_field.fWD_getType();
			if(vWD_type.opEgal(GWDCServer.mWD_TYPE_NFC))
			{
				WDObjet vWD_tag = WDAPINFC.NFCLitTag();
				if(!WDObjet.ErreurDetectee.getBoolean())
				{
					vWD_valeur.setValeur(WDAPIDiversSTD.bufferVersHexa(vWD_tag.getProp(EWDPropriete.PROP_IDENTIFIANT)));
				}
			}
			else if(vWD_type.opEgal(GWDCServer.mWD_TYPE_GPS))
			{
				WDObjet vWD_position = WDAPIGPS.gpsDernierePosition();
				if(vWD_position.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean())
				{
					vWD_valeur.setValeur(vWD_position.getProp(EWDPropriete.PROP_LATITUDE).opPlus(";").opPlus(vWD_position.getProp(EWDPropriete.PROP_LONGITUDE)));
				}
			}
			else
			{
				// Chrono : un horodatage de départ ou d'arrêt de plus, le chrono du champ suit
				GWDCFieldItem vWD_item = new GWDCFieldItem();
				vWD_item.fWD_setValue(WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(), "AAAAMMJJHHmmSSCC"));
				if(WDAPIDiversSTD.estImpair(vWD_field.fWD_getNbOfItems()).getBoolean())
				{
					vWD_field.fWD_addItem(new WDInstance(vWD_item));
					vWD_field.fWD_stopChrono();
				}
				else
				{
					if(vWD_field.fWD_getValue().opEgal(""))
					{
						vWD_field.fWD_setValue(WDAPIDate.dateHeureSys());
					}
					vWD_field.fWD_addItem(new WDInstance(vWD_item));
					vWD_field.fWD_setChronoNumber(vWD_field.fWD_getIndex().opPlus(10));
					vWD_field.fWD_startChrono(new WDEntier4(0));
				}
				fWD_fieldModified(vWD_field);
				fWD_image();
				fWD_askForRefresh();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
