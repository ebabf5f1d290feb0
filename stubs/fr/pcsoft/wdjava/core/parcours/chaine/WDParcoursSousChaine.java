package fr.pcsoft.wdjava.core.parcours.chaine;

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

public class WDParcoursSousChaine
{
	public static fr.pcsoft.wdjava.core.parcours.IWDParcours pourTout(fr.pcsoft.wdjava.core.WDObjet p0, Object p1, Object p2, fr.pcsoft.wdjava.core.WDObjet p3, String p4, int p5)
	{
		return null;
	}
}
