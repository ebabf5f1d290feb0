package fr.pcsoft.wdjava.ui.utils;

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

public class DimensionUtils
{
	public static int getScreenWidth()
	{
		return 0;
	}
	public static int toPixels(int p0, Object p1)
	{
		return 0;
	}
}
