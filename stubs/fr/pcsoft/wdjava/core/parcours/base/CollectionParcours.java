// Stand-in for the WinDev runtime's FOR EACH loop over a collection (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.parcours.base;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IndexedCollection;

public class CollectionParcours extends AbstractParcours
{
	private final IndexedCollection	collection;
	private long					indice	= -1;
	private WDObjet					courant;

	public CollectionParcours( IndexedCollection collection, WDObjet indiceDep, WDObjet indiceFin, WDObjet occurrence, boolean ordreInverse, boolean avecCycle )
	{
		super( indiceDep, indiceFin, occurrence, null, ordreInverse, avecCycle );
		this.collection = collection;
	}

	private boolean aller( long i )
	{
		indice = i;
		return i >= 0 && i < collection.getCount();
	}

	@Override
	protected boolean moveFirst()
	{
		return aller( 0 );
	}

	@Override
	protected boolean moveLast()
	{
		return aller( collection.getCount() - 1 );
	}

	@Override
	protected boolean moveNext()
	{
		return aller( indice + 1 );
	}

	@Override
	protected boolean movePrevious()
	{
		return aller( indice - 1 );
	}

	@Override
	protected void updateVariables()
	{
		courant = collection.getElementAt( indice );
		if( indexVariable != null )
		{
			indexVariable.setValeur( (int)indice + 1 );
		}
	}

	@Override
	public Object getElementCourant()
	{
		return courant;
	}

	@Override
	public WDObjet getSource()
	{
		return collection;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return courant;
	}
}
