// Stand-in for the WinDev runtime's XML helpers (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.xml;

import org.w3c.dom.Attr;

public class XmlNodeUtils
{
	public static String getName( Attr attribut, boolean avecPrefixe )
	{
		return XMLUtils.getNodeName( attribut, avecPrefixe );
	}
}
