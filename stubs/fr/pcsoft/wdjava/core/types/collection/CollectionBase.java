package fr.pcsoft.wdjava.core.types.collection;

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

public class CollectionBase extends fr.pcsoft.wdjava.core.types.collection.IndexedCollection
{
	public CollectionBase()
	{
	}
	public int addElement(fr.pcsoft.wdjava.core.WDObjet p0, int p1)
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
	public fr.pcsoft.wdjava.core.WDObjet get(int p0)
	{
		return null;
	}
	public long getCount()
	{
		return 0;
	}
	public fr.pcsoft.wdjava.core.WDObjet getElementAt(long p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getElementByName(String p0, boolean p1)
	{
		return null;
	}
	public Class getElementClass()
	{
		return null;
	}
	public int getElementType()
	{
		return 0;
	}
	public Object getNomType()
	{
		return null;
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
	public boolean isAllocated()
	{
		return false;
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
	public void swapElements(int p0, int p1)
	{
		
	}
	public void synchronize()
	{
		
	}
}
