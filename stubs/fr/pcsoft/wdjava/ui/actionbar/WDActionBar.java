package fr.pcsoft.wdjava.ui.actionbar;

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

public class WDActionBar
{
	public WDActionBar()
	{
	}
	public void initialiserObjet()
	{
		
	}
	public void setFenetre(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setImageFond(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setNom(String p0)
	{
		
	}
	public void setNote(String p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	public void setParamBoutonDroit(boolean p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2, fr.pcsoft.wdjava.core.WDObjet p3)
	{
		
	}
	public void setParamBoutonGauche(boolean p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2, fr.pcsoft.wdjava.core.WDObjet p3)
	{
		
	}
	public void setStyleActionBar(int p0, int p1, boolean p2)
	{
		
	}
	public void terminerInitialisation()
	{
		
	}
}
