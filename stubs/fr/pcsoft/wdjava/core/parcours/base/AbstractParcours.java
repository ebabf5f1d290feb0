package fr.pcsoft.wdjava.core.parcours.base;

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

public class AbstractParcours
{
	public boolean cloneElements;
	public fr.pcsoft.wdjava.core.WDObjet filterValue;
	public fr.pcsoft.wdjava.core.WDObjet indexVariable;
	public fr.pcsoft.wdjava.core.WDObjet keyVariable;
	public fr.pcsoft.wdjava.core.WDObjet parcoursVariable;
	public int position;
	public AbstractParcours(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1, fr.pcsoft.wdjava.core.WDObjet p2, fr.pcsoft.wdjava.core.WDObjet p3, boolean p4, boolean p5)
	{
	}
	protected void checkVariableType()
	{
		
	}
	protected void cleanup()
	{
		
	}
	public void finParcours()
	{
		
	}
	public Object getElementCourant()
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getSource()
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getVariableParcours()
	{
		return null;
	}
	protected boolean moveFirst()
	{
		return false;
	}
	protected boolean moveLast()
	{
		return false;
	}
	protected boolean moveNext()
	{
		return false;
	}
	protected boolean movePrevious()
	{
		return false;
	}
	protected void updateVariables()
	{
		
	}
}
