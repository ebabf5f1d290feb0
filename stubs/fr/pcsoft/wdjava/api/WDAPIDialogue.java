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

public class WDAPIDialogue
{
	public static void erreur(String p0, String[] p1)
	{
		
	}
	public static void erreur(String p0)
	{
		
	}
	public static void erreurConstruit(fr.pcsoft.wdjava.core.WDObjet p0, String[] p1)
	{
		
	}
	public static void info(String p0)
	{
		
	}
	public static fr.pcsoft.wdjava.core.WDObjet ouiNon(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
}
