package fr.pcsoft.wdjava.core.ressources.messages;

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

public class WDMessages
{
	public static String formaterMessage(String p0, String[] p1)
	{
		return null;
	}
	public static Object formaterMessage(String p0, String p1)
	{
		return null;
	}
	public static Object formaterMessage(String p0, Object p1)
	{
		return null;
	}
	public static String getMessage(String p0)
	{
		return null;
	}
}
