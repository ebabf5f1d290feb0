// Stand-in for the WinDev runtime's indexed collection type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.base.CollectionParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * WLangage collection: elements are read from 1 by get(i), ..Occurrence gives their number,
 * FOR EACH walks them.
 */
public abstract class IndexedCollection extends WDObjet
{
	public abstract long getCount();

	/** Element at a list index (from 0), or null. */
	public abstract WDObjet getElementAt( long position );

	public IWDParcours createParcours( WDObjet indiceDep, WDObjet indiceFin, WDObjet occurrence, WDObjet pasVariable, boolean ordreInverse, boolean avecCycle )
	{
		return new CollectionParcours( this, indiceDep, indiceFin, occurrence, ordreInverse, avecCycle );
	}

	@Override
	public WDObjet get( int indice )
	{
		return getElementAt( indice - 1L );
	}

	@Override
	public WDObjet getProp( EWDPropriete propriete )
	{
		return propriete == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4( (int)getCount() ) : super.getProp( propriete );
	}
}
