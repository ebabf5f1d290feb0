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

public class WDAPIEncode
{
	public static fr.pcsoft.wdjava.core.WDObjet decode(fr.pcsoft.wdjava.core.WDObjet p0, int p1)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet encode(fr.pcsoft.wdjava.core.WDObjet p0, int p1)
	{
		return null;
	}
}
