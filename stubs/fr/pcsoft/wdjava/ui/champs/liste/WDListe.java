package fr.pcsoft.wdjava.ui.champs.liste;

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

public class WDListe
{
	public View rowsView;
	public fr.pcsoft.wdjava.ui.champs.liste.ListeSelection selection;
	public Drawable selectionDrawable;
	public fr.pcsoft.wdjava.ui.champs.liste.ListeSource source;
	public WDListe()
	{
	}
	public int _getHauteurLigne()
	{
		return 0;
	}
	public int convertirIndiceModeleVersVue(int p0)
	{
		return 0;
	}
	public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String p0, double p1, int p2)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet get(fr.pcsoft.wdjava.core.WDObjet p0)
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
	public void setBulle(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setCadrageHorizontal(int p0)
	{
		
	}
	public void setCadreExterieur(fr.pcsoft.wdjava.core.WDObjet p0, int p1, int p2, int p3, int p4)
	{
		
	}
	public void setChecksum(String p0)
	{
		
	}
	public void setContenuInitial(fr.pcsoft.wdjava.core.WDObjet p0)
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
	public void setLettreAppel(int p0)
	{
		
	}
	public void setLibelle(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setMenuContextuelSysteme()
	{
		
	}
	public void setModeAscenseur(int p0, int p1)
	{
		
	}
	public void setModeSelection(int p0)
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
	public void setPersistant(boolean p0)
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
	public void setRectCompPrincipal(int p0, int p1, int p2, int p3)
	{
		
	}
	public void setRectLibelle(int p0, int p1, int p2, int p3)
	{
		
	}
	public void setRetourneValeurProgrammation(boolean p0)
	{
		
	}
	public void setScrollRapide(boolean p0, boolean p1)
	{
		
	}
	public void setStyleElement(int p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2, int p3)
	{
		
	}
	public void setStyleLibelle(int p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2, int p3, int p4)
	{
		
	}
	public void setStyleSelection(int p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2)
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
	public void setTriee(boolean p0)
	{
		
	}
	public void setType(int p0)
	{
		
	}
	public void setValeurInitiale(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setVisibleInitial(boolean p0)
	{
		
	}
	public void terminerInitialisation()
	{
		
	}
	public void activerEcoute()
	{
		
	}
}
