// Stand-in for the WinDev runtime's XML node type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.ComponentIndex;
import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.ElementSource;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.message.resource.Messages;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomUtils;
import fr.pcsoft.wdjava.xml.XMLUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * XML node: the element named nom among its parent's children, at occurrence rang (from 1). get("x") gives the
 * first child element named x, get(i) the i-th occurrence of the name, ..Occurrence their number. A node that
 * does not exist yet reads as "" and is created when a value is written into it. A node without element
 * children reads as its text.
 */
public class WDXMLNoeud extends WDObjet
{
	public Node						xmlNode;
	private String					nom;
	private WDXMLNoeud				parent;
	private int						rang		= 1;
	private final NodeCollection			occurrences	= new NodeCollection( this );
	private final NoeudCollectionDelegate	fils		= new NoeudCollectionDelegate( this );

	public WDXMLNoeud( Object node )
	{
		this( null, null, (Node)node );
	}

	public WDXMLNoeud( String nom, WDXMLNoeud parent, Node node )
	{
		this.nom = nom;
		this.parent = parent;
		this.xmlNode = node;
	}

	/** Child elements of this node, all of them or those of one name. */
	private List<Node> enfants( String nomEnfant )
	{
		List<Node> liste = new ArrayList<Node>();
		for( Node n = xmlNode != null ? xmlNode.getFirstChild() : null; n != null; n = n.getNextSibling() )
		{
			if( n.getNodeType() == Node.ELEMENT_NODE && ( nomEnfant == null || nomEnfant.equals( XMLUtils.getNodeName( n, false ) ) ) )
			{
				liste.add( n );
			}
		}
		return liste;
	}

	/** The nodes of this collection: the occurrences of the name, or the child elements of a node without parent. */
	private List<Node> elements()
	{
		return parent != null ? parent.enfants( nom ) : enfants( null );
	}

	private static Document document( Node n )
	{
		return n.getNodeType() == Node.DOCUMENT_NODE ? (Document)n : n.getOwnerDocument();
	}

	private Node conteneur()
	{
		return parent != null ? parent.materialiser() : materialiser();
	}

	/** Creates the node (and its missing parents) when it does not exist yet. */
	Node materialiser()
	{
		if( xmlNode == null && parent != null )
		{
			Node p = parent.materialiser();
			List<Node> liste = parent.enfants( nom );
			for( int i = liste.size(); i < rang; i++ )
			{
				liste.add( p.appendChild( document( p ).createElement( nom ) ) );
			}
			xmlNode = liste.get( rang - 1 );
		}
		return xmlNode;
	}

	private void reordonner( List<Node> ordre )
	{
		if( !ordre.isEmpty() )
		{
			Node suivant = elements().get( ordre.size() - 1 ).getNextSibling();
			for( Node n : ordre )
			{
				n.getParentNode().insertBefore( n, suivant );
			}
		}
	}

	private Node copie( WDObjet element )
	{
		WDObjet source = element.getRefProxy();
		Node n = source instanceof WDXMLNoeud ? ( (WDXMLNoeud)source ).xmlNode : null;
		if( n == null )
		{
			nonSupporte();
			return null;
		}
		return document( conteneur() ).importNode( n.getNodeType() == Node.DOCUMENT_NODE ? ( (Document)n ).getDocumentElement() : n, true );
	}

	private void nonSupporte()
	{
		WDErreurManager.raiseError( Messages.format( "%1 : opération non disponible", getNomType() ) );
	}

	@Override
	public WDObjet get( String nomEnfant )
	{
		return fils.get( nomEnfant );
	}

	@Override
	public WDObjet get( int indice )
	{
		return occurrences.get( indice );
	}

	@Override
	public WDObjet getProp( EWDPropriete propriete )
	{
		switch( WDXMLNoeudPropertySwitch.propertyOrdinals[propriete.ordinal()] )
		{
			case 1:
				return new AttributeCollection( this, materialiser() );
			case 2:
				return new WDBooleen( xmlNode != null );
			case 3:
				return new NamespaceCollection( this, materialiser() );
			case 5:
				return fils;
			default:
				return propriete == EWDPropriete.PROP_OCCURRENCE ? occurrences.getProp( propriete ) : super.getProp( propriete );
		}
	}

	@Override
	public String getString()
	{
		if( xmlNode == null || !enfants( null ).isEmpty() )
		{
			return "";
		}
		String texte = xmlNode.getTextContent();
		return texte != null ? texte : "";
	}

	@Override
	protected boolean isChaine()
	{
		return true;
	}

	/** Assigning a node makes this one refer to it; any other value becomes the node's text. */
	@Override
	protected void affecter( Object valeur )
	{
		if( valeur instanceof WDXMLNoeud )
		{
			WDXMLNoeud autre = (WDXMLNoeud)valeur;
			xmlNode = autre.xmlNode;
			nom = autre.nom;
			parent = autre.parent;
			rang = autre.rang;
		}
		else
		{
			setTexte( chaine( valeur ) );
		}
	}

	private void setTexte( String texte )
	{
		Node n = materialiser();
		if( n != null )
		{
			n.setTextContent( texte );
		}
	}

	@Override
	public int getTypeVarExt()
	{
		return 2003;
	}

	@Override
	public String getNomType()
	{
		return Conversions.getTypeName( getTypeVarExt() );
	}

