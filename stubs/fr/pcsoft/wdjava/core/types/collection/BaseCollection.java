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

public class BaseCollection extends fr.pcsoft.wdjava.core.types.collection.IndexedCollection
{
	public BaseCollection()
	{
	}
	public int add(fr.pcsoft.wdjava.core.WDObjet p0, int p1)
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
	public fr.pcsoft.wdjava.core.WDObjet getElementByKey(String p0, boolean p1)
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
	public void insert(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2)
	{
		
	}
	public boolean isIndexed()
	{
		return false;
	}
	public void move(int p0, int p1)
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
	public void reverse()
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
}
