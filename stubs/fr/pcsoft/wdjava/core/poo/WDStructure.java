// Stand-in for the WinDev runtime's base of WLangage structures (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Base of the generated structures: members described and read by name as in WDClasse. */
public class WDStructure extends WDObjet
{
	public WDStructure()
	{
	}

	@Override
	public WDObjet get(String nom)
	{
		return WDClasse.getMembre(this, nom);
	}

	protected WDObjet getMembreByName(String nom)
	{
		return null;
	}

	protected boolean getMembreByIndex(int indice, WDClasse.Membre membre)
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
}
