// Stand-in for the WinDev runtime's window class (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.ActivityListener;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.layout.Agencement;
import fr.pcsoft.wdjava.ui.champs.layout.AgencementHost;
import fr.pcsoft.wdjava.ui.champs.layout.AgencementManager;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * A window of the project. Each opening runs in its own Android activity (the window class's static
 * WDActiviteFenetre): WDAPIFenetre hands the parameters over and starts the activity, whose onCreate
 * calls ouvrir: creerChamps, initialiserObjet, declarerGlobale(parameters), the fields' views placed
 * at their initial positions and sizes (in a vertical scroll view when the window has an automatic
 * scroll bar), the layout picked by the AgencementManager, each field's init (MoiMême being that
 * field), then the window's init. The activity coming to the front runs priseDeFocus (once activerEcouteurFocus
 * was called), Back fires the window's cancel button (button type 3), and finishing it runs
 * fermetureFenetre.
 */
public class WDFenetre extends Fenetre implements AgencementHost
{
	public static final int FERMEE = 0;
	public static final int DEMANDEE = 1;
	public static final int OUVERTE = 2;
	private static final int BOUTON_ABANDON = 3;

	private final Map<String, WDObjet> m_globales = new TreeMap<String, WDObjet>(String.CASE_INSENSITIVE_ORDER);
	private final List<ActivityListener> m_ecouteurs = new ArrayList<ActivityListener>();
	private final AgencementManager m_agencements = new AgencementManager(this);
	private WDObjet[] m_parametres = new WDObjet[0];
	private Activity m_activite;
	private WDMenuPrincipal m_menu;
	private WDMenuContextuel m_menuContextuel;
	private boolean m_bEcouteFocus;
	private int m_nOuverture = FERMEE;

	public WDFenetre()
	{
	}

	/** Opening asked (OuvreFille / OuvreSoeur): the parameters the window's declarerGlobale will get. */
	public void demanderOuverture(WDObjet[] parametres)
	{
		m_parametres = parametres != null ? parametres : new WDObjet[0];
		m_nOuverture = DEMANDEE;
	}

	public WDObjet[] getParametres()
	{
		return m_parametres;
	}

	/** FERMEE, DEMANDEE (its activity is starting) or OUVERTE. */
	public int getOuverture()
	{
		return m_nOuverture;
	}

	/** Builds the window in its activity (see the class comment). */
	public void ouvrir(Activity activite)
	{
		m_activite = activite;
		m_nOuverture = OUVERTE;
		m_vue = null;
		m_champs.clear();
		m_bEcouteFocus = false;
		creerChamps();
		initialiserObjet();
		declarerGlobale(m_parametres);
		FrameLayout racine = new FrameLayout(activite);
		for (Champ champ : m_champs)
		{
			racine.addView(champ.creerVue(activite), champ.getPlacement());
		}
		m_vue = racine;
		afficher();
		View contenu = racine;
		if (isAvecAscenseurAuto())
		{
			contenu = new ScrollView(activite);
			((ScrollView) contenu).addView(racine);
		}
		activite.setContentView(contenu);
		activite.setTitle(m_strLibelle);
		m_agencements.updateIndex();
		for (Champ champ : getChamps())
		{
			WDAppelContexte.getContexte().setCourant(this, null, champ);
			champ.init();
		}
		WDAppelContexte.getContexte().setCourant(this, null, this);
		init();
	}

	/** The activity came to the front. */
	public void activer()
	{
		WDAppelContexte.getContexte().setCourant(this, null, this);
		if (m_bEcouteFocus && m_nOuverture == OUVERTE)
		{
			priseDeFocus();
		}
	}

	/** Back: an activity listener may take it, else the cancel button is fired, hidden or not; with none the window closes. */
	public boolean retour()
	{
		for (ActivityListener ecouteur : new ArrayList<ActivityListener>(m_ecouteurs))
		{
			if (ecouteur.onBackPressed())
			{
				return true;
			}
		}
		for (Champ champ : getChamps())
		{
			if (champ instanceof WDBouton && ((WDBouton) champ).getTypeBouton() == BOUTON_ABANDON)
			{
				((WDBouton) champ).abandonner();
				return true;
			}
		}
		return false;
	}

