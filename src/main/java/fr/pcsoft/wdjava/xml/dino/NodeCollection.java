/*
 * Presents a WDXMLNoeud as an indexed collection by forwarding every collection operation to that
 * node. Counts, element access, insertion, removal, reordering, search and iteration therefore
 * behave exactly as the node defines them, and nothing is cached here. Only isIndexed and
 * getElementClass give fixed answers, and razVariable and release do nothing.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.ComponentIndex;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;

class NodeCollection extends BaseCollection
{
	final WDXMLNoeud	noeud;

	NodeCollection( WDXMLNoeud noeud )
	{
		super();
		this.noeud = noeud;
	}

	@Override
	public int getElementType()
	{
		// Element type, like the count, is read from the node on every call rather than stored.
		return noeud.getElementType();
	}

	@Override
	public long getCount()
	{
		return noeud.getCount();
	}

	@Override
	public boolean isIndexed()
	{
		return true;
	}

	@Override
	public int add( WDObjet element, int options )
	{
		// The node's return value is passed through unchanged.
		return noeud.add( element, options );
	}

	@Override
	public WDObjet createElement()
	{
		return noeud.createElement();
	}

	@Override
	public void reverse()
	{
		noeud.reverse();
	}

	@Override
	public void shuffle()
	{
		noeud.shuffle();
	}

	@Override
	public int remove( WDObjet indice )
	{
		return noeud.remove( indice );
	}

	@Override
	public void sort( int indiceComposant, ComponentIndex composant )
	{
		noeud.sort( indiceComposant, composant );
	}

	@Override
	public int addValues( int indiceComposant, WDObjet[] valeurs )
	{
		return noeud.addValues( indiceComposant, valeurs );
	}

	@Override
	public void removeAll()
	{
		noeud.removeAll();
	}

	@Override
	public void swap( int indice1, int indice2 )
	{
		noeud.swap( indice1, indice2 );
	}

	@Override
	public void move( int indice1 , int indice2 )
	{
		noeud.move( indice1, indice2 );
	}

	@Override
	public int find( ComponentIndex indiceComposant, int debut, int occurrence, WDObjet[] valeurs )
	{
		return noeud.find( indiceComposant, debut, occurrence, valeurs );
	}

	/**
	 * Nothing to reset: the only state is the final node reference.
	 */
	@Override
	public void razVariable()
	{
	}

	@Override
	public void release()
	{
	}

	@Override
	public IWDParcours createParcours( WDObjet indiceDep, WDObjet indiceFin, WDObjet occurrence, WDObjet pasVariable, boolean ordreInverse, boolean avecCycle )
	{
		// The node builds the iteration, so all arguments including pasVariable reach it as given.
		return noeud.createParcours( indiceDep, indiceFin, occurrence, pasVariable, ordreInverse, avecCycle );
	}

	@Override
	public WDObjet getElementByKey( String indice, boolean recherche )
	{
		// Key interpretation and the search flag are left entirely to the node.
		return noeud.getElementByKey( indice, recherche );
	}

	@Override
	public void insert( WDObjet element, WDObjet indice, int options )
	{
		noeud.insert( element, indice, options );
	}

	@Override
	public WDObjet getElement( long position )
	{
		return noeud.getElement( position );
	}

	@Override
	public Class getElementClass()
	{
		// Elements are reported as WDXMLNoeud whatever type code the node returns from
		// getElementType.
		return WDXMLNoeud.class;
	}

}
