package fr.pcsoft.wdjava.core;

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

public class WDObjet
{
	public static fr.pcsoft.wdjava.core.WDObjet ErreurDetectee;
	public static fr.pcsoft.wdjava.core.WDObjet NULL;
	public void allouerTableau(int p0, int[] p1, int p2, fr.pcsoft.wdjava.core.allocation.IWDAllocateur p3)
	{
		
	}
	public <T> T checkType(Class<T> p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet extraireChaine(int p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet get(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet get(String p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet get(int p0)
	{
		return null;
	}
	public boolean getBoolean()
	{
		return false;
	}
	public fr.pcsoft.wdjava.core.WDObjet getDonneeBinaire()
	{
		return null;
	}
	public int getInt()
	{
		return 0;
	}
	public String getNomType()
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p0)
	{
		return null;
	}
	public String getString()
	{
		return null;
	}
	public int getTypeVarExt()
	{
		return 0;
	}
	public fr.pcsoft.wdjava.core.WDObjet invoquerMethode(String p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet invoquerMethode(String p0, fr.pcsoft.wdjava.core.WDObjet p1, fr.pcsoft.wdjava.core.WDObjet p2)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet invoquerMethode(String p0, fr.pcsoft.wdjava.core.WDObjet p1, fr.pcsoft.wdjava.core.WDObjet p2, fr.pcsoft.wdjava.core.WDObjet p3, fr.pcsoft.wdjava.core.WDObjet p4)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet invoquerMethode(String p0, fr.pcsoft.wdjava.core.WDObjet p1, fr.pcsoft.wdjava.core.WDObjet p2, fr.pcsoft.wdjava.core.types.WDChaineU p3)
	{
		return null;
	}
	public boolean isNotNull()
	{
		return false;
	}
	public boolean isNull()
	{
		return false;
	}
	public boolean isNumerique()
	{
		return false;
	}
	public boolean opDiff(String p0)
	{
		return false;
	}
	public boolean opDiff(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return false;
	}
	public boolean opDiff(int p0)
	{
		return false;
	}
	public fr.pcsoft.wdjava.core.WDObjet opDiv(int p0)
	{
		return null;
	}
	public boolean opEgal(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return false;
	}
	public boolean opEgal(int p0)
	{
		return false;
	}
	public boolean opEgal(String p0)
	{
		return false;
	}
	public boolean opEgal(boolean p0)
	{
		return false;
	}
	public void opInc()
	{
		
	}
	public boolean opInf(int p0)
	{
		return false;
	}
	public boolean opInfEgal(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return false;
	}
	public boolean opInfEgal(int p0)
	{
		return false;
	}
	public fr.pcsoft.wdjava.core.WDObjet opMod(int p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet opMoins(int p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet opMoins(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet opMult(int p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet opPlus(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet opPlus(int p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet opPlus(String p0)
	{
		return null;
	}
	public boolean opSup(int p0)
	{
		return false;
	}
	public boolean opSup(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return false;
	}
	public boolean opSupEgal(int p0)
	{
		return false;
	}
	public boolean opSupEgal(fr.pcsoft.wdjava.core.types.WDEntier4 p0)
	{
		return false;
	}
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, String p1)
	{
		
	}
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, boolean p1)
	{
		
	}
	public void setValeur(int p0)
	{
		
	}
	public void setValeur(Object p0)
	{
		
	}
	public void setValeur(boolean p0)
	{
		
	}
	public void setValeur(String p0)
	{
		
	}
}
