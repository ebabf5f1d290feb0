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

public class WDAPIFichier
{
	public static fr.pcsoft.wdjava.core.WDObjet fChargeBuffer(String p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fChargeTexte(String p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fConstruitChemin(String p0, String p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fConstruitChemin(String p0, String p1, String p2)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fExtraitChemin(String p0, int p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fFichierExiste(String p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fListeFichier(String p0, fr.pcsoft.wdjava.core.types.WDEntier4 p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fRepCree(String p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fRepEnCours()
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fRepSupprime(String p0, int p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fRepertoireExiste(String p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fSauveTexte(String p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fSupprime(String p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet fTaille(String p0)
	{
		return null;
	}
}
