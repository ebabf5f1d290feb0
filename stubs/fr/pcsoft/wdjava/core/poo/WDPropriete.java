// Stand-in for the WinDev runtime's class property (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** A property of a generated class: reading it as a value runs its getter (recuperation). */
public class WDPropriete extends WDObjet
{
	public WDPropriete(String nom)
	{
	}

	@Override
	public WDObjet getRefProxy()
	{
		WDObjet valeur = recuperation();
		return valeur != null ? valeur : this;
	}

	public WDObjet recuperation()
	{
		return null;
	}

	public int getTypeRetour()
	{
		return 0;
	}

	public void finRecuperationValeurPropriete()
	{
	}
}
