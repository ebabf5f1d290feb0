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

public class WDAPIGPS
{
	public static fr.pcsoft.wdjava.core.WDObjet gpsDernierePosition()
	{
		return null;
	}
	public static void gpsInitParametre(int p0, int p1)
	{
		
	}
	public static void gpsTermine()
	{
		
	}
}
