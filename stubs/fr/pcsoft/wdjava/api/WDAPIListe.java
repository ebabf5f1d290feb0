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

public class WDAPIListe
{
	public static void listeAjoute(Object p0, String p1)
	{
		
	}
	public static fr.pcsoft.wdjava.core.WDObjet listeSelect(fr.pcsoft.wdjava.ui.champs.liste.WDListe p0, int p1)
	{
		return null;
	}
	public static void listeSelectMoins(fr.pcsoft.wdjava.ui.champs.liste.WDListe p0)
	{
		
	}
	public static void listeSupprimeTout(Object p0)
	{
		
	}
}
