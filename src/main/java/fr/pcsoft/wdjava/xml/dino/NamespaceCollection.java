/*
 * Holds the namespace declarations of one XML node as an ordered, indexed list of WDXMLNamespace.
 * The constructor fills the list from the node's attributes whose names start with a fixed prefix.
 * insert and remove change both the DOM element (addTo/removeFrom) and the list, and removeAll
 * clears both; reverse, shuffle, swap and move reorder only the list. Sorting, adding several
 * values and searching raise an error. remove and insert take 1-based indices, getElement a
 * 0-based position.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.ComponentIndex;
import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.message.resource.Messages;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;
import fr.pcsoft.wdjava.core.utils.InvalidIndexException;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

class NamespaceCollection extends BaseCollection
{
	private static final String[]	MESSAGES	= { decrypt( prepareKey( "" ) ), decrypt( prepareKey( "" ) ), decrypt( prepareKey( "" ) ),
			decrypt( prepareKey( "" ) ), decrypt( prepareKey( "" ) ) };

	final WDXMLNoeud	noeud;

	private ArrayList<WDXMLNamespace>	namespaces	= null;

	NamespaceCollection( WDXMLNoeud noeud, Node node )
	{
		super();
		this.noeud = noeud;
		namespaces = new ArrayList<WDXMLNamespace>( 3 );
		NamedNodeMap attributes = node.getAttributes();
		// Non-element nodes can yield null attributes; the count is then 0 and the list stays
		// empty.
		int len = attributes != null ? attributes.getLength() : 0;
		Node attribute;
		String name;
		WDXMLNamespace namespace;
		for( int i = 0; i < len; i++ )
		{
			attribute = attributes.item( i );
			name = attribute.getNodeName();
			// The text after the prefix becomes the namespace name and the attribute value its
			// URI.
			if( name.startsWith( MESSAGES[4] ) )
			{
				name = name.substring( MESSAGES[4].length() );
				namespace = new WDXMLNamespace( name, attribute.getNodeValue() );
				namespaces.add( namespace );
			}
		}
	}

	// Décode une chaîne du tableau des messages
	private static String decrypt( char[] ca )
	{
		int len = ca.length;
		for( int i = 0; len > i; i++ )
		{
			char c = ca[i];
			int m;
			// Key per position modulo 5 is 30, 21, 74, 61, 12; a one-character key was already
			// XORed with 12 in prepareKey.
			switch( i % 5 )
			{
				case 0:
					m = 30;
					break;
				case 1:
					m = 21;
					break;
				case 2:
					m = 74;
					break;
				case 3:
					m = 61;
					break;
				default:
					m = 12;
					break;
			}
			ca[i] = (char)( c ^ m );
		}
		return new String( ca ).intern();
	}

	private static char[] prepareKey( String key )
	{
		char[] ca = key.toCharArray();
		if( ca.length == 1 )
		{
			ca[0] ^= 12;
		}
		return ca;
	}

	@Override
	public int getElementType()
	{
		// Type code 2006 is also what NamespaceCollectionParcours requires of the loop variable.
		return 2006;
	}

	@Override
	public long getCount()
	{
		return namespaces != null ? namespaces.size() : 0;
	}

	@Override
	public boolean isIndexed()
	{
		return true;
	}

	@Override
	public int add( WDObjet element, int options )
	{
		// Appends by inserting at 1-based index count + 1; with 2 entries the index is 3, idx 2,
		// the end of the list. Always returns 0.
		insert( element, new WDEntier4( getCount() + 1 ), options );
		return 0;
	}

	@Override
	public WDObjet createElement()
	{
		return new WDXMLNamespace();
	}

	@Override
	public void reverse()
	{
		Collections.reverse( namespaces );
	}

	@Override
	public void shuffle()
	{
		Collections.shuffle( namespaces, RandomUtils.random );
	}

	@Override
	public int remove( WDObjet indice )
	{
		// Converts the 1-based index: with 2 entries, indice 3 gives idx 2, which fails idx >=
		// count, so the error reports "3" and "2" and 0 is returned.
		int idx = indice.getInt() - 1;
		long count = getCount();
		if( idx < 0 || idx >= count )
		{
			WDErreurManager.raiseError( Messages.format( MESSAGES[0], String.valueOf( idx + 1 ), String.valueOf( count ) ) );
			return 0;
		}
		Node node = noeud.getXmlNode();
		WDXMLNamespace ns = namespaces.get( idx );
		// The declaration is taken off the DOM element before the list entry is dropped; if the
		// node is not an element the list is left as is and 1 is still returned.
		if( ns != null && node.getNodeType() == Element.ELEMENT_NODE )
		{
			// Il faut supprimer l'espace de noms de l'élément XML
			ns.removeFrom( (Element)node );

			namespaces.remove( ns );
		}

		return 1;
	}

	@Override
	public void sort( int indice, ComponentIndex composant )
	{
		// Sorting is not supported for this collection: an error naming the type is raised.
		WDErreurManager.raiseError( Messages.format( MESSAGES[2], getNomType() ) );
	}

	@Override
	public int addValues( int indice, WDObjet[] value )
	{
		WDErreurManager.raiseError( Messages.format( MESSAGES[2], getNomType() ) );
		return 0;
	}

	@Override
	public void removeAll()
	{
		Node node = noeud.getXmlNode();
		// For a non-element node nothing is removed; iterator.remove keeps the walk valid while
		// each entry leaves both the DOM and the list.
		if( node.getNodeType() == Element.ELEMENT_NODE )
		{
			Iterator<WDXMLNamespace> it = namespaces.iterator();
			while( it.hasNext() )
			{
				// Il faut supprimer l'espace de nom de l'élément XML
				it.next().removeFrom( (Element)node );
				// Il faut également supprimer l'item de la collection des namespace
				it.remove();
			}
		}
	}

	@Override
	public void swap( int indice1, int indice2 )
	{
		try
		{
			// Caller indices go through Conversions.adjustIndex; a bad index is reported with the
			// count and the offending index.
			ListUtils.swap( namespaces, Conversions.adjustIndex( indice1 ), Conversions.adjustIndex( indice2 ) );
		}
		catch( InvalidIndexException e )
		{
			WDErreurManager.raiseError( Messages.format( MESSAGES[1], "", String.valueOf( getCount() ), String.valueOf( e.getIndex() ) ) );
		}
	}

	@Override
	public void move( int indice1, int indice2 )
	{
		try
		{
			ListUtils.move( namespaces, Conversions.adjustIndex( indice1 ), Conversions.adjustIndex( indice2 ) );
		}
		catch( InvalidIndexException e )
		{
			WDErreurManager.raiseError( Messages.format( MESSAGES[1], "", String.valueOf( getCount() ), String.valueOf( e.getIndex() ) ) );
		}
	}

	@Override
	public int find( ComponentIndex indiceComposant, int debut, int occurrence, WDObjet[] valeurs )
	{
		WDErreurManager.raiseError( Messages.format( MESSAGES[2], getNomType() ) );
		return 0;
	}

	@Override
	public void razVariable()
	{
	}

	@Override
	public void release()
	{
		// After release, getCount returns 0 and getElement returns null because both check for a
		// null list.
		if( namespaces != null )
		{
			namespaces.clear();
			namespaces = null;
		}
	}

	@Override
	public IWDParcours createParcours( WDObjet indiceDep, WDObjet indiceFin, WDObjet occurrence, WDObjet pasVariable, boolean ordreInverse, boolean avecCycle )
	{
		// The collection is both owner and indexed source of the iteration; pasVariable is not
		// forwarded.
		return new NamespaceCollectionParcours( this, this, indiceDep, indiceFin, occurrence, ordreInverse, avecCycle );
	}

	@Override
	public WDObjet getElementByKey( String indice, boolean recherche )
	{
		// The key is turned into a position by Conversions.toIndex and looked up like any index.
		return getElement( Conversions.toIndex( indice ) );
	}

	@Override
	public void insert( WDObjet element, WDObjet indice, int options )
	{
		// checkType yields null for objects that are not namespaces, which takes the error branch
		// naming the element's type.
		WDXMLNamespace ns = element.checkType( WDXMLNamespace.class );
		if( ns != null )
		{
			Node node = noeud.getXmlNode();
			if( node.getNodeType() != Element.ELEMENT_NODE )
			{
				WDErreurManager.raiseError( Messages.format( MESSAGES[3], new String[0] ) );
			}

			int idx = indice.getInt() - 1;
			long count = getCount();

			// idx may equal count, which appends: with 2 entries, indices 1 to 3 are accepted.
			if( idx < 0 || idx > count )
			{
				WDErreurManager.raiseError( Messages.format( MESSAGES[0], String.valueOf( idx + 1 ), String.valueOf( count ) ) );
			}

			// With option bit 1 clear a clone is attached, so the caller's object is not shared
			// with this node; with it set the object itself is used.
			if( ( options & 1 ) == 0 )
			{
				// contenu en cours d'utilisation => clonage
				ns = (WDXMLNamespace)ns.getClone();
			}

			// The declaration is written to the DOM element first, then stored at idx in the list.
			ns.addTo( (Element)node );

			namespaces.add( idx, ns );
		}
		else
		{
			WDErreurManager.raiseError( Messages.format( MESSAGES[2], element.getNomType() ) );
		}
	}

	@Override
	public WDObjet getElement( long position )
	{
		// Out-of-range positions, an empty or released list and null entries all return null.
		if( namespaces != null && namespaces.size() > 0 && position >= 0 && position < namespaces.size() )
		{
			WDXMLNamespace ns = namespaces.get( (int)position );
			if( ns != null )
			{
				return ns;
			}
		}
		return null;
	}

	@Override
	public Class getElementClass()
	{
		return WDXMLNamespace.class;
	}
}
