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

public class WDAPISys
{
	public static fr.pcsoft.wdjava.core.WDObjet sysIMEI(String p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet sysInfoAppareil(int p0)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet sysVersionAndroid(int p0)
	{
		return null;
	}
}
