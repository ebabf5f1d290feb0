// Stand-in for the WinDev runtime's base of WLangage classes (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.poo;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Base of the generated classes. Each one describes its members through getMembreByName (lowercased
 * WL name) and getMembreByIndex (declaration order, then the parent's), and its properties through
 * getProprieteByName; members are read by name through get(String). The brackets the generated code
 * opens and closes around declarations, constructors and methods carry nothing here.
 */
public class WDClasse extends WDObjet
{
	public WDClasse()
	{
	}

	/** A member by its WL name, whatever its case, else the value of the property of that name, else NULL. */
	@Override
	public WDObjet get(String nom)
	{
		return getMembre(this, nom);
	}

	protected WDObjet getMembreByName(String nom)
	{
		return null;
	}

	protected boolean getMembreByIndex(int indice, Membre membre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String nom)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int indice)
	{
		return null;
	}

	public IWDEnsembleElement getEnsemble()
	{
		return WDProjet.ms_instance;
	}

	public WDProjet getProjet()
	{
		return WDProjet.ms_instance;
	}

	protected void destructeur()
	{
	}

	public static void initDeclarationClasse(String nom)
	{
	}

	public static void finDeclarationClasse()
	{
	}

	public void initExecConstructeurClasse()
	{
	}

	public void finExecConstructeurClasse()
	{
	}

	public void initExecMethodeClasse(String nom)
	{
	}

	public static void initExecMethodeStatiqueClasse(String nom, String nomClasse)
	{
	}

	public static void finExecMethodeClasse()
	{
	}

	public void initRecuperationValeurPropriete(String nom)
	{
	}

	static WDObjet getMembre(WDObjet objet, String nom)
	{
		String nomMin = nom.toLowerCase();
		WDObjet membre = objet instanceof WDStructure ? ((WDStructure) objet).getMembreByName(nomMin) : ((WDClasse) objet).getMembreByName(nomMin);
		if (membre != null)
		{
			return membre;
		}
		WDPropriete propriete = objet instanceof WDStructure ? ((WDStructure) objet).getProprieteByName(nomMin) : ((WDClasse) objet).getProprieteByName(nomMin);
		return propriete != null ? propriete.recuperation() : WDObjet.NULL;
	}

	/** The members of a class or structure instance, in declaration order then the parents'. */
	public static List<Membre> getMembres(WDObjet objet)
	{
		List<Membre> membres = new ArrayList<Membre>();
		for (int i = 0; ; i++)
		{
			Membre membre = new Membre();
			if (!(objet instanceof WDStructure ? ((WDStructure) objet).getMembreByIndex(i, membre) : ((WDClasse) objet).getMembreByIndex(i, membre)))
			{
				return membres;
			}
			membres.add(membre);
		}
	}

	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public String m_strNomMembreWL;
		public boolean m_bStatique;
		public boolean m_bSerialisable;
		public Object m_strNomSerialisation;
		public Object m_strMapping;
	}
}
