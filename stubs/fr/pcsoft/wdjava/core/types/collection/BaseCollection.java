// Stand-in for the WinDev runtime's collection base type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.ComponentIndex;
import fr.pcsoft.wdjava.core.WDObjet;

/** A collection in the add/insert/remove/swap/move vocabulary; an element is also found by its key. */
public abstract class BaseCollection extends IndexedCollection
{
	public abstract WDObjet getElement( long position );
	public abstract WDObjet getElementByKey( String cle, boolean recherche );
	public abstract WDObjet createElement();
	public abstract int getElementType();
	@SuppressWarnings( "rawtypes" )
	public abstract Class getElementClass();
	public abstract boolean isIndexed();
	public abstract int add( WDObjet element, int options );
	public abstract int addValues( int indiceComposant, WDObjet[] valeurs );
	public abstract void insert( WDObjet element, WDObjet indice, int options );
	public abstract int remove( WDObjet indice );
	public abstract void removeAll();
	public abstract void reverse();
	public abstract void shuffle();
	public abstract void sort( int indiceComposant, ComponentIndex composant );
	public abstract void swap( int indice1, int indice2 );
	public abstract void move( int indice1, int indice2 );
	public abstract int find( ComponentIndex composant, int debut, int occurrence, WDObjet[] valeurs );
	public abstract void razVariable();
	public abstract void release();

	@Override
	public WDObjet getElementAt( long position )
	{
		return getElement( position );
	}

	@Override
	public WDObjet get( String cle )
	{
		return getElementByKey( cle, false );
	}
}
