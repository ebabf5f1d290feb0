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

public class WDAPIDessin
{
	public static void dDebutDessin(fr.pcsoft.wdjava.ui.champs.image.WDChampImage p0)
	{
		
	}
	public static void dFinDessin(fr.pcsoft.wdjava.ui.champs.image.WDChampImage p0)
	{
		
	}
	public static void dLigne(int p0, int p1, int p2, int p3, fr.pcsoft.wdjava.core.WDObjet p4, int p5)
	{
		
	}
	public static fr.pcsoft.wdjava.core.WDObjet dSauveImageJPEG(Object p0, String p1, int p2)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet rvb(int p0, int p1, int p2)
	{
		return null;
	}
}
