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

public class WDAPICollection
{
	public static fr.pcsoft.wdjava.core.WDObjet ajoute(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet cherche(fr.pcsoft.wdjava.core.WDObjet p0, int p1, fr.pcsoft.wdjava.core.WDObjet[] p2)
	{
		return null;
	}
	public static void supprime(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
}
