// Stand-in for the WinDev runtime's XML namespace type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.w3c.dom.Element;

/** Namespace declared on an element: the declaring attribute's name as NamespaceCollection reads it, and its URI. */
public class WDXMLNamespace extends WDObjet
{
	private String	nom;
	private String	uri;

	public WDXMLNamespace()
	{
		this( "", "" );
	}

	public WDXMLNamespace( String nom, String uri )
	{
		this.nom = nom;
		this.uri = uri;
	}

	public void addTo( Element element )
	{
		element.setAttribute( nom, uri );
	}

	public void removeFrom( Element element )
	{
		element.removeAttribute( nom );
	}

	public WDXMLNamespace getClone()
	{
		return new WDXMLNamespace( nom, uri );
	}

	@Override
	public WDObjet getProp( EWDPropriete propriete )
	{
		switch( WDXMLNamespacePropertySwitch.ordinalMap[propriete.ordinal()] )
		{
			case 1:
				return new WDChaineU( uri );
			default:
				return super.getProp( propriete );
		}
	}
}
