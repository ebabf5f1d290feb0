package fr.pcsoft.wdjava.core.parcours;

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

public class WDParcoursFactory
{
	public static fr.pcsoft.wdjava.core.parcours.IWDParcours pourTout(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1, Object p2, Object p3, fr.pcsoft.wdjava.core.types.WDChaineU p4, int p5, int p6)
	{
		return null;
	}
}
