package fr.pcsoft.wdjava.core.types.collection;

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

public class TypedCollection<T> extends fr.pcsoft.wdjava.core.WDObjet
{
	public TypedCollection()
	{
	}
	protected fr.pcsoft.wdjava.nfc.WDNFCDonnee createElement()
	{
		return null;
	}
	public Class<fr.pcsoft.wdjava.nfc.WDNFCDonnee> getElementClass()
	{
		return null;
	}
	public int getElementType()
	{
		return 0;
	}
	public List<fr.pcsoft.wdjava.nfc.WDNFCDonnee> getList()
	{
		return null;
	}
	public void initList()
	{
		
	}
	public void release()
	{
		
	}
}
