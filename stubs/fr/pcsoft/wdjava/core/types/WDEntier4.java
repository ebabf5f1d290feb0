package fr.pcsoft.wdjava.core.types;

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

public class WDEntier4 extends fr.pcsoft.wdjava.core.WDObjet
{
	public WDEntier4()
	{
	}
	public WDEntier4(long p0)
	{
	}
	public WDEntier4(fr.pcsoft.wdjava.core.WDObjet p0)
	{
	}
	public fr.pcsoft.wdjava.core.WDObjet opMoins(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		return null;
	}
}
