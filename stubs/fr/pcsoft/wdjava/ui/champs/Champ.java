// Stand-in for the WinDev runtime's field base class (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.ObjetUI;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * What every field (and the window) holds: position and size, visibility, state (..Etat: 0 active,
 * 1 read-only, 4 greyed), value, label, colours, and the Android view its window places it in. The
 * properties read back what was set and the view follows them. The events the generated code listens
 * to (click, press, move, release, context menu) run its hooks with the field as the current element,
 * only while it is visible and active. Setters of pure appearance keep nothing.
 */
public class Champ extends ObjetUI
{
	public static final int ETAT_ACTIF = 0;
	public static final int ETAT_GRISE = 4;
	private static float ms_fSourisX, ms_fSourisY;

	protected int m_nX, m_nY, m_nLargeur = -2, m_nHauteur = -2;
	protected boolean m_bVisible = true;
	protected int m_nEtat = ETAT_ACTIF;
	protected String m_strValeur = "";
	protected String m_strLibelle = "";
	protected int m_nCouleur = -1, m_nCouleurFond = -1;
	protected boolean m_bNavigable;
	protected View m_vue;
	private boolean m_bEcouteClic, m_bEcouteMouvement, m_bEcouteMenu;

	/** The view of this field, made by creerVue when its window opens (null before). */
	public View getVue()
	{
		return m_vue;
	}

	/** Makes the view (vueNative), shows the field's state on it and listens to the events asked for. */
	public View creerVue(Context contexte)
	{
		m_vue = vueNative(contexte);
		m_vue.setClickable(m_bEcouteClic);
		if (m_bEcouteClic)
		{
			m_vue.setOnClickListener(v -> declencher(this::clicSurBoutonGauche));
		}
		if (m_bEcouteMouvement)
		{
			m_vue.setOnTouchListener(this::toucher);
		}
		if (m_bEcouteMenu)
		{
			m_vue.setOnLongClickListener(v -> declencher(this::trtAffichageMenuContextuel));
		}
		m_vue.setFocusable(m_bNavigable);
		afficher();
		return m_vue;
	}

	protected View vueNative(Context contexte)
	{
		return new View(contexte);
	}

	/** Where its holder places the view: its initial position and size, in pixels. */
	public FrameLayout.LayoutParams getPlacement()
	{
		FrameLayout.LayoutParams placement = new FrameLayout.LayoutParams(m_nLargeur, m_nHauteur);
		placement.leftMargin = m_nX;
		placement.topMargin = m_nY;
		return placement;
	}

	/** Shows the field's state on its view (nothing before the window opens). */
	protected void afficher()
	{
		if (m_vue == null)
		{
			return;
		}
		m_vue.setVisibility(m_bVisible ? View.VISIBLE : View.GONE);
		m_vue.setEnabled(m_nEtat != ETAT_GRISE);
		m_vue.setAlpha(m_nEtat == ETAT_GRISE ? 0.5f : 1f);
		if (m_nCouleurFond >= 0 && m_nCouleurFond <= 0xFFFFFF)
		{
			m_vue.setBackgroundColor(versCouleurAndroid(m_nCouleurFond));
		}
	}

	/** A WLangage colour (0xBBGGRR) as an Android colour. */
	public static int versCouleurAndroid(int couleur)
	{
		return Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
	}

	/** Runs an event of this field as the current element of its window; FinProgramme ends the activities. */
	protected boolean declencher(Runnable evenement)
	{
		if (!m_bVisible || m_nEtat != ETAT_ACTIF)
		{
			return false;
		}
		WDContexte contexte = WDAppelContexte.getContexte();
		Object fenetre = contexte.getCurrentWindow();
		WDObjet moiMeme = WDContexte.getMoiMeme();
		contexte.setCourant(getFenetreMere(), contexte.getCurrentElement(), this);
		try
		{
			evenement.run();
		}
		catch (WDAPIVM.FinProgrammeException e)
		{
			if (m_vue != null && m_vue.getContext() instanceof Activity)
			{
				((Activity) m_vue.getContext()).finishAffinity();
			}
		}
		finally
		{
			contexte.setCourant(fenetre, contexte.getCurrentElement(), moiMeme);
		}
		return true;
	}

	private boolean toucher(View vue, MotionEvent evenement)
	{
		ms_fSourisX = evenement.getX();
		ms_fSourisY = evenement.getY();
		switch (evenement.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				return declencher(this::appuiSurBoutonGauche) || m_bEcouteClic;
			case MotionEvent.ACTION_MOVE:
				return declencher(this::survolSouris);
			case MotionEvent.ACTION_UP:
				declencher(this::relacheBoutonGauche);
				return m_bEcouteClic && vue.performClick();
			default:
				return false;
		}
	}

	/** Position of the last touch in the field it touched (SourisPosX / SourisPosY). */
	public static int getSourisX()
	{
		return (int) ms_fSourisX;
	}

