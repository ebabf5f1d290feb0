package fr.pcsoft.wdjava.ws;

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

public class WDWSManager
{
	public static void declarerWebService(String p0, String p1)
	{
		
	}
	public static fr.pcsoft.wdjava.core.WDObjet getClientWS(String p0, String p1)
	{
		return null;
	}
}
