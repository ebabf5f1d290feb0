// Stand-in for the WinDev runtime's array type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.allocation.WDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-dimension array, indexed from 1, whose size changes (ajouter, inserer, supprimer, vider). Its elements
 * are made by the allocator, or from a type code; an allocator whose creerInstance gives null makes empty
 * dynamic references to its class. Assigning an array copies the other array's elements into new ones.
 */
public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_elements = new ArrayList<>();
	private IWDAllocateur m_allocateur;
	private int m_type;
	
	public WDTableauSimple(int nbDim, int[] dims, int typeTableau, IWDAllocateur allocateur)
	{
		allouerTableau(nbDim, dims, typeTableau, allocateur);
	}
	
	public WDTableauSimple(int nbDim, int[] dims, int typeTableau, int typeElement)
	{
		m_type = typeElement;
		allouerTableau(nbDim, dims, typeTableau, null);
	}
	
	public boolean isInstanceLocale()
	{
		return false;
	}
	
	@Override
	public void allouerTableau(int nbDim, int[] dims, int typeTableau, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
		m_elements.clear();
		for (int i = 0; i < dims[0]; i++)
		{
			m_elements.add(creerElement());
		}
	}
	
	private WDObjet creerElement()
	{
		WDObjet e = m_allocateur != null ? m_allocateur.creerInstance() : WDAllocateur.creer(m_type);
		return e != null ? e : m_allocateur != null ? new WDInstanceDynamique(m_allocateur.getClasseWD()) : new WDVariant();
	}
	
	public int getNbElements()
	{
		return m_elements.size();
	}
	
	public List<WDObjet> getElements()
	{
		return m_elements;
	}
	
	/** Appends a new element holding valeur and returns it. */
	public WDObjet ajouter(WDObjet valeur)
	{
		WDObjet e = creerElement();
		e.setValeur(valeur);
		m_elements.add(e);
		return e;
	}
	
	public void inserer(int indice, WDObjet valeur)
	{
		WDObjet e = creerElement();
		e.setValeur(valeur);
		m_elements.add(indice - 1, e);
	}
	
	public void supprimer(int indice)
	{
		m_elements.remove(indice - 1);
	}
	
	public void vider()
	{
		m_elements.clear();
	}
	
	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > m_elements.size())
		{
			throw new IndexOutOfBoundsException("Indice " + indice + " en dehors du tableau (" + m_elements.size() + " éléments)");
		}
		return m_elements.get(indice - 1);
	}
	
	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return p == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(m_elements.size()) : super.getProp(p);
	}
	
	@Override
	public void setValeur(Object v)
	{
		WDObjet r = v instanceof WDObjet ? ((WDObjet) v).getValeurReelle() : null;
		if (r instanceof WDTableauSimple && r != this)
		{
			List<WDObjet> source = new ArrayList<>(((WDTableauSimple) r).m_elements);
			m_elements.clear();
			for (WDObjet e : source)
			{
				ajouter(e);
			}
		}
	}
}
