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
	private ArrayList<Attr>								attributes = null;
	
	final WDXMLNoeud									noeud;
	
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
	
	private static char[] toXorChars(String s)
	{
		char[] achar = s.toCharArray();
		if(achar.length == 1)
			achar[0] ^= 26;
		
		return achar;
	}
	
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
	
	AttributeCollection(WDXMLNoeud wdxmlnoeud, Node node)
	{
		noeud = wdxmlnoeud;
		int count = 0;
		NamedNodeMap namednodemap = node.getAttributes();
		if(namednodemap != null)
			count = namednodemap.getLength();
		
		attributes = new ArrayList<Attr>(count);
		for(int j = 0; j < count; j++)
		{
				Node attributeNode = namednodemap.item(j);
				if(!attributeNode.getNodeName().startsWith(messages[7]))
					attributes.add((Attr)attributeNode);
		}
		
	}
	
	@Override
	public int insertElements(int i, WDObjet awdobjet[])
	{
		WDErreurManager.raiseError(MessageCatalog.getMessage(messages[3], getNomType()));
		return 0;
	}
	
	@Override
	public int addElement(WDObjet wdobjet, int i)
	{
		insertElement(wdobjet, new WDEntier4(getCount() + 1L), i);
		return 0;
	}
	
	@Override
	public int insertFromSource(ElementSource source, int i, int j, WDObjet awdobjet[])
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
	public WDObjet getElementAt(long l)
	{
		if(attributes != null && getCount() > 0L)
			if(l >= 0L && l < getCount())
			{
				Node node = (Node)attributes.get((int)l);
				if(node != null && node.getNodeType() == 2)
					return noeud.wrapAttribute((Attr)node, true);
			}
		
		return null;
	}
	
	@Override
	public WDObjet getElementByName(String s, boolean flag)
	{
		if(attributes != null && getCount() > 0L)
		{
			Iterator iterator = attributes.iterator();
			while(iterator.hasNext())
			{
				Attr attr = (Attr)iterator.next();
				if(XmlNodeUtils.getName(attr, false).equals(s))
					return noeud.wrapAttribute(attr, true);
			}
		}
		return new WDXMLAttribut(s, noeud, true);
	}
	
	@Override
	public IWDParcours createParcours(WDObjet wdobjet, WDObjet wdobjet1, WDObjet wdobjet2, WDObjet wdobjet3, boolean flag, boolean flag1)
	{
		return new AttributeCollectionParcours(this, this, wdobjet, wdobjet1, wdobjet2, flag, flag1);
	}
	
	@Override
	public void moveElement(int i, int j)
	{
		try
		{
			ListOps.move(attributes, IndexConverter.toInternal(i), IndexConverter.toInternal(j));
		}
		catch(IndexOutOfRangeException wdindexoutofboundsexception)
		{
			WDErreurManager.raiseError(MessageCatalog.getMessage(messages[2], "", String.
				valueOf(getCount()), String.valueOf(wdindexoutofboundsexception.getIndex())));
		}
	}
	
	@Override
	public void setFromSource(int i, ElementSource source)
	{
		WDErreurManager.raiseError(MessageCatalog.getMessage(messages[3], getNomType()));
	}
	
	@Override
	public void insertElement(WDObjet wdobjet, WDObjet position, int i)
	{
		WDXMLAttribut wdxmlattribut = (WDXMLAttribut)wdobjet.checkType(fr.pcsoft.wdjava.xml.dino.WDXMLAttribut.class);
		if(wdxmlattribut != null)
		{
			Node node = noeud.getNode();
			if(node.getNodeType() != 1)
				WDErreurManager.raiseError(MessageCatalog.getMessage(
					messages[6], new String[0]));
			
			int j = position.getInt() - 1;
			long l = getCount();
			if(j < 0 || j > l)
				WDErreurManager.raiseError(MessageCatalog.getMessage(
					messages[5], String.valueOf(j + 1)));
			
			WDXMLAttribut imported = (WDXMLAttribut)wdxmlattribut.importInto(node.getOwnerDocument());
			Attr attr = ((Element)node).setAttributeNode(
				(Attr)imported.getAttrNode());
			if(attr == null)
				attributes.add(j, (Attr)imported.getAttrNode());
			else
			{
				int k = attributes.indexOf(attr);
				if(k >= 0)
					attributes.set(k, (Attr)imported.getAttrNode());
				WDXMLAttribut replaced = noeud.wrapAttribute(attr, false);
				if(replaced != null)
					replaced.invalidate();
			}
			imported.setParent(noeud);
		}
		else
		{
			WDErreurManager.raiseError(MessageCatalog.getMessage(messages[3], 
				wdobjet.getNomType()));
		}
	}
	
	@Override
	public int removeElement(WDObjet wdobjet)
	{
		int i = wdobjet.getInt() - 1;
		long l = getCount();
		if(i < 0 || i >= l)
		{
			WDErreurManager.raiseError(MessageCatalog.getMessage(messages[0], 
				String.valueOf(i + 1), String.valueOf(l)));
			return 0;
		}
		
		Node node = noeud.getNode();
		Attr attr = (Attr)attributes.get(i);
		DebugAssert.check(attr != null, messages[1]);
		if(attr != null)
			if(node.getNodeType() == 1)
			{
				attr = (Attr)((Element)node).removeAttributeNode(attr);
				WDXMLAttribut wdxmlattribut = noeud.wrapAttribute(attr, false);
				if(wdxmlattribut != null)
					wdxmlattribut.invalidate();
				if(attributes.remove(attr))
					return 1;
			}
		return 0;
	}
	
	@Override
	public void swapElements(int i, int j)
	{
		try
		{
			ListOps.swap(attributes, IndexConverter.toInternal(i), IndexConverter.toInternal(j));
		}
		catch(IndexOutOfRangeException wdindexoutofboundsexception)
		{
			WDErreurManager.raiseError(MessageCatalog.getMessage(messages[2], "", String.
				valueOf(getCount()), String.valueOf(wdindexoutofboundsexception.getIndex())));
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
		return fr.pcsoft.wdjava.xml.dino.WDXMLAttribut.class;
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
		if(!noeud.isLoaded())
			noeud.load(noeud.getNode());
	}
	
	@Override
	public WDObjet get(int i)
	{
		if(i < 0)
			WDErreurManager.raiseError(MessageCatalog.getMessage(
				messages[4], new String[0]));
		
		WDObjet wdobjet = getElementAt(i - 1L);
		if(wdobjet == null)
			WDErreurManager.raiseError(MessageCatalog.getMessage(messages[5], String.
				valueOf(i)));
		
		return wdobjet;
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
