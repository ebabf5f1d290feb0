package fr.pcsoft.wdjava.ui.champs.fenetre;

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

public class WDFenetre
{
	public WDFenetre()
	{
	}
	public void activerEcoute()
	{
		
	}
	public void activerEcouteurFocus()
	{
		
	}
	public void ajouter(String p0, Object p1)
	{
		
	}
	public void ajouterActionBar(fr.pcsoft.wdjava.ui.actionbar.WDActionBar p0)
	{
		
	}
	public void ajouterEcouteurActivite(fr.pcsoft.wdjava.ui.activite.ActivityListener p0)
	{
		
	}
	public void ajouterMenuContextuel(fr.pcsoft.wdjava.ui.menu.WDMenuContextuel p0)
	{
		
	}
	public void ajouterMenuPrincipal(fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal p0)
	{
		
	}
	public void ajouterVariableGlobale(String p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	protected void creerChamps()
	{
		
	}
	public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String p0, double p1, int p2)
	{
		return null;
	}
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] p0)
	{
		
	}
	public void erreurPassageParametreFenetre(int p0, int p1)
	{
		
	}
	public void fermetureFenetre()
	{
		
	}
	public void finExecProcLocale()
	{
		
	}
	public Activity getActivite()
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return null;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public int getModeBarreSysteme()
	{
		return 0;
	}
	public String getNomGabarit()
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet getWDFenetreThis()
	{
		return null;
	}
	public void init()
	{
		
	}
	public void initExecProcLocale(String p0)
	{
		
	}
	public void initialiserObjet()
	{
		
	}
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isMaximisee()
	{
		return false;
	}
	public boolean isThemeDark()
	{
		return false;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public void priseDeFocus()
	{
		
	}
	public void setAnimationFenetre(int p0)
	{
		
	}
	public void setBulle(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setChecksum(String p0)
	{
		
	}
	public void setCouleur(int p0)
	{
		
	}
	public void setCouleurBarreSysteme(int p0)
	{
		
	}
	public void setCouleurFond(int p0)
	{
		
	}
	public void setCouleurTexteAutomatique(int p0)
	{
		
	}
	public void setCurseurSouris(int p0)
	{
		
	}
	public void setGFI(boolean p0)
	{
		
	}
	public void setImageFond(fr.pcsoft.wdjava.core.WDObjet p0, int p1, int p2, int p3)
	{
		
	}
	public void setMenuContextuel(Object p0)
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
	public void setPersistant(boolean p0)
	{
		
	}
	public void setPositionFenetre(int p0)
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
	public void setTitre(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setType(int p0)
	{
		
	}
	public void setVisibleInitial(boolean p0)
	{
		
	}
	public void supprimerEcouteurActivite(fr.pcsoft.wdjava.ui.activite.ActivityListener p0)
	{
		
	}
	public void terminerInitialisation()
	{
		
	}
	public void verifierOuverte()
	{
		
	}
}
