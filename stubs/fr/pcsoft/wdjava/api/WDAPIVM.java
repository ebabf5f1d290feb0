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

public class WDAPIVM
{
	public static void chronoDebut(int p0)
	{
		
	}
	public static fr.pcsoft.wdjava.core.WDObjet chronoFin(int p0)
	{
		return null;
	}
	public static void chronoPause(int p0)
	{
		
	}
	public static void chronoReprend(int p0)
	{
		
	}
	public static fr.pcsoft.wdjava.core.WDObjet chronoValeur(int p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet enModeTest()
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet erreurInfo()
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet erreurInfo(int p0)
	{
		return null;
	}
	public static void executeThreadPrincipal(fr.pcsoft.wdjava.core.types.WDChaineU p0, fr.pcsoft.wdjava.core.WDObjet[] p1)
	{
		
	}
	public static void executeTraitement(Object p0, int p1)
	{
		
	}
	public static void executeTraitement(fr.pcsoft.wdjava.core.types.WDChaineU p0, int p1, fr.pcsoft.wdjava.core.WDObjet[] p2)
	{
		
	}
	public static void finProgramme(fr.pcsoft.wdjava.core.WDObjet[] p0)
	{
		
	}
	public static void multitache(fr.pcsoft.wdjava.core.types.WDEntier4 p0)
	{
		
	}
	public static void nation(int p0)
	{
		
	}
}
