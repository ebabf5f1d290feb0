package fr.pcsoft.wdjava.core.parcours.base;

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

public class CollectionParcours implements fr.pcsoft.wdjava.core.parcours.IWDParcours
{
	public fr.pcsoft.wdjava.core.WDObjet parcoursVariable;
	public CollectionParcours(fr.pcsoft.wdjava.core.types.collection.IndexedCollection p0, fr.pcsoft.wdjava.core.WDObjet p1, fr.pcsoft.wdjava.core.WDObjet p2, fr.pcsoft.wdjava.core.WDObjet p3, boolean p4, boolean p5)
	{
	}
	protected void checkVariableType()
	{
		
	}
	public boolean testParcours()
	{
		return false;
	}
	public fr.pcsoft.wdjava.core.WDObjet getVariableParcours()
	{
		return null;
	}
	public void finParcours()
	{
	}
}
