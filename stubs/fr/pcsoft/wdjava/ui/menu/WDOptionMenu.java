package fr.pcsoft.wdjava.ui.menu;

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

public class WDOptionMenu
{
	public WDOptionMenu(boolean p0, boolean p1)
	{
	}
	public WDOptionMenu(boolean p0)
	{
	}
	public void activerEcouteurSelectionMenu()
	{
		
	}
	public void initialiserObjet()
	{
		
	}
	public void selectionOptionMenu()
	{
		
	}
	public void setAffichageDansActionBar(boolean p0)
	{
		
	}
	public void setCochee(boolean p0)
	{
		
	}
	public void setConteneurMenu(Object p0)
	{
		
	}
	public void setEtat(int p0)
	{
		
	}
	public void setFenetre(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setIconePredefinie(int p0)
	{
		
	}
	public void setImage(String p0)
	{
		
	}
	public void setLibelle(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setNom(String p0)
	{
		
	}
	public void setNumero(int p0)
	{
		
	}
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, boolean p1)
	{
		
	}
	public void setQuid(long p0)
	{
		
	}
	public void setType(int p0)
	{
		
	}
	public void setVisible(boolean p0)
	{
		
	}
	public void activerEcoute()
	{
		
	}
}
