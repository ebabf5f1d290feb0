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

public class WDAPIChaine
{
	public static fr.pcsoft.wdjava.core.WDObjet UTF8VersChaine(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet UTF8VersUnicode(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet ansiVersUnicode(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet chaineCompare(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet chaineFormate(fr.pcsoft.wdjava.core.WDObjet p0, int p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet contient(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet droite(fr.pcsoft.wdjava.core.WDObjet p0, int p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet extraitChaine(fr.pcsoft.wdjava.core.WDObjet p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet extraitChaine(fr.pcsoft.wdjava.core.WDObjet p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2, int p3)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet gauche(fr.pcsoft.wdjava.core.WDObjet p0, int p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet milieu(fr.pcsoft.wdjava.core.WDObjet p0, int p1, int p2)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet position(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.types.WDChaineU p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet position(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.types.WDChaineU p1, int p2)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet position(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.types.WDChaineU p1, int p2, int p3)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet remplace(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1, fr.pcsoft.wdjava.core.WDObjet p2)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet taille(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet val(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
}
