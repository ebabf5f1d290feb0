package fr.pcsoft.wdjava.ui.champs.camera;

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

public class WDChampCamera
{
	public WDChampCamera()
	{
	}
	public void activerEcoute()
	{
		
	}
	public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String p0, double p1, int p2)
	{
		return null;
	}
	public void decodageCodeBarres()
	{
		
	}
	public void initialiserObjet()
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
	public void setCallbackPCodeDecodage(String p0)
	{
		
	}
	public void setChecksum(String p0)
	{
		
	}
	public void setCouleurFond(int p0)
	{
		
	}
	public void setCurseurSouris(int p0)
	{
		
	}
	public void setEtatInitial(int p0)
	{
		
	}
	public void setFenetre(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setLibelle(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setNom(String p0)
	{
		
	}
	public void setNote(String p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	public void setParamDecodageCodeBarres(int p0, int p1, int p2)
	{
		
	}
	public void setPlan(int p0)
	{
		
	}
	public void setPositionInitiale(int p0, int p1)
	{
		
	}
	public void setPresenceLibelle(boolean p0)
	{
		
	}
	public void setQuid(long p0)
	{
		
	}
	public void setStyleLibelle(int p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2, int p3, int p4)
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
