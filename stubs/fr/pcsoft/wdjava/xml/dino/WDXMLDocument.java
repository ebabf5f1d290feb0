// Stand-in for the WinDev runtime's XML document type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.xml.XMLUtils;

import org.w3c.dom.Document;

/** XML document: the node above the root element. */
public class WDXMLDocument extends WDXMLNoeud
{
	public WDXMLDocument()
	{
		this( nouveau() );
	}

	public WDXMLDocument( Document document )
	{
		super( null, null, document );
	}

	private static Document nouveau()
	{
		try
		{
			return XMLUtils.nouveauDocument();
		}
		catch( Exception e )
		{
			throw new IllegalStateException( e );
		}
	}
}
