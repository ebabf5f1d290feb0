/*
 * Displays one HTML form-field item in its own window. declarerGlobale stores the first parameter
 * and checks it as a GWDCFieldItem, and init reads that item to fill the HTML control, so init
 * depends on the parameter having been stored first. creerChamps builds the two controls that
 * initialiserObjet then sets up and adds.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * HTML window: shows the HTML of one item of an HTML form field (pItem, a FieldItem whose HTML is
 * kept encoded in mode 2), until the back image or Back closes it.
 */
public class GWDFFEN_Html extends WDFenetre
{
	/**
	 * Resolves the window for this activity through the project singleton's mWD_FEN_Html.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPNeoBadge.getInstance().mWD_FEN_Html;
		}
	}

	/**
	 * Stays WDVarNonAllouee.ref until declarerGlobale assigns the parameter.
	 */
	public WDObjet vWD_pItem = WDVarNonAllouee.ref;

	public GWDHTM_Contenu mWD_HTM_Contenu;
	public GWDIMG_Retour mWD_IMG_Retour;

	/**
	 * FEN_Html : déclaration du paramètre (l'item HTML à afficher).
	 */
	@Override
	public void declarerGlobale(WDObjet[] _tWDParams_)
	{
		super.declarerGlobale(_tWDParams_);
		// A null parameter array counts as zero parameters.
		int nWDNbParam = (_tWDParams_ != null ? _tWDParams_.length : 0);

		if(nWDNbParam>0)
		{
			vWD_pItem = _tWDParams_[0];
		}
		else
		{
			// With no parameter, the item is null and erreurPassageParametreFenetre is told how
			// many parameters arrived.
			vWD_pItem = null;
			erreurPassageParametreFenetre(nWDNbParam, 1);
		}
		// Registers the parameter as received, before the class check below replaces the field's
		// reference.
		super.ajouterVariableGlobale("pItem", vWD_pItem);
		vWD_pItem = WDParametre.traiterParametreClasse(vWD_pItem, 1, false, GWDCFieldItem.class, 37);
	}

	/**
	 * FEN_Html : le HTML de l'item, décodé, dans le champ HTML.
	 */
	@Override
	public void init()
	{
		super.init();
		// The stored HTML is passed through decode in mode 2 before display, so it must have been
		// encoded in that mode.
		mWD_HTM_Contenu.setValeur(WDAPIEncode.decode(vWD_pItem.checkType(GWDCFieldItem.class).fWD_getHtml(), 2));
	}

	@Override
	protected void creerChamps()
	{
		// initialiserObjet calls methods on these fields, so they must exist before it runs.
		mWD_HTM_Contenu = new GWDHTM_Contenu();
		mWD_IMG_Retour = new GWDIMG_Retour();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Html");
		super.setType(1);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 480);
		super.setTitre(WDChaineMultilangue.getString("Information", "Information", "Information"));
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_HTM_Contenu.initialiserObjet();
		super.ajouter("HTM_Contenu", mWD_HTM_Contenu);
		mWD_IMG_Retour.initialiserObjet();
		super.ajouter("IMG_Retour", mWD_IMG_Retour);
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
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "170 ACTIVANDROID 4-HOLOLIGHT#WM";
	}

	/**
	 * Left empty, so this window registers no listener of its own.
	 */
	@Override
	public void activerEcoute()
	{
	}

	class GWDHTM_Contenu extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Html.this.getWDFenetreThis());
			super.setNom("HTM_Contenu");
			super.setType(35);
			// The control fills the window below a 56-pixel top band: 56 + 424 = 480 and width
			// 320, matching the 320 x 480 window.
			super.setPositionInitiale(0, 56);
			super.setTailleInitiale(320, 424);
			super.setVisibleInitial(true);
			super.setEtatInitial(0);
			super.terminerInitialisation();
		}
	}

	class GWDIMG_Retour extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Html.this.getWDFenetreThis());
			super.setNom("IMG_Retour");
			super.setType(30);
			// Sits inside the top band: 4 + 48 = 52, under 56.
			super.setPositionInitiale(8, 4);
			super.setTailleInitiale(48, 48);
			super.setVisibleInitial(true);
			super.setEtatInitial(0);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\neoBadge\\Icones\\ICON_GOTOBACK_42.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\ICON_GOTOBACK_42.png", "C:\\Mes Projets Mobile\\neoBadge\\Icones\\ICON_GOTOBACK_42.png"));
			activerEcoute();
			super.terminerInitialisation();
		}

		// Evenement "Clic gauche" : retour au formulaire
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes only this window and leaves the item unchanged.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
