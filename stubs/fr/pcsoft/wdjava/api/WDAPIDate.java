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

public class WDAPIDate
{
	public static fr.pcsoft.wdjava.core.WDObjet DateHeureLocaleVersUTC(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet chaineVersDate(String p0, String p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet chaineVersDuree(String p0, fr.pcsoft.wdjava.core.types.WDEntier4 p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet chaineVersHeure(String p0, String p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet dateHeureDifference(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet dateHeureSys()
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet dateSys()
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet dateVersChaine(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet dateVersChaine(fr.pcsoft.wdjava.core.WDObjet p0, String p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet dateheureValide(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet dureeVersChaine(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet heureSys()
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet heureVersChaine(fr.pcsoft.wdjava.core.WDObjet p0, String p1)
	{
		return null;
	}
}
