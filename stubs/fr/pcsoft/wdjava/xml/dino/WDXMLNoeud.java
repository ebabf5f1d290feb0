package fr.pcsoft.wdjava.xml.dino;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import android.nfc.*;
import android.net.*;
import java.util.*;
import android.content.res.*;
import org.w3c.dom.*;

public class WDXMLNoeud extends fr.pcsoft.wdjava.core.WDObjet
{
	public Node xmlNode;
	public WDXMLNoeud(Object p0)
	{
	}
	public WDXMLNoeud(String p0, fr.pcsoft.wdjava.xml.dino.WDXMLNoeud p1, Node p2)
	{
	}
	public int add(fr.pcsoft.wdjava.core.WDObjet p0, int p1)
	{
		return 0;
	}
	public int addElement(fr.pcsoft.wdjava.core.WDObjet p0, int p1)
	{
		return 0;
	}
	public int addValues(int p0, fr.pcsoft.wdjava.core.WDObjet[] p1)
	{
		return 0;
	}
	public fr.pcsoft.wdjava.core.WDObjet createElement()
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.parcours.IWDParcours createParcours(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1, fr.pcsoft.wdjava.core.WDObjet p2, fr.pcsoft.wdjava.core.WDObjet p3, boolean p4, boolean p5)
	{
		return null;
	}
	public int find(fr.pcsoft.wdjava.core.ComponentIndex p0, int p1, int p2, fr.pcsoft.wdjava.core.WDObjet[] p3)
	{
		return 0;
	}
	public long getCount()
	{
		return 0;
	}
	public fr.pcsoft.wdjava.core.WDObjet getElement(long p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getElementAt(long p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getElementByKey(String p0, boolean p1)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getElementByName(String p0, boolean p1)
	{
		return null;
	}
	public int getElementType()
	{
		return 0;
	}
	public Node getNode()
	{
		return null;
	}
	public String getNomType()
	{
		return null;
	}
	public Node getXmlNode()
	{
		return null;
	}
	public boolean hasNoXmlNode()
	{
		return false;
	}
	public void insert(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2)
	{
		
	}
	public void insertElement(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2)
	{
		
	}
	public int insertElements(int p0, fr.pcsoft.wdjava.core.WDObjet[] p1)
	{
		return 0;
	}
	public int insertFromSource(fr.pcsoft.wdjava.core.ElementSource p0, int p1, int p2, fr.pcsoft.wdjava.core.WDObjet[] p3)
	{
		return 0;
	}
	public boolean isAllloue()
	{
		return false;
	}
	public boolean isLoaded()
	{
		return false;
	}
	public void load(Node p0)
	{
		
	}
	public void move(int p0, int p1)
	{
		
	}
	public void moveElement(int p0, int p1)
	{
		
	}
	public void razVariable()
	{
		
	}
	public void release()
	{
		
	}
	public int remove(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return 0;
	}
	public void removeAll()
	{
		
	}
	public int removeElement(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return 0;
	}
	public void reverse()
	{
		
	}
	public void setFromSource(int p0, fr.pcsoft.wdjava.core.ElementSource p1)
	{
		
	}
	public void shuffle()
	{
		
	}
	public void sort(int p0, fr.pcsoft.wdjava.core.ComponentIndex p1)
	{
		
	}
	public void swap(int p0, int p1)
	{
		
	}
	public void swapElements(int p0, int p1)
	{
		
	}
	public void synchronize()
	{
		
	}
	public fr.pcsoft.wdjava.xml.dino.WDXMLAttribut wrapAttribute(Attr p0, boolean p1)
	{
		return null;
	}
}
