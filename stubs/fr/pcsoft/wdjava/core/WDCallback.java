package fr.pcsoft.wdjava.core;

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

public class WDCallback extends fr.pcsoft.wdjava.core.ProcedureRef
{
	public static fr.pcsoft.wdjava.core.WDCallback create(fr.pcsoft.wdjava.core.ProcedureRef p0, int p1)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.WDObjet execute(fr.pcsoft.wdjava.core.WDObjet[] p0)
	{
		return null;
	}
	public int getParameterCount()
	{
		return 0;
	}
}