	public static int getSourisY()
	{
		return (int) ms_fSourisY;
	}

	// Events the generated fields override

	public void clicSurBoutonGauche()
	{
	}

	public void appuiSurBoutonGauche()
	{
	}

	public void relacheBoutonGauche()
	{
	}

	public void survolSouris()
	{
	}

	public WDObjet trtAffichageMenuContextuel()
	{
		return new WDBooleen(true);
	}

	public void activerEcoute()
	{
	}

	public void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}

	public void activerEcouteurMouvement()
	{
		m_bEcouteMouvement = true;
	}

	public void activerEcouteurAffichageMenuContextuel()
	{
		m_bEcouteMenu = true;
	}

	/** Runs the processing of this code (PCode), as ExécuteTraitement does. */
	public void appelPCode(int code)
	{
		WDAPIVM.executeTraitement(this, code);
	}

	public void prendreFocus()
	{
		if (m_vue != null)
		{
			m_vue.requestFocus();
		}
	}

	public boolean isNavigable()
	{
		return m_bNavigable && m_bVisible && m_nEtat == ETAT_ACTIF;
	}

	public void initialiserObjet()
	{
	}

	public void init()
	{
	}

	public void terminerInitialisation()
	{
	}

	// Value and properties

	public WDObjet getValeur()
	{
		return new WDChaineU(m_strValeur);
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	protected void affecter(Object valeur)
	{
		setValeurChamp(valeur == null ? "" : valeur.toString());
	}

	/** Sets the value and shows it; each kind of field shows it its own way. */
	protected void setValeurChamp(String valeur)
	{
		m_strValeur = valeur;
		afficher();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VISIBLE:
				return new WDBooleen(m_bVisible);
			case PROP_ETAT:
				return new WDEntier4(m_nEtat);
			case PROP_COULEUR:
				return new WDEntier4(m_nCouleur);
			case PROP_COULEURFOND:
				return new WDEntier4(m_nCouleurFond);
			case PROP_NOM:
				return new WDChaineU(m_strNom);
			case PROP_TITRE:
				return new WDChaineU(m_strLibelle);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_VISIBLE:
				m_bVisible = valeur.getBoolean();
				break;
			case PROP_ETAT:
				m_nEtat = valeur.getInt();
				break;
			case PROP_COULEUR:
				setCouleur(valeur.getInt());
				return;
			case PROP_COULEURFOND:
				m_nCouleurFond = valeur.getInt();
				break;
			case PROP_TITRE:
				setLibelle(valeur);
				return;
			default:
				super.setProp(propriete, valeur);
				return;
		}
		afficher();
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		setProp(propriete, new WDEntier4(valeur));
	}

	// Initial description set by the generated initialiserObjet

	public void setPositionInitiale(int x, int y)
	{
		m_nX = x;
		m_nY = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_nLargeur = largeur;
		m_nHauteur = hauteur;
	}

	public void setVisibleInitial(boolean visible)
	{
		m_bVisible = visible;
	}

	public void setEtatInitial(int etat)
	{
		m_nEtat = etat;
	}

	public void setValeurInitiale(WDObjet valeur)
	{
		setValeurChamp(valeur.getString());
	}

	public void setLibelle(WDObjet libelle)
	{
		m_strLibelle = libelle.getString();
		afficher();
	}

	public void setNavigable(boolean navigable)
	{
		m_bNavigable = navigable;
	}

	public void setCouleur(int couleur)
	{
		m_nCouleur = couleur;
		afficher();
	}

	public void setCouleurFond(int couleur)
	{
		m_nCouleurFond = couleur;
		afficher();
	}

	// Pure appearance and editor data: kept by nothing

	public WDObjet creerPolice_GEN(String police, double taille, int style)
	{
		return new WDChaineU(police);
	}

	public void setQuid(long quid)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setType(int type)
	{
	}

	public void setBulle(WDObjet bulle)
	{
	}

	public void setNote(String note, WDObjet texte)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	public void setCadrageHorizontal(int cadrage)
	{
	}

	public void setRectLibelle(int x, int y, int largeur, int hauteur)
	{
	}

	public void setCadreInterne(WDObjet cadre)
	{
	}

	public void setCurseurSouris(int curseur)
	{
	}

	public void setPlan(int plan)
	{
	}

	public void setAltitude(int altitude)
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public void setAncrageInitial(int ancrage, int l, int h, int x, int y, int options)
	{
	}

	public void setTauxParallaxe(int x, int y)
	{
	}

	public void setPresenceLibelle(boolean presence)
	{
	}

	public void setCadreExterieur(WDObjet cadre, int gauche, int haut, int droite, int bas)
	{
	}

	public void setStyleLibelle(int couleur, WDObjet police, int a, int b, int c)
	{
	}

	public void setNumTab(int numero)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}
}
