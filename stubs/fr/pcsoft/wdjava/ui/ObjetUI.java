package fr.pcsoft.wdjava.ui;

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

public class ObjetUI
{
	public Object getFenetreMere()
	{
		return null;
	}
	public fr.pcsoft.wdjava.ui.champs.layout.AgencementHost getObjOrParentOfType(Class p0)
	{
		return null;
	}
	public Object getPere()
	{
		return null;
	}
	public boolean isFenetre()
	{
		return false;
	}
}
