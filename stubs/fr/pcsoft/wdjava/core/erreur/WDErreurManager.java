package fr.pcsoft.wdjava.core.erreur;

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

public class WDErreurManager
{
	public static void declencherErreur(Object p0)
	{
		
	}
	public static void raiseError(Object p0)
	{
		
	}
	public static void reportError(String p0)
	{
		
	}
}
