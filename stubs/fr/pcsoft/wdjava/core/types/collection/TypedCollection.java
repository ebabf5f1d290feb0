// Stand-in for the WinDev runtime's typed collection (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.List;

/** A collection of one element type whose elements live in a list that the subclass makes on first use. */
public abstract class TypedCollection<T> extends IndexedCollection
{
	protected abstract T createElement();
	public abstract Class<T> getElementClass();
	public abstract int getElementType();
	public abstract List<T> getList();
	public abstract void initList();
	public abstract void release();

	private List<T> liste()
	{
		if( getList() == null )
		{
			initList();
		}
		return getList();
	}

	@Override
	public long getCount()
	{
		return liste().size();
	}

	@Override
	public WDObjet getElementAt( long position )
	{
		return position >= 0 && position < getCount() ? (WDObjet)liste().get( (int)position ) : null;
	}
}
