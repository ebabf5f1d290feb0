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

public class WDCollProcAndroid
{
	public WDCollProcAndroid()
	{
	}
	public static void finDeclarationCollection()
	{
		
	}
	public static void finExecProcGlobale()
	{
		
	}
	public static void finTerminaisonCollection()
	{
		
	}
	public static Activity getActiviteEnCours()
	{
		return null;
	}
	public static Context getContexteApplication()
	{
		return null;
	}
	public static void initDeclarationCollection(String p0)
	{
		
	}
	public static void initExecProcGlobale(String p0)
	{
		
	}
	public static void initTerminaisonCollection(String p0)
	{
		
	}
}
