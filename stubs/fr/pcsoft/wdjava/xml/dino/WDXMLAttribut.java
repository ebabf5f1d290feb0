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

public class WDXMLAttribut extends fr.pcsoft.wdjava.core.WDObjet
{
	public WDXMLAttribut()
	{
	}
	public WDXMLAttribut(String p0, fr.pcsoft.wdjava.xml.dino.WDXMLNoeud p1, boolean p2)
	{
	}
	public Object getAttrNode()
	{
		return null;
	}
	public Object importInto(Document p0)
	{
		return null;
	}
	public void invalidate()
	{
		
	}
	public void setParent(fr.pcsoft.wdjava.xml.dino.WDXMLNoeud p0)
	{
		
	}
}
