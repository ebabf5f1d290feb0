// Stand-in for the WinDev runtime's collection base type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.ElementSource;
import fr.pcsoft.wdjava.core.WDObjet;

/** A collection in the addElement/insertElement/removeElement/swapElements/moveElement vocabulary; an element is also found by its name. */
public abstract class CollectionBase extends IndexedCollection
{
	public abstract WDObjet getElementByName( String nom, boolean recherche );
	public abstract WDObjet createElement();
	public abstract int getElementType();
	@SuppressWarnings( "rawtypes" )
	public abstract Class getElementClass();
	public abstract boolean isAllocated();
	public abstract int addElement( WDObjet element, int options );
	public abstract int insertElements( int indice, WDObjet[] elements );
	public abstract int insertFromSource( ElementSource source, int indice, int nombre, WDObjet[] elements );
	public abstract void insertElement( WDObjet element, WDObjet position, int options );
	public abstract void setFromSource( int indice, ElementSource source );
	public abstract int removeElement( WDObjet indice );
	public abstract void reverse();
	public abstract void shuffle();
	public abstract void swapElements( int indice1, int indice2 );
	public abstract void moveElement( int indice1, int indice2 );
	public abstract void synchronize();
	public abstract void razVariable();
	public abstract void release();

	@Override
	public WDObjet get( String nom )
	{
		return getElementByName( nom, false );
	}
}
