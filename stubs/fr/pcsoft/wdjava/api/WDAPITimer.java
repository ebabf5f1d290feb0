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

public class WDAPITimer
{
	public static void finTimerSys(int p0)
	{
		
	}
	public static void timerSys(fr.pcsoft.wdjava.core.types.WDChaineU p0, fr.pcsoft.wdjava.core.types.WDEntier4 p1, long p2)
	{
		
	}
}
