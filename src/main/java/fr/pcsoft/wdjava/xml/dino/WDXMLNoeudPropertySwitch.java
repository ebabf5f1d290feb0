/*
 * Lookup table indexed by EWDPropriete ordinal, mapping PROP_ATTRIBUT, PROP_EXISTE,
 * PROP_NAMESPACE, PROP_NAMESPACEDECLARE, PROP_NOEUDFILS and PROP_SOURCEXML to 1 through 6 in that
 * order, and any other property to 0. The array is sized from values().length at class load, so
 * every ordinal has a slot.
 */
package fr.pcsoft.wdjava.xml.dino;

class WDXMLNoeudPropertySwitch
{
	static final int[] propertyOrdinals = new int[(fr.pcsoft.wdjava.core.EWDPropriete.values().length)];
	
	static
	{
		// Each assignment has its own try, so a NoSuchFieldError for one constant leaves that slot
		// at 0 without skipping the rest.
		try
		{
			propertyOrdinals[fr.pcsoft.wdjava.core.EWDPropriete.PROP_ATTRIBUT.ordinal()] = 1;
		}
		catch(NoSuchFieldError e)
		{
		}
		try
		{
			propertyOrdinals[fr.pcsoft.wdjava.core.EWDPropriete.PROP_EXISTE.ordinal()] = 2;
		}
		catch(NoSuchFieldError e)
		{
		}
		try
		{
			propertyOrdinals[fr.pcsoft.wdjava.core.EWDPropriete.PROP_NAMESPACE.ordinal()] = 3;
		}
		catch(NoSuchFieldError e)
		{
		}
		try
		{
			propertyOrdinals[fr.pcsoft.wdjava.core.EWDPropriete.PROP_NAMESPACEDECLARE.ordinal()] = 4;
		}
		catch(NoSuchFieldError e)
		{
		}
		try
		{
			propertyOrdinals[fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOEUDFILS.ordinal()] = 5;
		}
		catch(NoSuchFieldError e)
		{
		}
		try
		{
			propertyOrdinals[fr.pcsoft.wdjava.core.EWDPropriete.PROP_SOURCEXML.ordinal()] = 6;
		}
		catch(NoSuchFieldError e)
		{
		}
	}
}
