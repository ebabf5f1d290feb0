/*
 * Lookup table indexed by EWDPropriete ordinal: PROP_NAMESPACE maps to 1 and every other property
 * to 0. A NoSuchFieldError for that constant is ignored.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.EWDPropriete;

class WDXMLNamespacePropertySwitch 
{
	static final int[] ordinalMap;

	static 
	{
		ordinalMap = new int[EWDPropriete.values().length];
		try 
		{
			ordinalMap[EWDPropriete.PROP_NAMESPACE.ordinal()] = 1;
		} 
		catch ( NoSuchFieldError e ) 
		{
		}
	}
}
