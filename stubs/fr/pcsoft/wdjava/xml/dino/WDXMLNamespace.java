package fr.pcsoft.wdjava.xml.dino;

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

public class WDXMLNamespace extends fr.pcsoft.wdjava.core.WDObjet
{
	public WDXMLNamespace(String p0, String p1)
	{
	}
	public WDXMLNamespace()
	{
	}
	public void addTo(org.w3c.dom.Element p0)
	{
		
	}
	public Object getClone()
	{
		return null;
	}
	public void removeFrom(org.w3c.dom.Element p0)
	{
		
	}
}
