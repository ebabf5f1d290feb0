/*
 * Exposes an XML node's attributes as an indexed collection. It keeps a list of the DOM Attr
 * nodes, taken at construction, and updates that list alongside the DOM when an attribute is
 * inserted or removed. Reads wrap each Attr through noeud.wrapAttribute. Move, swap, reverse and
 * shuffle reorder only the list, never the DOM. Bulk insertion and setting from a source raise an
 * error. After release the list is gone and the collection reads as empty.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.ElementSource;
import fr.pcsoft.wdjava.core.IndexConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.text.messages.MessageCatalog;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.CollectionBase;
import fr.pcsoft.wdjava.core.utils.IndexOutOfRangeException;
import fr.pcsoft.wdjava.core.utils.ListOps;
import fr.pcsoft.wdjava.core.utils.RandomSource;
import fr.pcsoft.wdjava.xml.XmlNodeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

class AttributeCollection extends CollectionBase
{
	/**
	 * Attr nodes in collection order. release sets this to null, after which getCount reports 0
	 * and getElementAt returns null.
	 */
	private ArrayList<Attr>								attributes = null;
	
	final WDXMLNoeud									noeud;
	
	/**
	 * Each char is XORed in place with a key picked by its index modulo 5, so the array passed in
	 * is modified. The result is returned as an interned string.
	 */
	private static String decryptChars(char chars[])
	{
		int l = chars.length;
		for(int j = 0; l > j; j++)
		{
				int k = 0;
				switch( j%5 )
				{
					case 0 :
							k = 64;
							break;
					case 1 :
							k = 121;
							break;
					case 2 :
							k = 86;
							break;
					case 3 :
							k = 66;
							break;
					default :
							k = 26;
				}
				chars[j] = (char)(chars[j]^k);
		}
		
		return new String(chars).intern();
	}
	
	/**
	 * Copies the string into a char array. A one-char string has that char XORed with 26 first.
	 */
	private static char[] toXorChars(String s)
	{
		char[] achar = s.toCharArray();
		if(achar.length == 1)
			achar[0] ^= 26;
		
		return achar;
	}
	
	/**
	 * Texts built once at class load. They are used as MessageCatalog keys, as an assertion text,
	 * and (entry 7) as a name prefix that the constructor filters out.
	 */
	private static final String[] messages = { 
		decryptChars(
			toXorChars("")),
		decryptChars(
			toXorChars("")),
		decryptChars(
			toXorChars("")),
		decryptChars(
			toXorChars("")),
		decryptChars(
			toXorChars("")),
		decryptChars(toXorChars(
			"")),
		decryptChars(
			toXorChars("")),
		decryptChars(
			toXorChars("")) };
	
	AttributeCollection(WDXMLNoeud noeud, Node node)
	{
		this.noeud = noeud;
		// A node without attributes gives a null map, so the collection starts empty. Attributes
		// whose name starts with messages[7] are left out of the list.
		int count = 0;
		NamedNodeMap attributeMap = node.getAttributes();
		if(attributeMap != null)
			count = attributeMap.getLength();
		
		attributes = new ArrayList<Attr>(count);
		for(int j = 0; j < count; j++)
		{
				Node attributeNode = attributeMap.item(j);
				if(!attributeNode.getNodeName().startsWith(messages[7]))
					attributes.add((Attr)attributeNode);
		}
		
	}
	
	@Override
	public int insertElements(int indice, WDObjet elements[])
	{
		WDErreurManager.raiseError(MessageCatalog.getMessage(messages[3], getNomType()));
		return 0;
	}
	
	@Override
	public int addElement(WDObjet element, int options)
	{
		// Appends by inserting at 1-based position count+1. With 2 attributes, the new one goes to
		// position 3, which is internal index 2.
		insertElement(element, new WDEntier4(getCount() + 1L), options);
		return 0;
	}
	
	@Override
	public int insertFromSource(ElementSource source, int indice, int nombre, WDObjet elements[])
	{
		WDErreurManager.raiseError(MessageCatalog.getMessage(messages[3], getNomType()));
		return 0;
	}
	
	@Override
	public WDObjet createElement()
	{
		return new WDXMLAttribut();
	}
	
	@Override
	public WDObjet getElementAt(long position)
	{
		// position is 0-based here; anything outside 0 to count-1 yields null.
		if(attributes != null && getCount() > 0L)
			if(position >= 0L && position < getCount())
			{
				Node node = attributes.get((int)position);
				if(node != null && node.getNodeType() == Node.ATTRIBUTE_NODE)
					return noeud.wrapAttribute((Attr)node, true);
			}
		
		return null;
	}
	
	@Override
	public WDObjet getElementByName(String nom, boolean recherche)
	{
		if(attributes != null && getCount() > 0L)
		{
			Iterator<Attr> iterator = attributes.iterator();
			while(iterator.hasNext())
			{
				Attr attr = iterator.next();
				if(XmlNodeUtils.getName(attr, false).equals(nom))
					return noeud.wrapAttribute(attr, true);
			}
		}
		// When no attribute matches, a new attribute wrapper with that name, bound to this node,
		// is returned instead of null.
		return new WDXMLAttribut(nom, noeud, true);
	}
	
	@Override
	public IWDParcours createParcours(WDObjet indiceDep, WDObjet indiceFin, WDObjet occurrence, WDObjet pasVariable, boolean ordreInverse, boolean avecCycle)
	{
		return new AttributeCollectionParcours(this, this, indiceDep, indiceFin, occurrence, ordreInverse, avecCycle);
	}
	
	@Override
	public void moveElement(int indice1, int indice2)
	{
		try
		{
			// Only the list order changes; the attributes in the DOM keep their order.
			ListOps.move(attributes, IndexConverter.toInternal(indice1), IndexConverter.toInternal(indice2));
		}
		catch(IndexOutOfRangeException e)
		{
			WDErreurManager.raiseError(MessageCatalog.getMessage(messages[2], "", String.
				valueOf(getCount()), String.valueOf(e.getIndex())));
		}
	}
	
	@Override
	public void setFromSource(int indice, ElementSource source)
	{
		WDErreurManager.raiseError(MessageCatalog.getMessage(messages[3], getNomType()));
	}
	
	@Override
	public void insertElement(WDObjet element, WDObjet position, int options)
	{
		WDXMLAttribut attribut = element.checkType(WDXMLAttribut.class);
		if(attribut != null)
		{
			Node node = noeud.getNode();
			if(node.getNodeType() != Node.ELEMENT_NODE)
				WDErreurManager.raiseError(MessageCatalog.getMessage(
					messages[6], new String[0]));
			
			// The index may equal count so that inserting at position count+1 appends. With 3
			// attributes, position 4 gives index 3.
			int index = position.getInt() - 1;
			long count = getCount();
			if(index < 0 || index > count)
				WDErreurManager.raiseError(MessageCatalog.getMessage(
					messages[5], String.valueOf(index + 1)));
			
			WDXMLAttribut imported = (WDXMLAttribut)attribut.importInto(node.getOwnerDocument());
			// Under the DOM API, setAttributeNode returns the attribute it replaced with the same
			// name, or null if none existed.
			Attr attr = ((Element)node).setAttributeNode(
				(Attr)imported.getAttrNode());
			if(attr == null)
				attributes.add(index, (Attr)imported.getAttrNode());
			else
			{
				// A replaced attribute's list slot is reused, so the requested position is ignored
				// in this case. The old attribute's wrapper is invalidated.
				int replacedIndex = attributes.indexOf(attr);
				if(replacedIndex >= 0)
					attributes.set(replacedIndex, (Attr)imported.getAttrNode());
				WDXMLAttribut replaced = noeud.wrapAttribute(attr, false);
				if(replaced != null)
					replaced.invalidate();
			}
			imported.setParent(noeud);
		}
		else
		{
			WDErreurManager.raiseError(MessageCatalog.getMessage(messages[3], 
				element.getNomType()));
		}
	}
	
	@Override
	public int removeElement(WDObjet indice)
	{
		// The caller's index is 1-based: with 3 attributes, only 1 to 3 pass.
		int i = indice.getInt() - 1;
		long count = getCount();
		if(i < 0 || i >= count)
		{
			WDErreurManager.raiseError(MessageCatalog.getMessage(messages[0], 
				String.valueOf(i + 1), String.valueOf(count)));
			return 0;
		}
		
		Node node = noeud.getNode();
		Attr attr = attributes.get(i);
		DebugAssert.check(attr != null, messages[1]);
		if(attr != null)
			if(node.getNodeType() == Node.ELEMENT_NODE)
			{
				// The attribute is taken out of the DOM first and its wrapper invalidated. The
				// method returns 1 only if the attribute is also found in and removed from the
				// list.
				attr = ((Element)node).removeAttributeNode(attr);
				WDXMLAttribut attribut = noeud.wrapAttribute(attr, false);
				if(attribut != null)
					attribut.invalidate();
				if(attributes.remove(attr))
					return 1;
			}
		return 0;
	}
	
	@Override
	public void swapElements(int indice1, int indice2)
	{
		try
		{
			ListOps.swap(attributes, IndexConverter.toInternal(indice1), IndexConverter.toInternal(indice2));
		}
		catch(IndexOutOfRangeException e)
		{
			WDErreurManager.raiseError(MessageCatalog.getMessage(messages[2], "", String.
				valueOf(getCount()), String.valueOf(e.getIndex())));
		}
	}
	
	@Override
	public boolean isAllocated()
	{
		return true;
	}
	
	@Override
	public long getCount()
	{
		return (attributes != null) ? attributes.size() : 0;
	}
	
	@Override
	public Class getElementClass()
	{
		return WDXMLAttribut.class;
	}
	
	@Override
	public int getElementType()
	{
		return 2005;
	}
	
	@Override
	public void reverse()
	{
		Collections.reverse(attributes);
	}
	
	@Override
	public void synchronize()
	{
		// Loads the owning node from its DOM node if it has not been loaded yet.
		if(!noeud.isLoaded())
			noeud.load(noeud.getNode());
	}
	
	@Override
	public WDObjet get(int i)
	{
		if(i < 0)
			WDErreurManager.raiseError(MessageCatalog.getMessage(
				messages[4], new String[0]));
		
		// get takes a 1-based index and passes getElementAt the 0-based position, so get(1)
		// returns the first attribute.
		WDObjet element = getElementAt(i - 1L);
		if(element == null)
			WDErreurManager.raiseError(MessageCatalog.getMessage(messages[5], String.
				valueOf(i)));
		
		return element;
	}
	
	@Override
	public void shuffle()
	{
		Collections.shuffle(attributes, RandomSource.generator);
	}
	
	@Override
	public void razVariable()
	{
	}
	
	@Override
	public void release()
	{
		if(attributes != null)
		{
			attributes.clear();
			attributes = null;
		}
	}
}
