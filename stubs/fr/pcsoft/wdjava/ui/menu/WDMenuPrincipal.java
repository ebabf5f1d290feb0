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

public class WDMenuPrincipal
{
	public WDMenuPrincipal()
	{
	}
	public void ajouterMenu(fr.pcsoft.wdjava.ui.menu.WDOptionMenu p0)
	{
		
	}
	public void initialiserObjet()
	{
		
	}
	public void initialiserSousObjets()
	{
		
	}
	public void setFenetre(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setNom(String p0)
	{
		
	}
	public void setQuid(long p0)
	{
		
	}
	public void setStyleOptionRepos(int p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2)
	{
		
	}
	public void setStyleOptionSurvol(int p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2)
	{
		
	}
	public void setType(int p0)
	{
		
	}
}
