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

public class WDAPIThread
{
	public static void threadExecute(String p0, int p1, fr.pcsoft.wdjava.core.types.WDChaineU p2)
	{
		
	}
	public static void threadFin()
	{
		
	}
	public static void threadPause(fr.pcsoft.wdjava.core.types.WDEntier4 p0)
	{
		
	}
	public static void threadPersistant(String p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
}