	public int getElementType()
	{
		return getTypeVarExt();
	}

	public Node getXmlNode()
	{
		return xmlNode;
	}

	public Node getNode()
	{
		return xmlNode;
	}

	public boolean hasNoXmlNode()
	{
		return xmlNode == null;
	}

	public boolean isAllloue()
	{
		return xmlNode != null;
	}

	public boolean isLoaded()
	{
		return true;
	}

	public void load( Node node )
	{
		xmlNode = node;
	}

	public void synchronize()
	{
	}

	public void razVariable()
	{
		xmlNode = null;
		parent = null;
	}

	public void release()
	{
		razVariable();
	}

	public WDXMLAttribut wrapAttribute( Attr attribut, boolean creer )
	{
		return creer && attribut != null ? new WDXMLAttribut( attribut, this ) : null;
	}

	public IWDParcours createParcours( WDObjet indiceDep, WDObjet indiceFin, WDObjet occurrence, WDObjet pasVariable, boolean ordreInverse, boolean avecCycle )
	{
		return new ChildNodeParcours( this, indiceDep, indiceFin, occurrence, pasVariable, ordreInverse, avecCycle );
	}

	public WDObjet createElement()
	{
		return new WDXMLNoeud( null );
	}

	public long getCount()
	{
		return parent != null ? parent.enfants( nom ).size() : xmlNode != null ? 1 : 0;
	}

	/** Occurrence at a list index (from 0); one that does not exist yet is created when written. */
	public WDObjet getElement( long position )
	{
		if( parent == null || position < 0 )
		{
			return position == 0 ? this : null;
		}
		List<Node> liste = parent.enfants( nom );
		WDXMLNoeud noeud = new WDXMLNoeud( nom, parent, position < liste.size() ? liste.get( (int)position ) : null );
		noeud.rang = (int)position + 1;
		return noeud;
	}

	public WDObjet getElementAt( long position )
	{
		return getElement( position );
	}

	/** First child element of that name; one that does not exist yet is created when written. */
	public WDObjet getElementByName( String nomEnfant, boolean recherche )
	{
		List<Node> liste = enfants( nomEnfant );
		return new WDXMLNoeud( nomEnfant, this, liste.isEmpty() ? null : liste.get( 0 ) );
	}

	public WDObjet getElementByKey( String cle, boolean recherche )
	{
		return getElementByName( cle, recherche );
	}

	public int add( WDObjet element, int options )
	{
		Node n = copie( element );
		if( n != null )
		{
			conteneur().appendChild( n );
		}
		return elements().size();
	}

	public int addElement( WDObjet element, int options )
	{
		return add( element, options );
	}

	public void insert( WDObjet element, WDObjet indice, int options )
	{
		List<Node> liste = elements();
		int i = indice.getInt() - 1;
		Node n = copie( element );
		if( n != null )
		{
			conteneur().insertBefore( n, i >= 0 && i < liste.size() ? liste.get( i ) : null );
		}
	}

	public void insertElement( WDObjet element, WDObjet indice, int options )
	{
		insert( element, indice, options );
	}

	public int remove( WDObjet indice )
	{
		List<Node> liste = elements();
		int i = indice.getInt() - 1;
		if( i < 0 || i >= liste.size() )
		{
			return 0;
		}
		liste.get( i ).getParentNode().removeChild( liste.get( i ) );
		return 1;
	}

	public int removeElement( WDObjet indice )
	{
		return remove( indice );
	}

	public void removeAll()
	{
		for( Node n : elements() )
		{
			n.getParentNode().removeChild( n );
		}
	}

	public void reverse()
	{
		List<Node> liste = elements();
		Collections.reverse( liste );
		reordonner( liste );
	}

	public void shuffle()
	{
		List<Node> liste = elements();
		Collections.shuffle( liste, RandomUtils.random );
		reordonner( liste );
	}

	public void swap( int indice1, int indice2 )
	{
		List<Node> liste = elements();
		ListUtils.swap( liste, Conversions.adjustIndex( indice1 ), Conversions.adjustIndex( indice2 ) );
		reordonner( liste );
	}

	public void swapElements( int indice1, int indice2 )
	{
		swap( indice1, indice2 );
	}

	public void move( int indice1, int indice2 )
	{
		List<Node> liste = elements();
		ListUtils.move( liste, Conversions.adjustIndex( indice1 ), Conversions.adjustIndex( indice2 ) );
		reordonner( liste );
	}

	public void moveElement( int indice1, int indice2 )
	{
		move( indice1, indice2 );
	}

	public void sort( int indiceComposant, ComponentIndex composant )
	{
		nonSupporte();
	}

	public int addValues( int indiceComposant, WDObjet[] valeurs )
	{
		nonSupporte();
		return 0;
	}

	public int find( ComponentIndex composant, int debut, int occurrence, WDObjet[] valeurs )
	{
		nonSupporte();
		return 0;
	}

	public int insertElements( int indice, WDObjet[] elements )
	{
		nonSupporte();
		return 0;
	}

	public int insertFromSource( ElementSource source, int indice, int nombre, WDObjet[] elements )
	{
		nonSupporte();
		return 0;
	}

	public void setFromSource( int indice, ElementSource source )
	{
		nonSupporte();
	}
}
