package fr.pcsoft.wdjava.ui.champs.layout;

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

public class WDCellule
{
	public WDCellule()
	{
	}
	public void ajouterChamp(Object p0)
	{
		
	}
	public void initialiserObjet()
	{
		
	}
	public void initialiserSousObjets()
	{
		
	}
	public void setTailleInitiale(int p0, int p1)
	{
		
	}
	public void setTailleMax(int p0, int p1)
	{
		
	}
	public void setVisibleInitial(boolean p0)
	{
		
	}
	public void terminerInitialisation()
	{
		
	}
}
