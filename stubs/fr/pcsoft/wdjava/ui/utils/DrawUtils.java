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

public class DrawUtils
{
	public static void drawArrow(Canvas p0, int p1, int p2, int p3, int p4, Object p5, Paint p6)
	{
		
	}
}
