// Stand-in for the WinDev runtime's FOR EACH loop factory (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.base.AbstractParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.IndexedCollection;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

public class WDParcoursFactory
{
	/**
	 * FOR EACH variable OF source: an XML node walks its child elements (only those named filtre when given),
	 * a collection its elements, any other value (an array) its elements 1 to ..Occurrence.
	 */
	public static IWDParcours pourTout( WDObjet source, WDObjet variable, Object cle, Object indice, WDChaineU filtre, int options, int mode )
	{
		final WDObjet s = source.getRefProxy();
		IndexedCollection collection;
		if( s instanceof WDXMLNoeud )
		{
			collection = (IndexedCollection)s.getProp( EWDPropriete.PROP_NOEUDFILS );
		}
		else if( s instanceof IndexedCollection )
		{
			collection = (IndexedCollection)s;
		}
		else
		{
			collection = new IndexedCollection()
			{
				@Override
				public long getCount()
				{
					return s.getProp( EWDPropriete.PROP_OCCURRENCE ).getInt();
				}

				@Override
				public WDObjet getElementAt( long position )
				{
					return s.get( (int)position + 1 );
				}
			};
		}
		AbstractParcours parcours = (AbstractParcours)collection.createParcours( null, null, null, null, false, false );
		parcours.initialiser( variable, (WDObjet)cle, (WDObjet)indice, filtre );
		return parcours;
	}
}
