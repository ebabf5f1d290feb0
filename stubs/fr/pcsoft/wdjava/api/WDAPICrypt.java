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

public class WDAPICrypt
{
	public static fr.pcsoft.wdjava.core.WDObjet crypte(fr.pcsoft.wdjava.core.WDObjet p0, String p1, int p2)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet crypte(fr.pcsoft.wdjava.core.WDObjet p0, String p1, int p2, boolean p3)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet decrypte(fr.pcsoft.wdjava.core.WDObjet p0, String p1, int p2)
	{
		return null;
	}
}
