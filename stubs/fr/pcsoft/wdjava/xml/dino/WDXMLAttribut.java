// Stand-in for the WinDev runtime's XML attribute type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;

/** XML attribute of a node; one that does not exist yet reads as "". */
public class WDXMLAttribut extends fr.pcsoft.wdjava.core.WDObjet
{
	private Attr		attribut;
	private String		nom;
	private WDXMLNoeud	parent;

	public WDXMLAttribut()
	{
	}

	public WDXMLAttribut( String nom, WDXMLNoeud parent, boolean nouveau )
	{
		this.nom = nom;
		this.parent = parent;
	}

	WDXMLAttribut( Attr attribut, WDXMLNoeud parent )
	{
		this( attribut.getName(), parent, false );
		this.attribut = attribut;
	}

	public Attr getAttrNode()
	{
		return attribut;
	}

	/** A copy of the attribute that belongs to that document. */
	public WDXMLAttribut importInto( Document document )
	{
		Attr copie = attribut != null ? (Attr)document.importNode( attribut, true ) : document.createAttribute( nom );
		return new WDXMLAttribut( copie, parent );
	}

	public void invalidate()
	{
		attribut = null;
		parent = null;
	}

	public void setParent( WDXMLNoeud parent )
	{
		this.parent = parent;
	}

	@Override
	public String getString()
	{
		return attribut != null ? attribut.getValue() : "";
	}
}
