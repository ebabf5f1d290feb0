package fr.pcsoft.wdjava.ui.cadre;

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

public class WDCadreFactory
{
	public static fr.pcsoft.wdjava.core.WDObjet creerCadre_GEN(int p0, int p1, int p2, int p3, double p4, double p5, int p6, int p7)
	{
		return null;
	}
	public static fr.pcsoft.wdjava.core.WDObjet creerCadre_GEN(String p0, int[] p1, int[] p2, int p3, int p4, int p5)
	{
		return null;
	}
}
