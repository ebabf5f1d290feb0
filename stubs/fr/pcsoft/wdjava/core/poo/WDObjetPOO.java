package fr.pcsoft.wdjava.core.poo;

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

public class WDObjetPOO extends fr.pcsoft.wdjava.core.WDObjet
{
	public WDObjetPOO()
	{
	}
	public fr.pcsoft.wdjava.core.WDObjet getClone()
	{
		return null;
	}
	protected int getIdentifiantType()
	{
		return 0;
	}
	public fr.pcsoft.wdjava.core.EWDPropriete[] getListeProprietes()
	{
		return null;
	}
	public String getNomType()
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getType()
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getValeur()
	{
		return null;
	}
	public boolean isEvaluable()
	{
		return false;
	}
	public void razVariable()
	{
		
	}
	public void release()
	{
		
	}
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, boolean p1)
	{
		
	}
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	public void setValeur(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public Object getTag()
	{
		return null;
	}
	public boolean isReadOnly()
	{
		return false;
	}
	public void setReadOnly(boolean p0)
	{
		
	}
}
