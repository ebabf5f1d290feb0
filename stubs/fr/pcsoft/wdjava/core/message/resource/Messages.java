package fr.pcsoft.wdjava.core.message.resource;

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

public class Messages
{
	public static Object format(String p0, String p1, String p2)
	{
		return null;
	}
	public static Object format(String p0, String p1, Object p2)
	{
		return null;
	}
	public static Object format(String p0, Object p1)
	{
		return null;
	}
	public static Object format(String p0, String[] p1)
	{
		return null;
	}
	public static Object format(String p0, String p1)
	{
		return null;
	}
	public static Object format(String p0, String p1, String p2, String p3)
	{
		return null;
	}
}
