package fr.pcsoft.wdjava.core.poo;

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

public class WDClasse
{
	public WDClasse()
	{
	}
	protected void destructeur()
	{
		
	}
	public static void finDeclarationClasse()
	{
		
	}
	public void finExecConstructeurClasse()
	{
		
	}
	public static void finExecMethodeClasse()
	{
		
	}
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return null;
	}
	protected boolean getMembreByIndex(int p0, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p1)
	{
		return false;
	}
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return null;
	}
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p0)
	{
		return null;
	}
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p0)
	{
		return null;
	}
	public static void initDeclarationClasse(String p0)
	{
		
	}
	public void initExecConstructeurClasse()
	{
		
	}
	public void initExecMethodeClasse(String p0)
	{
		
	}
	public static void initExecMethodeStatiqueClasse(String p0, String p1)
	{
		
	}
	public static class Membre
	{
		public boolean m_bSerialisable;
		public boolean m_bStatique;
		public fr.pcsoft.wdjava.core.WDObjet m_refMembre;
		public Object m_strMapping;
		public String m_strNomMembre;
		public String m_strNomMembreWL;
		public Object m_strNomSerialisation;
	}
	public void initRecuperationValeurPropriete(String p0)
	{
		
	}
}
