package fr.pcsoft.wdjava.ui.champs.bouton;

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

public class WDBouton
{
	public WDBouton()
	{
	}
	public void activerEcoute()
	{
		
	}
	public void activerEcouteurClic()
	{
		
	}
	public void clicSurBoutonGauche()
	{
		
	}
	public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String p0, double p1, int p2)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p0)
	{
		return null;
	}
	public void initialiserObjet()
	{
		
	}
	public void setAltitude(int p0)
	{
		
	}
	public void setAncrageInitial(int p0, int p1, int p2, int p3, int p4, int p5)
	{
		
	}
	public void setBoutonOnOff(boolean p0)
	{
		
	}
	public void setBulle(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setCadreEnfonce(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setCadreRepos(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setCadreSurvol(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setChecksum(String p0)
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
	public void setImage(fr.pcsoft.wdjava.core.WDObjet p0, int p1, int p2, int p3, Object p4, Object p5, Object p6)
	{
		
	}
	public void setImageEtat(int p0)
	{
		
	}
	public void setImageFond(fr.pcsoft.wdjava.core.WDObjet p0, int p1, int p2, int p3, int p4)
	{
		
	}
	public void setImageFond9Images(int[] p0, int p1, int p2, int p3, int p4)
	{
		
	}
	public void setImageFond9Images()
	{
		
	}
	public void setImageFondEtat(int p0)
	{
		
	}
	public void setLettreAppel(int p0)
	{
		
	}
	public void setLibelle(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setLibelleHAlign(int p0)
	{
		
	}
	public void setLibelleVAlign(int p0)
	{
		
	}
	public void setMenuContextuelSysteme()
	{
		
	}
	public void setNavigable(boolean p0)
	{
		
	}
	public void setNom(String p0)
	{
		
	}
	public void setNote(String p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	public void setNumTab(int p0)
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
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, boolean p1)
	{
		
	}
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, int p1)
	{
		
	}
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	public void setQuid(long p0)
	{
		
	}
	public void setStyleLibelleEnfonce(int p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2, int p3)
	{
		
	}
	public void setStyleLibelleRepos(int p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2, int p3)
	{
		
	}
	public void setStyleLibelleSurvol(int p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2, int p3)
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
	public void setTypeActionPredefinie(int p0)
	{
		
	}
	public void setTypeBouton(int p0)
	{
		
	}
	public void setVisibleInitial(boolean p0)
	{
		
	}
	public void terminerInitialisation()
	{
		
	}
}
