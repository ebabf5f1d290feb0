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

public class WDChampDisposition
{
	public WDChampDisposition()
	{
	}
	public void activerEcoute()
	{
		
	}
	public void ajouterCellule(fr.pcsoft.wdjava.ui.champs.layout.WDCellule p0)
	{
		
	}
	public fr.pcsoft.wdjava.core.WDObjet get(int p0)
	{
		return null;
	}
	public void initialiserObjet()
	{
		
	}
	public void initialiserSousObjets()
	{
		
	}
	public void setAltitude(int p0)
	{
		
	}
	public void setAncrageInitial(int p0, int p1, int p2, int p3, int p4, int p5)
	{
		
	}
	public void setBulle(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setCadreExterieur(fr.pcsoft.wdjava.core.WDObjet p0, int p1, int p2, int p3, int p4)
	{
		
	}
	public void setChecksum(String p0)
	{
		
	}
	public void setEtatInitial(int p0)
	{
		
	}
	public void setFenetre(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setIndiceCelluleAncree(int p0)
	{
		
	}
	public void setMenuContextuelSysteme()
	{
		
	}
	public void setNom(String p0)
	{
		
	}
	public void setNote(String p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	public void setParamDisposition(int p0, int p1, int p2, int p3, boolean p4)
	{
		
	}
	public void setPlan(int p0)
	{
		
	}
	public void setPositionInitiale(int p0, int p1)
	{
		
	}
	public void setQuid(long p0)
	{
		
	}
	public void setTailleInitiale(int p0, int p1)
	{
		
	}
	public void setTailleMax(int p0, int p1)
	{
		
	}
	public void setTailleMin(int p0, int p1)
	{
		
	}
	public void setTauxParallaxe(int p0, int p1)
	{
		
	}
	public void setType(int p0)
	{
		
	}
	public void setVisibleInitial(boolean p0)
	{
		
	}
	public void terminerInitialisation()
	{
		
	}
}
