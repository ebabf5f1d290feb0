/*
 * Builds a colour-picker window of 42 image swatches on a grid with a step of 32, and passes the
 * picked colour to the FEN_Edition window. creerChamps constructs one inner-class instance per
 * swatch. initialiserObjet then configures each swatch and registers it under its name, and init,
 * after super.init(), writes an RGB value into each swatch's PROP_COULEUR. A left click on any
 * swatch sends that swatch's PROP_NOM to fWD_choixCouleur, which looks the field up again by name
 * and reads its colour. It hands that colour to fWD_changeCouleur on the FEN_Edition object
 * reached through GWDPNeoBadge.getInstance(), then closes the picker; the same instance also
 * serves as project and element set and holds the window the nested activity returns.
 */
package com.miverel.neobadge.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Overrides the WDFenetre hooks creerChamps, initialiserObjet and init, plus a set of fixed
 * display settings. The swatch fields are public, so any code holding this window can reach an
 * individual swatch directly rather than through the name lookup.
 */
public class GWDFFEN_SelecteurCouleur extends WDFenetre
{

	/**
	 * Swatch at first coordinate 6 and second coordinate 6; init paints it rvb(0, 0, 0). Image1 to
	 * Image6 share first coordinate 6 and form one column of greys. Every GWDImageN class below
	 * repeats this body and differs only in the setQuid, setChecksum, setNom, setPositionInitiale,
	 * setAltitude and setAncrageInitial values and in layout.
	 */
	class GWDImage1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			// Base setup runs before any setter here, and the method ends with
			// terminerInitialisation, so all per-swatch configuration has to sit between these two
			// calls.
			super.initialiserObjet();
			// getWDFenetreThis() is called on the enclosing GWDFFEN_SelecteurCouleur instance,
			// which exists because GWDImage1 is an inner, non-static class; the same link lets
			// clicSurBoutonGauche call fWD_choixCouleur without a qualifier.
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140360967704L );
			setChecksum( "809287577" );
			// This text must equal the key given to ajouter in the window's initialiserObjet
			// ("Image1"). The click path sends PROP_NOM out and fWD_choixCouleur resolves it back
			// through WDIndirection, so renaming one side without the other risks the lookup not
			// finding this swatch.
			setNom( "Image1" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			// The grid step is 32: a 30-unit swatch plus a 2-unit gap. Image2 sits at (6, 38) =
			// (6, 6 + 32) and Image7 at (38, 6). The last swatch, Image42 at (198, 166), ends at
			// 228 and 196, inside the 240 by 207 window size.
			setPositionInitiale( 6, 6 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			// Altitude matches registration order in the window's initialiserObjet: Image1 is
			// added first (1) and Image7 second (2). The seven swatches with second coordinate 6
			// take 1 to 7, and Image2 then starts the next group at 8.
			setAltitude( 1 );
			setAncrageInitial( 12, 125, 1000, 0, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg",
							-11.0,
							0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ), 0,
					0,
					0,
					0 );
			// Must come before terminerInitialisation. Here it dispatches to the override at the
			// bottom of this class, which calls activerEcouteurClic; the window's own
			// activerEcoute is empty.
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Runs the base click handling first, then forwards this swatch's name to the enclosing
		 * window. The name, not the colour, travels, so the colour used is whatever PROP_COULEUR
		 * the field named "Image1" holds at click time: the rvb(0, 0, 0) written by init unless
		 * other code has changed it since.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		/**
		 * Overrides the base hook so that the activerEcoute() call in initialiserObjet registers
		 * only what activerEcouteurClic sets up.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Shared handler for all 42 swatches. param_nomChamp is the name of a field on this window.
	 * That field's PROP_COULEUR goes to fWD_changeCouleur of FEN_Edition, and then the current
	 * window is closed. If the name lookup or fWD_changeCouleur throws, ferme is skipped and the
	 * picker stays open, but the finally block still runs.
	 */
	public void fWD_choixCouleur( WDObjet param_nomChamp )
	{
		// Opens a local-procedure context named ChoixCouleur; finExecProcLocale in the finally
		// block closes it, so both calls must stay paired around any code added to this method.
		initExecProcLocale( "ChoixCouleur" );
		try
		{
			// The raw WDObjet from the click is passed through traiterParametre and the result
			// replaces the argument, so getString() below works on the processed value rather than
			// on the caller's object.
			param_nomChamp = WDParametre.traiterParametre( param_nomChamp, 1, true, 0 );
			// The clicked image is found by name and its colour (set by init) is passed on
			GWDPNeoBadge.getInstance().getFEN_Edition().fWD_changeCouleur( WDIndirection.get( param_nomChamp.getString(), 4 ).getProp(EWDPropriete.PROP_COULEUR ) );
			WDAPIFenetre.ferme();
		}
		finally
		{
			// Pairs with initExecProcLocale above and runs on both exits, including the normal one
			// where ferme has already closed the window.
			finExecProcLocale();
		}
	}


	/**
	 * Second grey, at (6, 38), one step of 32 past Image1 on the second coordinate; init gives it
	 * rvb(51, 51, 51). It is the first swatch registered with second coordinate 38, which is why
	 * its altitude of 8 follows the seven swatches at 6.
	 */
	class GWDImage2 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140361426456L );
			setChecksum( "809746329" );
			setNom( "Image2" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			setPositionInitiale( 6, 38 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			setAltitude( 8 );
			setAncrageInitial( 12, 142, 1000, 0, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg",
							-11.0,
							0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ), 0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Same hand-off as Image1: clicking sends "Image2", and the lookup in fWD_choixCouleur
		 * reads back rvb(51, 51, 51) from the field registered under that key.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Third grey, at (6, 70); init gives it rvb(128, 128, 128). It is registered first among the
	 * swatches whose second coordinate is 70, so it has altitude 15 = 2 × 7 + 1.
	 */
	class GWDImage3 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140361885223L );
			setChecksum( "810205096" );
			setNom( "Image3" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			setPositionInitiale( 6, 70 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			// With seven swatches per value of the second coordinate, the altitude is 7 × step
			// index + column index. Here the step index is 2 (70 = 6 + 2 × 32) and the column
			// index is 1, giving 15.
			setAltitude( 15 );
			setAncrageInitial( 12, 29, 1000, 87, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg",
							-11.0,
							0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ), 0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Fourth grey, at (6, 102); init gives it rvb(153, 153, 153). It has altitude 22 = 3 × 7 + 1,
	 * first of the seven swatches with second coordinate 102.
	 */
	class GWDImage4 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140362343975L );
			setChecksum( "810663848" );
			setNom( "Image4" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			setPositionInitiale( 6, 102 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			setAltitude( 22 );
			setAncrageInitial( 12, 29, 1000, 0, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg",
							-11.0,
							0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ), 0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Sends "Image4"; fWD_changeCouleur receives rvb(153, 153, 153) if init's value is still
		 * in place.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Fifth grey, at (6, 134); init gives it rvb(192, 192, 192). It has altitude 29 = 4 × 7 + 1.
	 */
	class GWDImage5 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140362802727L );
			setChecksum( "811122600" );
			setNom( "Image5" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			// 134 = 6 + 4 × 32, the fifth step along the second coordinate; the swatch ends at
			// 164, leaving the usual 2-unit gap before Image6 at 166.
			setPositionInitiale( 6, 134 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			setAltitude( 29 );
			setAncrageInitial( 12, 29, 1000, 29, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg",
							-11.0,
							0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ), 0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Last grey and bottom of the first column, at (6, 166); init gives it rvb(224, 224, 224). It
	 * has altitude 36 = 5 × 7 + 1, first of the last group registered.
	 */
	class GWDImage6 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140363261479L );
			setChecksum( "811581352" );
			setNom( "Image6" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			// 166 + 30 = 196 is the largest extent on the second coordinate; the window's initial
			// second size of 207 leaves 11 units after it.
			setPositionInitiale( 6, 166 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			setAltitude( 36 );
			setAncrageInitial( 12, 29, 1000, 58, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg",
							-11.0,
							0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ), 0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Top of the second column (first coordinate 38), at (38, 6); init gives it rvb(0, 0, 51), the
	 * darkest blue. It is the second swatch registered overall, hence altitude 2.
	 */
	class GWDImage7 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140361033240L );
			setChecksum( "809353113" );
			setNom( "Image7" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			// 38 = 6 + 32: the first step along the first coordinate, so this swatch starts 2
			// units after Image1 ends at 36.
			setPositionInitiale( 38, 6 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			setAltitude( 2 );
			setAncrageInitial( 12, 125, 1000, 125, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg",
							-11.0,
							0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ), 0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Second blue, at (38, 38); init gives it rvb(0, 0, 102). It has altitude 9 = 1 × 7 + 2.
	 */
	class GWDImage8 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140361492007L );
			setChecksum( "809811880" );
			setNom( "Image8" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			setPositionInitiale( 38, 38 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			setAltitude( 9 );
			setAncrageInitial( 12, 142, 1000, 142, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg",
							-11.0,
							0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ), 0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Clicking sends "Image8"; the picked colour is rvb(0, 0, 102) as written by init.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Third blue, at (38, 70); init gives it rvb(0, 0, 153). It has altitude 16 = 2 × 7 + 2.
	 */
	class GWDImage9 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140361950759L );
			setChecksum( "810270632" );
			setNom( "Image9" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			setPositionInitiale( 38, 70 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			// Follows the altitude rule of 7 × step index + column index: step 2, column 2, giving
			// 16.
			setAltitude( 16 );
			setAncrageInitial( 12, 29, 1000, 232, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg",
							-11.0,
							0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ), 0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	class GWDImage10 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362409511L);
			setChecksum( "810729384");
			setNom( "Image10");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 38, 102);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 23);
			setAncrageInitial( 12, 29, 1000, 116, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Still overrides the base method without the annotation, since name and signature match;
		 * the annotation would only add a compile-time check that a base method with this
		 * signature exists.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		/**
		 * Overrides the base hook in the same way as in the annotated classes; initialiserObjet
		 * calls it before terminerInitialisation.
		 */
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}


	/**
	 * Fifth swatch of the second column, at (38, 134); init gives it rvb(0, 0, 255), the brightest
	 * blue with no other channel. It has altitude 30 = 4 × 7 + 2.
	 */
	class GWDImage11 extends WDChampImage
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362868263L);
			setChecksum( "811188136");
			setNom( "Image11");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 38, 134);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 30);
			setAncrageInitial( 12, 29, 1000, 145, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image11"; the lookup then reads rvb(0, 0, 255).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Bottom of the second column, at (38, 166); init gives it rvb(0, 51, 255), where green enters
	 * the blue series. It has altitude 37 = 5 × 7 + 2.
	 */
	class GWDImage12 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140363327015L);
			setChecksum( "811646888");
			setNom( "Image12");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 38, 166);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 37);
			setAncrageInitial( 12, 29, 1000, 203, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image12"; the matching ajouter key "Image12" is in the last block of the window's
		 * initialiserObjet.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Top of the third column (first coordinate 70), at (70, 6); init gives it rvb(0, 102, 255).
	 * It is the third swatch registered, so it has altitude 3.
	 */
	class GWDImage13 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140361098776L);
			setChecksum( "809418649");
			setNom( "Image13");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			// 70 = 6 + 2 × 32, the second step along the first coordinate.
			setPositionInitiale( 70, 6);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 3);
			setAncrageInitial( 12, 125, 1000, 250, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Second swatch of the third column, at (70, 38); init gives it rvb(0, 153, 255). It has
	 * altitude 10 = 1 × 7 + 3.
	 */
	class GWDImage14 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140361557543L);
			setChecksum( "809877416");
			setNom( "Image14");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 70, 38);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 10);
			setAncrageInitial( 12, 142, 1000, 284, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Worked path: clicking sends "Image14", fWD_choixCouleur finds the field registered under
		 * that key and passes rvb(0, 153, 255) to fWD_changeCouleur before closing the picker.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Third swatch of the third column, at (70, 70); init gives it rvb(0, 204, 255). It has
	 * altitude 17 = 2 × 7 + 3.
	 */
	class GWDImage15 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362016295L);
			setChecksum( "810336168");
			setNom( "Image15");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 70, 70);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 17);
			setAncrageInitial( 12, 29, 1000, 261, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image15"; the resulting colour is the one init wrote, rvb(0, 204, 255).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Fourth swatch of the third column, at (70, 102); init gives it rvb(51, 255, 255), the first
	 * of this column with red above zero. It has altitude 24 = 3 × 7 + 3.
	 */
	class GWDImage16 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362475047L);
			setChecksum( "810794920");
			setNom( "Image16");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 70, 102);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 24);
			setAncrageInitial( 12, 29, 1000, 377, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image16"; the value passed on is rvb(51, 255, 255).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Fifth swatch of the third column, at (70, 134); init gives it rvb(102, 255, 255). It has
	 * altitude 31 = 4 × 7 + 3.
	 */
	class GWDImage17 extends WDChampImage
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362933799L);
			setChecksum( "811253672");
			setNom( "Image17");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 70, 134);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 31);
			setAncrageInitial( 12, 29, 1000, 290, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image17"; fWD_choixCouleur reads rvb(102, 255, 255) back from it.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Bottom of the third column, at (70, 166); init gives it rvb(153, 255, 255), the lightest of
	 * the cyan series. It has altitude 38 = 5 × 7 + 3.
	 */
	class GWDImage18 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140363392551L);
			setChecksum( "811712424");
			setNom( "Image18");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 70, 166);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 38);
			setAncrageInitial( 12, 29, 1000, 319, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image18"; the picker then closes through the shared handler.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Top of the fourth column (first coordinate 102), at (102, 6); init gives it rvb(0, 153, 0),
	 * the darkest green. It has altitude 4 as the fourth swatch registered.
	 */
	class GWDImage19 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140361164312L);
			setChecksum( "809484185");
			setNom( "Image19");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			// 102 = 6 + 3 × 32; the same value is used as the second coordinate of Image4, Image10
			// and the other swatches in the fourth step.
			setPositionInitiale( 102, 6);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 4);
			setAncrageInitial( 12, 125, 1000, 375, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Second green, at (102, 38); init gives it rvb(0, 204, 0). It has altitude 11 = 1 × 7 + 4.
	 */
	class GWDImage20 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140361623079L);
			setChecksum( "809942952");
			setNom( "Image20");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 102, 38);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 11);
			setAncrageInitial( 12, 142, 1000, 426, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image20"; the value passed to fWD_changeCouleur is rvb(0, 204, 0).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Third green, at (102, 70); init gives it rvb(0, 255, 0). It has altitude 18 = 2 × 7 + 4.
	 */
	class GWDImage21 extends WDChampImage
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362081831L);
			setChecksum( "810401704");
			setNom( "Image21");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 102, 70);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 18);
			setAncrageInitial( 12, 29, 1000, 435, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image21"; the colour read back is rvb(0, 255, 0).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Centre-most swatch at (102, 102); init gives it rvb(0, 255, 102), where blue joins the green
	 * series. It has altitude 25 = 3 × 7 + 4.
	 */
	class GWDImage22 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362540583L);
			setChecksum( "810860456");
			setNom( "Image22");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 102, 102);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 25);
			setAncrageInitial( 12, 29, 1000, 464, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image22"; the lookup resolves it through the ajouter key of the same text.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Fifth green, at (102, 134); init gives it rvb(51, 255, 102). It has altitude 32 = 4 × 7 + 4.
	 */
	class GWDImage23 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362999335L);
			setChecksum( "811319208");
			setNom( "Image23");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 102, 134);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 32);
			setAncrageInitial( 12, 29, 1000, 522, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image23"; the colour handed on is rvb(51, 255, 102).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Bottom of the fourth column, at (102, 166); init gives it rvb(102, 255, 102). It has
	 * altitude 39 = 5 × 7 + 4.
	 */
	class GWDImage24 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140363458087L);
			setChecksum( "811777960");
			setNom( "Image24");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 102, 166);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 39);
			setAncrageInitial( 12, 29, 1000, 406, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image24"; the colour handed on is rvb(102, 255, 102).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Top of the fifth column (first coordinate 134), at (134, 6); init gives it rvb(255, 153, 0),
	 * the first swatch with red at its full 255. It has altitude 5.
	 */
	class GWDImage25 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140361229848L);
			setChecksum( "809549721");
			setNom( "Image25");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			// 134 = 6 + 4 × 32, the fourth step along the first coordinate.
			setPositionInitiale( 134, 6);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 5);
			setAncrageInitial( 12, 125, 1000, 500, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Second swatch of the fifth column, at (134, 38); init gives it rvb(255, 204, 0). It has
	 * altitude 12 = 1 × 7 + 5.
	 */
	class GWDImage26 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140361688615L);
			setChecksum( "810008488");
			setNom( "Image26");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 134, 38);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 12);
			setAncrageInitial( 12, 142, 1000, 568, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image26"; the colour passed on is rvb(255, 204, 0).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Third swatch of the fifth column, at (134, 70); init gives it rvb(255, 255, 0). It has
	 * altitude 19 = 2 × 7 + 5.
	 */
	class GWDImage27 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362147367L);
			setChecksum( "810467240");
			setNom( "Image27");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 134, 70);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 19);
			setAncrageInitial( 12, 29, 1000, 580, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image27"; fWD_changeCouleur receives rvb(255, 255, 0).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Fourth swatch of the fifth column, at (134, 102); init gives it rvb(255, 255, 51), where
	 * blue begins to rise. It has altitude 26 = 3 × 7 + 5.
	 */
	class GWDImage28 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362606119L);
			setChecksum( "810925992");
			setNom( "Image28");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 134, 102);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 26);
			setAncrageInitial( 12, 29, 1000, 638, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image28"; the value read back is rvb(255, 255, 51).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Fifth swatch of the fifth column, at (134, 134); init gives it rvb(255, 255, 102). It has
	 * altitude 33 = 4 × 7 + 5.
	 */
	class GWDImage29 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140363064871L);
			setChecksum( "811384744");
			setNom( "Image29");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 134, 134);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 33);
			setAncrageInitial( 12, 29, 1000, 609, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image29"; the value read back is rvb(255, 255, 102).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Bottom of the fifth column, at (134, 166); init gives it rvb(255, 255, 153). It has altitude
	 * 40 = 5 × 7 + 5.
	 */
	class GWDImage30 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140363523623L);
			setChecksum( "811843496");
			setNom( "Image30");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 134, 166);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 40);
			setAncrageInitial( 12, 29, 1000, 551, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image30"; the value read back is rvb(255, 255, 153).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Top of the sixth column (first coordinate 166), at (166, 6); init gives it rvb(102, 0, 0),
	 * the darkest red. It has altitude 6.
	 */
	class GWDImage31 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140361295384L);
			setChecksum( "809615257");
			setNom( "Image31");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			// 166 = 6 + 5 × 32; it ends at 196 on the first coordinate, leaving room for the
			// seventh column at 198.
			setPositionInitiale( 166, 6);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 6);
			setAncrageInitial( 12, 125, 1000, 625, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Second red, at (166, 38); init gives it rvb(153, 0, 0). It has altitude 13 = 1 × 7 + 6.
	 */
	class GWDImage32 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140361754151L);
			setChecksum( "810074024");
			setNom( "Image32");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 166, 38);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 13);
			setAncrageInitial( 12, 142, 1000, 710, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image32"; the colour passed on is rvb(153, 0, 0).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}



	/**
	 * Third red, at (166, 70); init gives it rvb(204, 0, 0). It has altitude 20 = 2 × 7 + 6.
	 */
	class GWDImage33 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362212903L);
			setChecksum( "810532776");
			setNom( "Image33");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 166, 70);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 20);
			setAncrageInitial( 12, 29, 1000, 754, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image33"; the colour passed on is rvb(204, 0, 0).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}


	/**
	 * Fourth red, at (166, 102); init gives it rvb(255, 0, 0). It has altitude 27 = 3 × 7 + 6.
	 */
	class GWDImage34 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140362671655L);
			setChecksum( "810991528");
			setNom( "Image34");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 166, 102);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 27);
			setAncrageInitial( 12, 29, 1000, 783, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image34"; fWD_changeCouleur receives rvb(255, 0, 0).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Fifth swatch of the sixth column, at (166, 134); init gives it rvb(255, 0, 51), where blue
	 * enters the red series. It has altitude 34 = 4 × 7 + 6.
	 */
	class GWDImage35 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140363130407L);
			setChecksum( "811450280");
			setNom( "Image35");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 166, 134);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 34);
			setAncrageInitial( 12, 29, 1000, 696, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends "Image35"; the colour passed on is rvb(255, 0, 51).
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Bottom of the sixth column, at (166, 166); init gives it rvb(255, 0, 102). It has altitude
	 * 41 = 5 × 7 + 6, and its setQuid and setChecksum values follow a different pattern from its
	 * neighbours, which the code treats no differently.
	 */
	class GWDImage36 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 2655459094690898120L);
			setChecksum( "1534838018");
			setNom( "Image36");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			setPositionInitiale( 166, 166);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 41);
			setAncrageInitial( 12, 29, 1000, 812, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDImage37 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			setQuid( 3218661140361360920L);
			setChecksum( "809680793");
			setNom( "Image37");
			setType( 30001);
			setBulle( WDChaineMultilangue.getString( "", "", ""));
			setLibelle( WDChaineMultilangue.getString( "", "", ""));
			setMenuContextuelSysteme();
			setNote( "", WDChaineMultilangue.getString( "", "", ""));
			setCurseurSouris( 0);
			setNavigable( false);
			setEtatInitial( 0);
			// 198 = 6 + 6 × 32; 198 + 30 = 228 is the largest extent on the first coordinate, 12
			// short of the window's 240.
			setPositionInitiale( 198, 6);
			setTailleInitiale( 30, 30);
			setValeurInitiale( WDChaineMultilangue.getString( "", "", ""));
			setPlan( 0);
			setTailleMin( 0, 0);
			setTailleMax( 134217727, 134217727);
			setVisibleInitial( true);
			setAltitude( 7);
			setAncrageInitial( 12, 125, 1000, 750, 1000, 0);
			setTransparence( 1);
			setParamImage( 1, 0, true, 2500);
			setSymetrie( 0);
			setZoneClicage( true);
			setPCodeMultitouch( false);
			setChargementEnTacheDeFond( false);
			setOrientationExif( false);
			setParamAnimation( 1, 1, false, 10, true, false);
			setAnimationInitiale( false);
			setTauxParallaxe( 0, 0);
			setPresenceLibelle( false);
			setStyleLibelle( 0,
					creerPolice_GEN( "MS Shell Dlg", -11.0, 0),
					-1, 0, 8421504);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -218103808, -209715200, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Sends "Image37"; the colour passed on is rvb(153, 0, 255).
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}


	/**
	 * Second swatch of the seventh column, at (198, 38); init gives it rvb(204, 0, 255). It has
	 * altitude 14 = 1 × 7 + 7, the last of the second registration group.
	 */
	class GWDImage38 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140361819687L );
			setChecksum( "810139560" );
			setNom( "Image38" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			setPositionInitiale( 198, 38 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			setAltitude( 14 );
			setAncrageInitial( 12, 142, 1000, 852, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0, creerPolice_GEN( "MS Shell Dlg",
					-11.0,
					0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ),
					0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Sends "Image38"; the colour passed on is rvb(204, 0, 255).
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}


	/**
	 * Third swatch of the seventh column, at (198, 70); init gives it rvb(255, 0, 255). It has
	 * altitude 21 = 2 × 7 + 7.
	 */
	class GWDImage39 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140362278439L );
			setChecksum( "810598312" );
			setNom( "Image39" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			setPositionInitiale( 198, 70 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			setAltitude( 21 );
			setAncrageInitial( 12, 29, 1000, 899, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0, creerPolice_GEN( "MS Shell Dlg",
					-11.0,
					0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ),
					0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Sends "Image39"; fWD_changeCouleur receives rvb(255, 0, 255).
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}


	/**
	 * Fourth swatch of the seventh column, at (198, 102); init gives it rvb(255, 51, 255), where
	 * green enters. It has altitude 28 = 3 × 7 + 7.
	 */
	class GWDImage40 extends WDChampImage {
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140362737191L );
			setChecksum( "811057064" );
			setNom( "Image40" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			setPositionInitiale( 198, 102 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			setAltitude( 28 );
			setAncrageInitial( 12, 29, 1000, 928, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0, creerPolice_GEN( "MS Shell Dlg",
					-11.0,
					0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ),
					0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Sends "Image40"; the colour passed on is rvb(255, 51, 255).
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}


	/**
	 * Fifth swatch of the seventh column, at (198, 134); init gives it rvb(255, 102, 255). It has
	 * altitude 35 = 4 × 7 + 7.
	 */
	class GWDImage41 extends WDChampImage {
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 3218661140363195943L );
			setChecksum( "811515816" );
			setNom( "Image41" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			setPositionInitiale( 198, 134 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			setAltitude( 35 );
			setAncrageInitial( 12, 29, 1000, 870, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0, creerPolice_GEN( "MS Shell Dlg",
					-11.0,
					0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ),
					0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Sends "Image41"; the colour passed on is rvb(255, 102, 255).
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}


	/**
	 * Last swatch, at (198, 166); init gives it rvb(255, 153, 255). It has altitude 42, the
	 * highest, since it is registered last. Its setQuid and setChecksum values follow the same
	 * different pattern as Image36's.
	 */
	class GWDImage42 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_SelecteurCouleur.this.getWDFenetreThis() );
			setQuid( 2655459120460970873L );
			setChecksum( "1535107001" );
			setNom( "Image42" );
			setType( 30001 );
			setBulle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setLibelle( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setMenuContextuelSysteme();
			setNote( "",
					WDChaineMultilangue.getString( "",
							"",
							"" ) );
			setCurseurSouris( 0 );
			setNavigable( false );
			setEtatInitial( 0 );
			setPositionInitiale( 198, 166 );
			setTailleInitiale( 30, 30 );
			setValeurInitiale( WDChaineMultilangue.getString( "",
					"",
					"" ) );
			setPlan( 0 );
			setTailleMin( 0, 0 );
			setTailleMax( 134217727, 134217727 );
			setVisibleInitial( true );
			setAltitude( 42 );
			setAncrageInitial( 12, 29, 1000, 957, 1000, 0 );
			setTransparence( 1 );
			setParamImage( 1, 0, true, 2500 );
			setSymetrie( 0 );
			setZoneClicage( true );
			setPCodeMultitouch( false );
			setChargementEnTacheDeFond( false );
			setOrientationExif( false );
			setParamAnimation( 1, 1, false, 10, true, false );
			setAnimationInitiale( false );
			setTauxParallaxe( 0, 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 0, creerPolice_GEN( "MS Shell Dlg",
					-11.0,
					0 ),
					-1,
					0,
					8421504 );
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2,
					-218103808,
					-209715200,
					-1,
					2.0,
					2.0,
					1,
					1 ),
					0,
					0,
					0,
					0 );
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Sends "Image42"; the colour passed on is rvb(255, 153, 255).
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_choixCouleur( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOM ) );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Calls super.init() first, then writes one colour per swatch. fWD_choixCouleur reads
	 * PROP_COULEUR back at click time, so what a user picks is exactly what is written here; each
	 * column of six holds one hue family, so swapping lines moves colours around the grid.
	 */
	@Override
	public void init()
	{
		super.init();

		// Dereferences the swatch fields, so creerChamps must have filled them before init runs; a
		// null field would throw NullPointerException here. Image1 to Image6 get equal channels at
		// 0, 51, 128, 153, 192 and 224.
		mWD_Image1.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 0, 0 ) );
		mWD_Image2.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 51, 51, 51 ) );
		mWD_Image3.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 128, 128, 128 ) );
		mWD_Image4.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 153, 153, 153 ) );
		mWD_Image5.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 192, 192, 192 ) );
		mWD_Image6.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 224, 224, 224 ) );
		// Image7 to Image12 (first coordinate 38): blue rises 51, 102, 153, 204, 255, then green
		// enters at 51 for Image12.
		mWD_Image7.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 0, 51 ) );
		mWD_Image8.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 0, 102 ) );
		mWD_Image9.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 0, 153 ) );
		mWD_Image10.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 0, 204 ) );
		mWD_Image11.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 0, 255 ) );
		mWD_Image12.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 51, 255 ) );
		// Image13 to Image18 (first coordinate 70): green rises 102, 153, 204 with blue at 255,
		// then red enters at 51, 102 and 153 with green and blue both at 255.
		mWD_Image13.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 102, 255 ) );
		mWD_Image14.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 153, 255 ) );
		mWD_Image15.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 204, 255 ) );
		mWD_Image16.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 51, 255, 255 ) );
		mWD_Image17.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 102, 255, 255 ) );
		mWD_Image18.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 153, 255, 255 ) );
		// Image19 to Image24 (first coordinate 102): green alone at 153, 204, 255, then blue 102
		// is added, then red rises 51 and 102.
		mWD_Image19.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 153, 0 ) );
		mWD_Image20.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 204, 0 ) );
		mWD_Image21.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 255, 0 ) );
		mWD_Image22.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 0, 255, 102 ) );
		mWD_Image23.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 51, 255, 102 ) );
		mWD_Image24.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 102, 255, 102 ) );
		// Image25 to Image30 (first coordinate 134): red at 255 with green 153, 204, 255, then
		// blue rises 51, 102, 153.
		mWD_Image25.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 153, 0 ) );
		mWD_Image26.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 204, 0 ) );
		mWD_Image27.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 255, 0 ) );
		mWD_Image28.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 255, 51 ) );
		mWD_Image29.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 255, 102 ) );
		mWD_Image30.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 255, 153 ) );
		// Image31 to Image36 (first coordinate 166): red alone at 102, 153, 204, 255, then blue
		// enters at 51 and 102.
		mWD_Image31.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 102, 0, 0 ) );
		mWD_Image32.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 153, 0, 0 ) );
		mWD_Image33.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 204, 0, 0 ) );
		mWD_Image34.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 0, 0 ) );
		mWD_Image35.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 0, 51 ) );
		mWD_Image36.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 0, 102 ) );
		// Image37 to Image42 (first coordinate 198): blue at 255 with red 153, 204, 255, then
		// green rises 51, 102, 153.
		mWD_Image37.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 153, 0, 255 ) );
		mWD_Image38.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 204, 0, 255 ) );
		mWD_Image39.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 0, 255 ) );
		mWD_Image40.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 51, 255 ) );
		mWD_Image41.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 102, 255 ) );
		mWD_Image42.setProp( EWDPropriete.PROP_COULEUR,
				WDAPIDessin.rvb( 255, 153, 255 ) );
	}

	/**
	 * Fields are declared in registration order rather than numeric order. First come the seven
	 * swatches with second coordinate 6 (Image1, 7, 13, 19, 25, 31, 37), then those at 38, and so
	 * on; creerChamps and initialiserObjet follow the same order.
	 */
	public GWDImage1 mWD_Image1;

	public GWDImage7 mWD_Image7;

	public GWDImage13 mWD_Image13;

	public GWDImage19 mWD_Image19;

	public GWDImage25 mWD_Image25;

	public GWDImage31 mWD_Image31;

	public GWDImage37 mWD_Image37;

	/**
	 * Start of the swatches with second coordinate 38: Image2 through Image38 in steps of six.
	 */
	public GWDImage2 mWD_Image2;

	public GWDImage8 mWD_Image8;

	public GWDImage14 mWD_Image14;

	public GWDImage20 mWD_Image20;

	public GWDImage26 mWD_Image26;

	public GWDImage32 mWD_Image32;

	public GWDImage38 mWD_Image38;

	/**
	 * Start of the swatches with second coordinate 70.
	 */
	public GWDImage3 mWD_Image3;

	public GWDImage9 mWD_Image9;

	public GWDImage15 mWD_Image15;

	public GWDImage21 mWD_Image21;

	public GWDImage27 mWD_Image27;

	public GWDImage33 mWD_Image33;

	public GWDImage39 mWD_Image39;

	/**
	 * Start of the swatches with second coordinate 102.
	 */
	public GWDImage4 mWD_Image4;

	public GWDImage10 mWD_Image10;

	public GWDImage16 mWD_Image16;

	public GWDImage22 mWD_Image22;

	public GWDImage28 mWD_Image28;

	public GWDImage34 mWD_Image34;

	public GWDImage40 mWD_Image40;

	/**
	 * Start of the swatches with second coordinate 134.
	 */
	public GWDImage5 mWD_Image5;

	public GWDImage11 mWD_Image11;

	public GWDImage17 mWD_Image17;

	public GWDImage23 mWD_Image23;

	public GWDImage29 mWD_Image29;

	public GWDImage35 mWD_Image35;

	public GWDImage41 mWD_Image41;

	/**
	 * Start of the last group, second coordinate 166, ending with Image42.
	 */
	public GWDImage6 mWD_Image6;

	public GWDImage12 mWD_Image12;

	public GWDImage18 mWD_Image18;

	public GWDImage24 mWD_Image24;

	public GWDImage30 mWD_Image30;

	public GWDImage36 mWD_Image36;

	public GWDImage42 mWD_Image42;

	/**
	 * Only constructs the inner-class instances; no setter runs here. initialiserObjet and init
	 * both dereference these fields, so this must run before either of them.
	 */
	@Override
	protected void creerChamps()
	{
		// Each construction captures this window as the enclosing instance, which the swatch later
		// reads back through GWDFFEN_SelecteurCouleur.this in setFenetre and in its click handler.
		mWD_Image1 = new GWDImage1();

		mWD_Image7 = new GWDImage7();

		mWD_Image13 = new GWDImage13();

		mWD_Image19 = new GWDImage19();

		mWD_Image25 = new GWDImage25();

		mWD_Image31 = new GWDImage31();

		mWD_Image37 = new GWDImage37();

		mWD_Image2 = new GWDImage2();

		mWD_Image8 = new GWDImage8();

		mWD_Image14 = new GWDImage14();

		mWD_Image20 = new GWDImage20();

		mWD_Image26 = new GWDImage26();

		mWD_Image32 = new GWDImage32();

		mWD_Image38 = new GWDImage38();

		mWD_Image3 = new GWDImage3();

		mWD_Image9 = new GWDImage9();

		mWD_Image15 = new GWDImage15();

		mWD_Image21 = new GWDImage21();

		mWD_Image27 = new GWDImage27();

		mWD_Image33 = new GWDImage33();

		mWD_Image39 = new GWDImage39();

		mWD_Image4 = new GWDImage4();

		mWD_Image10 = new GWDImage10();

		mWD_Image16 = new GWDImage16();

		mWD_Image22 = new GWDImage22();

		mWD_Image28 = new GWDImage28();

		mWD_Image34 = new GWDImage34();

		mWD_Image40 = new GWDImage40();

		mWD_Image5 = new GWDImage5();

		mWD_Image11 = new GWDImage11();

		mWD_Image17 = new GWDImage17();

		mWD_Image23 = new GWDImage23();

		mWD_Image29 = new GWDImage29();

		mWD_Image35 = new GWDImage35();

		mWD_Image41 = new GWDImage41();

		mWD_Image6 = new GWDImage6();

		mWD_Image12 = new GWDImage12();

		mWD_Image18 = new GWDImage18();

		mWD_Image24 = new GWDImage24();

		mWD_Image30 = new GWDImage30();

		mWD_Image36 = new GWDImage36();

		mWD_Image42 = new GWDImage42();
	}


	/**
	 * Configures the window first, then for each swatch runs its initialiserObjet and registers it
	 * with ajouter under its name, and finishes with one terminerInitialisation after all 42 are
	 * added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid( 3218661140360902168L );
		super.setChecksum( "811484402" );
		super.setNom( "FEN_SelecteurCouleur" );
		super.setType( 1 );
		super.setBulle( WDChaineMultilangue.getString( "", 
 "",
				"" ) );
		super.setMenuContextuel( null );
		super.setCurseurSouris( 0 );
		super.setNote( "",
				WDChaineMultilangue.getString( "", 
"",
						"" ) );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		// 240 by 207 holds the full grid: the last swatch ends at 198 + 30 = 228 on the first
		// coordinate and 166 + 30 = 196 on the second.
		super.setTailleInitiale( 240, 207 );
		super.setTitre( WDChaineMultilangue.getString( "", 
"",
				"" ) );
		super.setTailleMin( -1, -1 );
		// The first maximum equals the initial 240, while the second allows up to 300, above the
		// initial 207.
		super.setTailleMax( 240, 300 );
		super.setVisibleInitial( true );
		super.setPositionFenetre( 5 );
		super.setPersistant( false );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( WDChaineMultilangue.getString( "", 
"",
				"" ),
				4,
				0,
				1 );
		super.setCouleurTexteAutomatique( -201326592 );
		super.setCouleurBarreSysteme( -16777215 );
		// Dispatches to this class's empty activerEcoute, so the window adds no listeners of its
		// own; each swatch sets up its own in its initialiserObjet.
		activerEcoute();
		// Each swatch is configured before it is added. The key string matches the setNom text
		// inside that swatch, which the name lookup in fWD_choixCouleur relies on; the order of
		// these pairs sets nothing but registration order.
		mWD_Image1.initialiserObjet();
		super.ajouter( "Image1", mWD_Image1 );

		mWD_Image7.initialiserObjet();
		super.ajouter( "Image7", mWD_Image7 );

		mWD_Image13.initialiserObjet();
		super.ajouter( "Image13", mWD_Image13 );

		mWD_Image19.initialiserObjet();
		super.ajouter( "Image19", mWD_Image19 );

		mWD_Image25.initialiserObjet();
		super.ajouter( "Image25", mWD_Image25 );

		mWD_Image31.initialiserObjet();
		super.ajouter( "Image31", mWD_Image31 );

		mWD_Image37.initialiserObjet();
		super.ajouter( "Image37", mWD_Image37 );

		mWD_Image2.initialiserObjet();
		super.ajouter( "Image2", mWD_Image2 );

		mWD_Image8.initialiserObjet();
		super.ajouter( "Image8", mWD_Image8 );

		mWD_Image14.initialiserObjet();
		super.ajouter( "Image14", mWD_Image14 );

		mWD_Image20.initialiserObjet();
		super.ajouter( "Image20", mWD_Image20 );

		mWD_Image26.initialiserObjet();
		super.ajouter( "Image26", mWD_Image26 );

		mWD_Image32.initialiserObjet();
		super.ajouter( "Image32", mWD_Image32 );

		mWD_Image38.initialiserObjet();
		super.ajouter( "Image38", mWD_Image38 );

		mWD_Image3.initialiserObjet();
		super.ajouter( "Image3", mWD_Image3 );

		mWD_Image9.initialiserObjet();
		super.ajouter( "Image9", mWD_Image9 );

		mWD_Image15.initialiserObjet();
		super.ajouter( "Image15", mWD_Image15 );

		mWD_Image21.initialiserObjet();
		super.ajouter( "Image21", mWD_Image21 );

		mWD_Image27.initialiserObjet();
		super.ajouter( "Image27", mWD_Image27 );

		mWD_Image33.initialiserObjet();
		super.ajouter( "Image33", mWD_Image33 );

		mWD_Image39.initialiserObjet();
		super.ajouter( "Image39", mWD_Image39 );

		mWD_Image4.initialiserObjet();
		super.ajouter( "Image4", mWD_Image4 );

		mWD_Image10.initialiserObjet();
		super.ajouter( "Image10", mWD_Image10 );

		mWD_Image16.initialiserObjet();
		super.ajouter( "Image16", mWD_Image16 );

		mWD_Image22.initialiserObjet();
		super.ajouter( "Image22", mWD_Image22 );

		mWD_Image28.initialiserObjet();
		super.ajouter( "Image28", mWD_Image28 );

		mWD_Image34.initialiserObjet();
		super.ajouter( "Image34", mWD_Image34 );

		mWD_Image40.initialiserObjet();
		super.ajouter( "Image40", mWD_Image40 );

		mWD_Image5.initialiserObjet();
		super.ajouter( "Image5", mWD_Image5 );

		mWD_Image11.initialiserObjet();
		super.ajouter( "Image11", mWD_Image11 );

		mWD_Image17.initialiserObjet();
		super.ajouter( "Image17", mWD_Image17 );

		mWD_Image23.initialiserObjet();
		super.ajouter( "Image23", mWD_Image23 );

		mWD_Image29.initialiserObjet();
		super.ajouter( "Image29", mWD_Image29 );

		mWD_Image35.initialiserObjet();
		super.ajouter( "Image35", mWD_Image35 );

		mWD_Image41.initialiserObjet();
		super.ajouter( "Image41", mWD_Image41 );

		mWD_Image6.initialiserObjet();
		super.ajouter( "Image6", mWD_Image6 );

		mWD_Image12.initialiserObjet();
		super.ajouter( "Image12", mWD_Image12 );

		mWD_Image18.initialiserObjet();
		super.ajouter( "Image18", mWD_Image18 );

		mWD_Image24.initialiserObjet();
		super.ajouter( "Image24", mWD_Image24 );

		mWD_Image30.initialiserObjet();
		super.ajouter( "Image30", mWD_Image30 );

		mWD_Image36.initialiserObjet();
		super.ajouter( "Image36", mWD_Image36 );

		mWD_Image42.initialiserObjet();
		super.ajouter( "Image42", mWD_Image42 );

		// Runs once, after the last ajouter, so initialisation finishes with every swatch already
		// registered.
		super.terminerInitialisation();
	}


	/**
	 * Empty, so the activerEcoute() call in initialiserObjet registers nothing at window level;
	 * click handling lives entirely in the swatch classes.
	 */
	@Override
	public void activerEcoute() {
	}


	/**
	 * Returns a fixed template name that does not depend on any state of the window.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 ACTIVANDROID 4-HOLOLIGHT#WM";
	}


	/**
	 * Returns a constant; nothing in this class changes it at run time.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}


	/**
	 * These boolean settings all return constant false: no automatic scrolling, no title bar, no
	 * action-bar auto-hide, not maximised, no dark theme and no logical display units.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


	@Override
	public boolean isMaximisee()
	{
		return false;
	}


	@Override
	public boolean isThemeDark()
	{
		return false;
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	/**
	 * Returns a constant, like the other display settings here.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * Returns the same instance as getEnsemble and as the one fWD_choixCouleur uses to reach
	 * FEN_Edition, so the picker and the editing window are both resolved through one object.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPNeoBadge.getInstance();
	}


	/**
	 * Exposes the project instance in its IWDEnsembleElement role; both getters delegate to
	 * GWDPNeoBadge.getInstance() on each call.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoBadge.getInstance();
	}


	/**
	 * Activity wrapper with no window field of its own: getFenetre reads mWD_FEN_SelecteurCouleur
	 * from the GWDPNeoBadge instance on every call, so it returns whatever that field holds at
	 * that moment, including null if it has not been set.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPNeoBadge.getInstance().mWD_FEN_SelecteurCouleur;
		}
	}
}
