package fr.pcsoft.wdjava.ui.champs.saisie;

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

public class WDChampSaisieMultiLigne
{
	public WDChampSaisieMultiLigne()
	{
	}
	public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String p0, double p1, int p2)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getValeur()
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
	public void setBoutonSuppression(int p0)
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
	public void setCadreInterne(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setChecksum(String p0)
	{
		
	}
	public void setClavierEnSaisie(boolean p0)
	{
		
	}
	public void setCurseurSouris(int p0)
	{
		
	}
	public void setEffacementAutomatique(boolean p0)
	{
		
	}
	public void setEllipse(int p0)
	{
		
	}
	public void setEtatInitial(int p0)
	{
		
	}
	public void setFenetre(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setFinSaisieAutomatique(boolean p0)
	{
		
	}
	public void setIndication(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setLettreAppel(int p0)
	{
		
	}
	public void setLibelle(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setMasqueAffichage(fr.pcsoft.wdjava.core.types.WDChaineU p0)
	{
		
	}
	public void setMasqueSaisie(fr.pcsoft.wdjava.core.types.WDChaineU p0)
	{
		
	}
	public void setMenuContextuelSysteme()
	{
		
	}
	public void setMiseABlancSiZero(boolean p0)
	{
		
	}
	public void setModeAscenseur(int p0, int p1)
	{
		
	}
	public void setMotDePasse(boolean p0)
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
	public void setParamBtnActionClavier(int p0, fr.pcsoft.wdjava.core.WDObjet p1)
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
	public void setRetraitGauche(int p0)
	{
		
	}
	public void setSelectionEnAffichage(boolean p0)
	{
		
	}
	public void setStyleJeton(fr.pcsoft.wdjava.core.WDObjet p0, int p1, String p2, int p3)
	{
		
	}
	public void setStyleLibelle(int p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2, int p3, int p4)
	{
		
	}
	public void setStyleSaisie(int p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	public void setTaille(int p0)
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
	public void setTypeSaisie(int p0)
	{
		
	}
	public void setValeurInitiale(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setVerifieOrthographe(boolean p0)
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
