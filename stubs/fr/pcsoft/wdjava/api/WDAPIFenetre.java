package fr.pcsoft.wdjava.api;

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

public class WDAPIFenetre
{
	public static fr.pcsoft.wdjava.core.WDObjet fenEtat(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre p0)
	{
		return null;
	}
	public static void ferme()
	{
		
	}
	public static void ouvreFille(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre p0)
	{
		
	}
	public static void ouvreFille(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre p0, fr.pcsoft.wdjava.core.WDObjet[] p1)
	{
		
	}
	public static void ouvreSoeur(com.miverel.neobadge.wdgen.GWDFFEN_FormsTemplate p0, fr.pcsoft.wdjava.core.WDObjet[] p1)
	{
		
	}
	public static void titreSuivant(String p0)
	{
		
	}
}