	/** The activity finishes: the window's closing processing runs once. */
	public void fermer()
	{
		if (m_nOuverture == FERMEE)
		{
			return;
		}
		m_nOuverture = FERMEE;
		for (ActivityListener ecouteur : new ArrayList<ActivityListener>(m_ecouteurs))
		{
			ecouteur.onFinish(m_activite);
		}
		fermetureFenetre();
	}

	public List<ActivityListener> getEcouteursActivite()
	{
		return new ArrayList<ActivityListener>(m_ecouteurs);
	}

	public WDMenuPrincipal getMenuPrincipal()
	{
		return m_menu;
	}

	// What the generated window calls

	/** A field added once the window is shown (created at run time) shows at once at its position. */
	public void ajouter(String nom, Object champ)
	{
		if (champ instanceof Champ)
		{
			((Champ) champ).setPere(this);
			m_champs.add((Champ) champ);
			if (m_vue instanceof FrameLayout)
			{
				((FrameLayout) m_vue).addView(((Champ) champ).creerVue(m_activite), ((Champ) champ).getPlacement());
			}
		}
	}

	public void ajouterActionBar(WDActionBar actionBar)
	{
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		m_menu = menu;
	}

	public void ajouterMenuContextuel(WDMenuContextuel menu)
	{
		m_menuContextuel = menu;
	}

	public void setMenuContextuel(Object menu)
	{
	}

	public void ajouterEcouteurActivite(ActivityListener ecouteur)
	{
		m_ecouteurs.add(ecouteur);
	}

	public void supprimerEcouteurActivite(ActivityListener ecouteur)
	{
		m_ecouteurs.remove(ecouteur);
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_globales.put(nom, valeur);
	}

	public void activerEcouteurFocus()
	{
		m_bEcouteFocus = true;
	}

	protected void creerChamps()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	/** A parameter the window declares was not given. */
	public void erreurPassageParametreFenetre(int nbRecus, int indice)
	{
		WDErreurManager.setErreur("Paramètre " + indice + " non passé à la fenêtre " + m_strNom + " (" + nbRecus + " reçus)");
	}

	public void fermetureFenetre()
	{
	}

	public void priseDeFocus()
	{
	}

	public void initExecProcLocale(String nom)
	{
	}

	public void finExecProcLocale()
	{
	}

	public Activity getActivite()
	{
		return m_activite;
	}

	public IWDEnsembleElement getEnsemble()
	{
		return getProjet();
	}

	public WDProjet getProjet()
	{
		return WDProjet.ms_instance;
	}

	public WDObjet getWDFenetreThis()
	{
		return this;
	}

	public void setTitre(WDObjet titre)
	{
		setLibelle(titre);
		if (m_activite != null)
		{
			m_activite.setTitle(m_strLibelle);
		}
	}

	public void verifierOuverte()
	{
	}

	// Window options the generated window answers

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	// Pure appearance

	public void setAnimationFenetre(int animation)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setImageFond(WDObjet image, int mode, int x, int y)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setPositionFenetre(int position)
	{
	}

	// The window hosts the layout variants (agencements); these windows declare none but the one they show

	public Object getDisplayUnit()
	{
		return null;
	}

	public Object getName()
	{
		return m_strNom;
	}

	public int getAgencementComparisonFlags()
	{
		return 0;
	}

	public AgencementManager getAgencementManager()
	{
		return m_agencements;
	}

	public void getDisplaySize(Point taille)
	{
		taille.set(m_vue != null ? m_vue.getWidth() : m_nLargeur, m_vue != null ? m_vue.getHeight() : m_nHauteur);
	}

	public int getIndexAgencement()
	{
		return m_agencements.getCurrentIndex();
	}

	public void onAgencementChanged(Agencement ancien, Agencement nouveau, int indice)
	{
		refresh();
	}

	public void refresh()
	{
		if (m_vue != null)
		{
			m_vue.requestLayout();
		}
	}
}
