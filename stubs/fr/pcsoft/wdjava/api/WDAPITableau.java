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

public class WDAPITableau
{
	public static fr.pcsoft.wdjava.core.WDObjet tableauAjoute(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet tableauOccurrence(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
	public static void tableauSupprimeTout(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public static void tableauTrie(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
}
