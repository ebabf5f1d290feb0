package fr.pcsoft.wdjava.core.types.collection.tableau;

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

public class WDTableauSimple extends fr.pcsoft.wdjava.core.WDObjet
{
	public WDTableauSimple(int p0, int[] p1, int p2, fr.pcsoft.wdjava.core.allocation.IWDAllocateur p3)
	{
	}
	public WDTableauSimple(int p0, int[] p1, int p2, int p3)
	{
	}
	public boolean isInstanceLocale()
	{
		return false;
	}
}
