// Stand-in for the WinDev runtime's project base class (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.application;

import java.util.Map;
import java.util.TreeMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The generated project class registers here its windows, globals, associated files, procedure
 * collections and languages. The launcher creates it, then calls declarerRessources, initClasses,
 * initCollections and trtInitProjet; names are looked up without regard to case, as WLangage does.
 */
public class WDProjet implements IWDEnsembleElement
{
	public static WDProjet ms_instance;

	private final Map<String, WDFenetre> m_fenetres = new TreeMap<String, WDFenetre>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, WDObjet> m_globales = new TreeMap<String, WDObjet>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, Integer> m_fichiers = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
	private int[] m_langues = {1};
	private String m_strMessageFin;

	public WDProjet()
	{
		ms_instance = this;
		WDCollProcAndroid.suivreActivites();
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom, fenetre);
	}

	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(nom);
	}

	public void ajouterFichierAssocie(String nom, int idRessource, String options)
	{
		m_fichiers.put(nom, idRessource);
	}

	/**
	 * Resource id of an associated file by the name the code gives it, full or short (the part after the
	 * last backslash), any case; 0 if it is not registered.
	 */
	public int getIdFichierAssocie(String nom)
	{
		Integer id = m_fichiers.get(nom);
		if (id == null && nom.indexOf('\\') < 0)
		{
			for (Map.Entry<String, Integer> fichier : m_fichiers.entrySet())
			{
				if (fichier.getKey().regionMatches(true, fichier.getKey().length() - nom.length() - 1, "\\" + nom, 0, nom.length() + 1))
				{
					return fichier.getValue();
				}
			}
		}
		return id != null ? id : 0;
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_globales.put(nom, valeur);
	}

	public Iterable<WDObjet> getVariablesGlobales()
	{
		return m_globales.values();
	}

	public void setNomCollectionProcedure(String[] noms)
	{
	}

	/** Languages by id, paired with their HTML codes; the main language is the current one at start. */
	public void setLangueProjet(int[] idLangues, int[] codesHtml, int languePrincipale, boolean bAutre)
	{
		m_langues = idLangues;
		for (int i = 0; i < idLangues.length; i++)
		{
			if (idLangues[i] == languePrincipale)
			{
				WDChaineMultilangue.setIndiceLangue(i);
			}
		}
	}

	/** Id of the project language currently shown. */
	public int getLangueCourante()
	{
		return m_langues[Math.min(WDChaineMultilangue.getIndiceLangue(), m_langues.length - 1)];
	}

	/** FinProgramme: keeps the message, runs the project's termination and ends its collections (the caller then unwinds). */
	public void terminer(String message)
	{
		m_strMessageFin = message;
		trtTerminaisonProjet();
		terminaisonCollections();
	}

	/** The message given to FinProgramme once the program is ending, else null. */
	public String getMessageFin()
	{
		return m_strMessageFin;
	}

	protected void declarerRessources()
	{
	}

	public void initClasses()
	{
	}

	public void initCollections()
	{
	}

	public void terminaisonCollections()
	{
	}

	public void trtInitProjet()
	{
	}

	public void trtTerminaisonProjet()
	{
	}

	public void trtActivationApplication()
	{
	}

	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		return 0;
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return false;
	}

	public boolean isAffectationTableauParCopie()
	{
		return false;
	}

	public boolean isAssistanceAutoHFActive()
	{
		return false;
	}

	public boolean isCreationAutoFichierDonnees()
	{
		return false;
	}

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	public boolean isModeAnsi()
	{
		return false;
	}

	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public String getAdresseEmail()
	{
		return "";
	}

	public String getFichierWDM()
	{
		return null;
	}

	public int getIdIconeApplication()
	{
		return 0;
	}

	public int getIdNomApplication()
	{
		return 0;
	}

	public String getMotDePasseAnalyse()
	{
		return "";
	}

	public String getNomAPK()
	{
		return "";
	}

	public String getNomAnalyse()
	{
		return "";
	}

	public String getNomConfiguration()
	{
		return "";
	}

	public String getNomProjet()
	{
		return "";
	}

	public String getNomSociete()
	{
		return "";
	}

	public String getPackageRacine()
	{
		return "";
	}

	public String getVersionApplication()
	{
		return "";
	}
}
