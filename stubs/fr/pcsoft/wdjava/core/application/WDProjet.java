package fr.pcsoft.wdjava.core.application;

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

public class WDProjet implements fr.pcsoft.wdjava.core.application.IWDEnsembleElement
{
	public static Object ms_instance;
	public WDProjet()
	{
	}
	public void ajouterFenetre(String p0, fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre p1)
	{
		
	}
	public void ajouterFichierAssocie(String p0, int p1, String p2)
	{
		
	}
	public void ajouterVariableGlobale(String p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	protected void declarerRessources()
	{
		
	}
	public boolean isActiveThemeMaterialDesign()
	{
		return false;
	}
	public boolean isAffectationTableauParCopie()
	{
		return false;
	}
	public boolean isAssistanceAutoHFActive()
	{
		return false;
	}
	public boolean isCreationAutoFichierDonnees()
	{
		return false;
	}
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}
	public boolean isModeAnsi()
	{
		return false;
	}
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return false;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public void setLangueProjet(int[] p0, int[] p1, int p2, boolean p3)
	{
		
	}
	public void setNomCollectionProcedure(String[] p0)
	{
		
	}
	public void trtActivationApplication()
	{
		
	}
	public String getAdresseEmail()
	{
		return null;
	}
	public String getFichierWDM()
	{
		return null;
	}
	public int getIdIconeApplication()
	{
		return 0;
	}
	public int getIdNomApplication()
	{
		return 0;
	}
	public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme p0)
	{
		return 0;
	}
	public String getMotDePasseAnalyse()
	{
		return null;
	}
	public String getNomAPK()
	{
		return null;
	}
	public String getNomAnalyse()
	{
		return null;
	}
	public String getNomConfiguration()
	{
		return null;
	}
	public String getNomProjet()
	{
		return null;
	}
	public String getNomSociete()
	{
		return null;
	}
	public String getPackageRacine()
	{
		return null;
	}
	public String getVersionApplication()
	{
		return null;
	}
	public void initClasses()
	{
		
	}
	public void initCollections()
	{
		
	}
	public void terminaisonCollections()
	{
		
	}
	public void trtInitProjet()
	{
		
	}
	public void trtTerminaisonProjet()
	{
		
	}
}
