package fr.pcsoft.wdjava.ui.champs.image;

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

public class WDChampImage
{
	public WDChampImage()
	{
	}
	public void activerEcoute()
	{
		
	}
	public void activerEcouteurAffichageMenuContextuel()
	{
		
	}
	public void activerEcouteurClic()
	{
		
	}
	public void activerEcouteurMouvement()
	{
		
	}
	public void appuiSurBoutonGauche()
	{
		
	}
	public void clicSurBoutonGauche()
	{
		
	}
	public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String p0, double p1, int p2)
	{
		return null;
	}
	public void init()
	{
		
	}
	public void initialiserObjet()
	{
		
	}
	public void relacheBoutonGauche()
	{
		
	}
	public void setAltitude(int p0)
	{
		
	}
	public void setAncrageInitial(int p0, int p1, int p2, int p3, int p4, int p5)
	{
		
	}
	public void setAnimationInitiale(boolean p0)
	{
		
	}
	public void setBulle(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setCadreExterieur(fr.pcsoft.wdjava.core.WDObjet p0, int p1, int p2, int p3, int p4)
	{
		
	}
	public void setChargementEnTacheDeFond(boolean p0)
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
	public void setLibelle(fr.pcsoft.wdjava.core.WDObjet p0)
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
	public void setOrientationExif(boolean p0)
	{
		
	}
	public void setPCodeMultitouch(boolean p0)
	{
		
	}
	public void setParamAnimation(int p0, int p1, boolean p2, int p3, boolean p4, boolean p5)
	{
		
	}
	public void setParamImage(int p0, int p1, boolean p2, int p3)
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
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, int p1)
	{
		
	}
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, boolean p1)
	{
		
	}
	public void setQuid(long p0)
	{
		
	}
	public void setStyleLibelle(int p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2, int p3, int p4)
	{
		
	}
	public void setSymetrie(int p0)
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
	public void setTransparence(int p0)
	{
		
	}
	public void setType(int p0)
	{
		
	}
	public void setValeur(String p0)
	{
		
	}
	public void setValeur(fr.pcsoft.wdjava.ui.champs.image.WDChampImage p0)
	{
		
	}
	public void setValeurInitiale(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setVisibleInitial(boolean p0)
	{
		
	}
	public void setZoneClicage(boolean p0)
	{
		
	}
	public void survolSouris()
	{
		
	}
	public void terminerInitialisation()
	{
		
	}
	public fr.pcsoft.wdjava.core.WDObjet trtAffichageMenuContextuel()
	{
		return null;
	}
}
