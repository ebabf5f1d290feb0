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

public class WDChaineU extends fr.pcsoft.wdjava.core.WDObjet
{
	public WDChaineU()
	{
	}
	public WDChaineU(String p0)
	{
	}
	public WDChaineU(fr.pcsoft.wdjava.core.WDObjet p0)
	{
	}
	public fr.pcsoft.wdjava.core.WDObjet getDonneeBinaire()
	{
		return null;
	}
}
