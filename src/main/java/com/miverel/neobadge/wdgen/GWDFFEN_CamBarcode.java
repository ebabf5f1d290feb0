/*
 * Shows a camera window that decodes barcodes and acts on each read according to the first window
 * parameter, pBehaviour. With 1, the code is written into the second parameter, pTadId, and the
 * window closes. With 2, each code that differs from the previous one is toasted and sent to the
 * server. declarerGlobale maps the parameters and creates mLastBarcode, and init clears it.
 * creerChamps builds the camera, close button and action bar, which initialiserObjet then
 * configures and attaches. After setup, the camera's decode callback is where pBehaviour is read
 * and pTadId and mLastBarcode are changed.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_CamBarcode extends WDFenetre
{
	/**
	 * Links the Android activity to this window by returning the instance held in the project
	 * singleton's mWD_FEN_CamBarcode field, not a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPNeoBadge.getInstance().mWD_FEN_CamBarcode;
		}
	}

	/**
	 * Selects the decode behaviour; only the values 1 and 2 trigger any action in
	 * fWD_decodageCodeBarres.
	 */
	public WDObjet vWD_pBehaviour = WDVarNonAllouee.ref;
	/**
	 * Receives the decoded code in mode 1; it is left untouched in mode 2.
	 */
	public WDObjet vWD_pTadId = WDVarNonAllouee.ref;
	/**
	 * Holds the last code sent in mode 2, so that an identical consecutive read is ignored.
	 */
	public WDObjet vWD_mLastBarcode = WDVarNonAllouee.ref;

	public GWDCAM_BarcodeLearning mWD_CAM_BarcodeLearning;
	public GWDBTN_Close mWD_BTN_Close;
	public GWDActionBar mWD_ActionBar;

	@Override
	public void declarerGlobale(WDObjet[] _tWDParams_)
	{
		super.declarerGlobale(_tWDParams_);
		// Counts the parameters, treating a null array as zero, so that the index checks below
		// never read past the array.
		int nWDNbParam = (_tWDParams_ != null ? _tWDParams_.length : 0);

		// The first parameter sits at index 0. When it is absent, the field is set to null and the
		// framework's parameter error routine is told that parameter 1 is missing.
		if(nWDNbParam>0)
		{
			vWD_pBehaviour = _tWDParams_[0];
		}
		else
		{
			vWD_pBehaviour = null;
			erreurPassageParametreFenetre(nWDNbParam, 1);
		}
		super.ajouterVariableGlobale("pBehaviour", vWD_pBehaviour);
		// Same handling for the second parameter at index 1, reported as parameter 2 when absent.
		if(1<nWDNbParam)
		{
			vWD_pTadId = _tWDParams_[1];
		}
		else
		{
			vWD_pTadId = null;
			erreurPassageParametreFenetre(nWDNbParam, 2);
		}
		super.ajouterVariableGlobale("pTadId", vWD_pTadId);

		//
		// Declaration des variables globales et mapping sur les objets transmis en paramètre
		//
		vWD_pBehaviour = WDParametre.traiterParametre(vWD_pBehaviour, 1, false, 8);
		vWD_pTadId = WDParametre.traiterParametre(vWD_pTadId, 2, false, 16);
		// Replaces the unallocated placeholder with a real string. init calls setValeur on this
		// field, so init depends on declarerGlobale having run first.
		vWD_mLastBarcode = new WDChaineU();

		super.ajouterVariableGlobale("mLastBarcode", vWD_mLastBarcode);
	}

	@Override
	public void init()
	{
		super.init();
		// Clears the value so that the first code read in this window is compared against an empty
		// previous value.
		vWD_mLastBarcode.setValeur("");
	}

	@Override
	protected void creerChamps()
	{
		// The three field objects must exist before initialiserObjet runs, because that method
		// calls initialiserObjet on each one and would throw a NullPointerException on a null
		// field.
		mWD_CAM_BarcodeLearning = new GWDCAM_BarcodeLearning();
		mWD_BTN_Close = new GWDBTN_Close();
		mWD_ActionBar = new GWDActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3217250815625406224L);
		super.setChecksum("1603869723");
		super.setNom("FEN_CamBarcode");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 407);
		super.setTitre(WDChaineMultilangue.getString("Lecteur code à barres", "Barcode reader", "Barcode reader"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", "", ""), 4, 0, 1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(0x80ff);
		// This class overrides activerEcoute with an empty body, so at window level the call
		// registers nothing.
		activerEcoute();

		// Each control is configured first and then added under its name, and
		// terminerInitialisation is called last, once all children and the action bar are
		// attached.
		mWD_CAM_BarcodeLearning.initialiserObjet();
		super.ajouter("CAM_BarcodeLearning", mWD_CAM_BarcodeLearning);

		mWD_BTN_Close.initialiserObjet();
		super.ajouter("BTN_Close", mWD_BTN_Close);
		mWD_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both resolve to the same GWDPNeoBadge singleton.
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
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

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
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public String getNomGabarit()
	{
		return "170 ACTIVANDROID 4-HOLOLIGHT#WM";
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Button whose click closes the window. It starts hidden and is placed at a negative x
	 * position.
	 */
	class GWDBTN_Close extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CamBarcode.this.getWDFenetreThis());
			super.setQuid(3217250991720547277L);
			super.setChecksum("1600963496");
			super.setNom("BTN_Close");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Fermer", "Close", "Close"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-328, 204);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(false);
			super.setAltitude(2);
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
			super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -9.0, 0)
			, 0, 0);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -9.0, 0)
			, 0, 0);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -9.0, 0)
			, 0, 0);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN( 2, 0xdddddd, 0x5d5d5d, 0xe6e6e6, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN( 2, 0xdddddd, 0x5d5d5d, 0xe6e6e6, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN( 2, 0xdddddd, 0x5d5d5d, 0xe6e6e6, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);

			super.setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\neoBadge\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10", "##SYSTEM##C:\\Mes Projets Mobile\\neoBadge\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10", "##SYSTEM##C:\\Mes Projets Mobile\\neoBadge\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the window is closed.
			super.clicSurBoutonGauche();
			// Fermeture de la fenêtre
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			// Only the click listener is enabled, which is what makes clicSurBoutonGauche
			// reachable.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Camera control. Its barcode decode event is routed to fWD_decodageCodeBarres, and it
	 * registers no other listeners.
	 */
	class GWDCAM_BarcodeLearning extends WDChampCamera
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CamBarcode.this.getWDFenetreThis());
			super.setQuid(3217250991720416142L);
			super.setChecksum("1600841481");
			super.setNom("CAM_BarcodeLearning");
			super.setType(24);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCouleurFond(-1);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 391);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setParamDecodageCodeBarres(1, 0, 60);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -28.0, 0)
			, -1, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 0xf1000000, 0xf3000000, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void decodageCodeBarres()
		{
			// Registers the handler by its method name as a string, so renaming
			// fWD_decodageCodeBarres also requires changing this literal.
			setCallbackPCodeDecodage("fWD_decodageCodeBarres");
		}

		public WDObjet fWD_decodageCodeBarres(WDObjet _oWDParam)
		{
			WDObjet vWD_vCode = new WDChaineU();
			// Converts the raw event parameter into a WDCodeBarres object, whose content property
			// provides the decoded text.
			WDObjet vWD_cbp_vCode = WDParametre.traiterParametreClasse(_oWDParam, 1, false, WDCodeBarres.class, 111);

			// Seuls les 8 derniers caractères du code lu sont conservés
			vWD_vCode.setValeur(WDAPIChaine.droite(vWD_cbp_vCode.getProp(EWDPropriete.PROP_CONTENU), 8));
			// Mode 1 : lecture de l'identifiant du tag puis fermeture ; mode 2 : envoi au serveur de chaque nouveau code
			if (GWDFFEN_CamBarcode.this.vWD_pBehaviour.opEgal(1)) {
				// Mode 1 stores the 8-character right part kept in vCode in pTadId, as mode 2 sends
				// it. The toast then shows that value, and the window closes after the first read.
				GWDFFEN_CamBarcode.this.vWD_pTadId.setValeur(vWD_vCode);
				WDAPIToast.toastAffiche(((WDObjet) new WDChaineU("Code : ")).opPlus(GWDFFEN_CamBarcode.this.vWD_pTadId).getString());
				WDAPIFenetre.ferme();
			} else if (GWDFFEN_CamBarcode.this.vWD_pBehaviour.opEgal(2)) {
				// The comparison is only against the previous code, so the reads A, A, B, A send
				// A, B, A. Only back-to-back repeats are dropped.
				if (vWD_vCode.opDiff(GWDFFEN_CamBarcode.this.vWD_mLastBarcode)) {
					// The new value is stored before the send, so the sendData call below passes
					// exactly this code.
					GWDFFEN_CamBarcode.this.vWD_mLastBarcode.setValeur(vWD_vCode);
					WDAPIToast.toastAffiche(((WDObjet) new WDChaineU("Code : ")).opPlus(vWD_vCode).getString());
					// Sends a tag event for the code through the project-wide server object, after
					// checking that it is a GWDCServer, with an empty string as the third
					// argument.
					GWDPNeoBadge.vWD_gpServer.checkType(GWDCServer.class).fWD_sendData(GWDCServer.mWD_TAG_EVENT, GWDFFEN_CamBarcode.this.vWD_mLastBarcode, new WDChaineU(""));
				}
			}
			// Any other pBehaviour value falls through without a toast, a send or a close, and
			// still returns this void result.
			return new WDVoid("fWD_decodageCodeBarres");
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Action bar with only its left button enabled and a custom background and colour style.
	 */
	class GWDActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CamBarcode.this.getWDFenetreThis());
			super.setNom("ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", "", ""), WDChaineMultilangue.getString("", "", ""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", "", ""), WDChaineMultilangue.getString("", "", ""));
			super.setStyleActionBar(0xff000001, 0x80ff,true);
			super.setImageFond(WDChaineMultilangue.getString("", "", ""));
			super.terminerInitialisation();
		}
	}
}
