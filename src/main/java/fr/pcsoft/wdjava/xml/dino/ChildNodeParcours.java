/*
 * Walks the element children of a wrapped XML node forward or backward, skipping non-element nodes
 * and, when a filter is set, elements whose name does not equal it. moveFirst or moveLast places
 * the shared currentNode cursor; moveNext and movePrevious step from it and do nothing once it is
 * null. After each step updateVariables wraps the current DOM node in a new WDXMLNoeud (a deep
 * copy when cloneElements is set) and fills the key and index variables. finParcours copies the
 * last wrapped item into the loop variable.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.Assertion;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.message.resource.Messages;
import fr.pcsoft.wdjava.core.parcours.base.AbstractParcours;
import fr.pcsoft.wdjava.xml.XMLUtils;

import org.w3c.dom.Node;

class ChildNodeParcours extends AbstractParcours
{
	/**
	 * Two strings built once at class load: index 0 is the assertion text in updateVariables,
	 * index 1 the format of the type-mismatch error in checkVariableType.
	 */
	private static final String [] messages = new String [] { decrypt( prepareKey( "" ) ), decrypt( prepareKey( "" ) ) };
	final WDXMLNoeud	noeud;
	
    /**
     * XORs each character in place with a key chosen by position modulo 5 (14, 38, 54, 125, 60,
     * then repeating) and returns the interned result; the array passed in is overwritten.
     */
    private static String decrypt(char[] ca)
    {
      int len = ca.length;
      for(int i=0;len>i;i++)
      {
        char c  = ca[i];
        int m;
        switch(i%5)
        {
          case 0:
            m = 14;
            break;
          case 1:
            m = 38;
            break;
          case 2:
            m = 54;
            break;
          case 3:
            m = 125;
            break;
          default:
            m = 60;
            break;
        }
        ca[i] = (char)(c^m);
      }
      return new String(ca).intern();
    }
    
    private static char[] prepareKey(String key)
    {
      char[] ca = key.toCharArray();
      // A one-character array is XORed with 60 here and then with 14 in decrypt, since position 0
      // uses key 14.
      if(ca.length == 1)
        ca[0]^=60;
      return ca;
    }

	protected ChildNodeParcours( WDXMLNoeud noeud, WDObjet indiceDep, WDObjet indiceFin, WDObjet occurrence, WDObjet pasVariable, boolean ordreInverse,
			boolean avecCycle )
	{
		super( indiceDep, indiceFin, occurrence, pasVariable, ordreInverse, avecCycle );
		this.noeud = noeud;
	}

	@Override
	protected boolean moveFirst()
	{
		// Without an underlying DOM node there is nothing to walk, so false is returned and
		// currentNode is left unchanged.
		boolean found = !noeud.hasNoXmlNode();
		if( found )
		{
			Node parcourant = noeud.xmlNode.getFirstChild();
			// Advances past text, comments and filtered-out elements until a matching element or
			// the end of the child list.
			while( parcourant != null && !matchesFilter( parcourant ) )
			{
				parcourant = parcourant.getNextSibling();
			}
			currentNode = parcourant;
			found = parcourant != null;
		}
		return found;
	}

	@Override
	protected boolean moveLast()
	{
		boolean found = !noeud.hasNoXmlNode();
		if( found )
		{
			Node parcourant = noeud.xmlNode.getLastChild();
			while( parcourant != null && !matchesFilter( parcourant ) )
			{
				parcourant = parcourant.getPreviousSibling();
			}
			currentNode = parcourant;
			found = parcourant != null;
		}
		return found;
	}

	@Override
	protected boolean movePrevious()
	{
		boolean found = false;
		if( currentNode != null )
		{
			Node parcourant = currentNode;
			// The do-while steps off the current node before testing, so the node already visited
			// is never returned again; reaching the first child sets the cursor to null.
			do
			{
				parcourant = parcourant.getPreviousSibling();
			}
			while( parcourant != null && !matchesFilter( parcourant ) );
			currentNode = parcourant;
			found = parcourant != null;
		}
		return found;
	}

	@Override
	protected boolean moveNext()
	{
		boolean found = false;
		if( currentNode != null )
		{
			Node parcourant = currentNode;
			// Same as movePrevious in the other direction; a null cursor (nothing found or already
			// past the end) makes it return false at once.
			do
			{
				parcourant = parcourant.getNextSibling();
			}
			while( parcourant != null && !matchesFilter( parcourant ) );
			currentNode = parcourant;
			found = parcourant != null;
		}
		return found;
	}

	/**
	 * Indique si le noeud est un élément et, si un filtre est défini, si son
	 * nom correspond au filtre.
	 * 
	 * @param element le noeud à vérifier
	 * @return (boolean) true si le noeud est conforme à la condition sinon
	 *        false.
	 */
	private final boolean matchesFilter( Node element )
	{
		// Only ELEMENT_NODE passes; with no filterValue every element matches, otherwise the name
		// from XMLUtils.getNodeName(element, false) must satisfy opEgal.
		boolean match = element.getNodeType() == Node.ELEMENT_NODE;
		if( match && filterValue != null )
		{
			match = filterValue.opEgal( XMLUtils.getNodeName( element, false ) );
		}
		return match;
	}

	@Override
	protected void cleanup()
	{
	}

	@Override
	protected void checkVariableType()
	{
		// The loop variable must have extended type 2003; any other type raises an error naming
		// its type and the source node's type.
		if( parcoursVariable.getTypeVarExt() != 2003 )
		{
			WDErreurManager.raiseError( Messages.format( messages[1], parcoursVariable.getNomType(), noeud.getNomType() ) );
		}
	}

	/**
	 * Cursor shared by the four move methods; null means no current child.
	 */
	private Node	currentNode		= null;
	/**
	 * Wrapper built for currentNode by updateVariables and handed out by getVariableParcours.
	 */
	private WDXMLNoeud currentItem	= null;

	@Override
	public final Object getElementCourant()
	{
		return getVariableParcours();
	}

	@Override
	protected void updateVariables()
	{
		Assertion.check( currentNode != null, messages[0] );

		if( currentNode != null )
		{
			// The new wrapper has noeud as its parent; with cloneElements it holds a deep copy, so
			// edits made through it do not reach the source tree.
			currentItem = new WDXMLNoeud( XMLUtils.getNodeName( currentNode, false ), noeud, cloneElements ? currentNode.cloneNode( true ) : currentNode );
		}

		if( keyVariable != null )
		{
			// A numeric key variable receives the position; any other key variable receives the
			// element name.
			if( keyVariable.isNumerique() )
			{
				keyVariable.setValeur( position );
			}
			else
			{
				keyVariable.setValeur( XMLUtils.getNodeName( currentNode, false ) );
			}
		}

		if( indexVariable != null )
		{
			indexVariable.setValeur( position );
		}
	}

	@Override
	public void finParcours()
	{
		// Only after at least one step (position > 0) with a built item is the loop variable
		// assigned.
		if( position > 0 )
		{
			if( currentItem != null )
			{
				parcoursVariable.setValeur( currentItem );
			}
		}
	}

	@Override
	public final WDObjet getSource()
	{
		return noeud;
	}

	@Override
	public final WDObjet getVariableParcours()
	{
		return currentItem;
	}

}
