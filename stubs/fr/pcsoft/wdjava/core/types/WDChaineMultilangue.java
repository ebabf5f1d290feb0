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

public class WDChaineMultilangue
{
	public static fr.pcsoft.wdjava.core.WDObjet getString(String p0, String p1, String p2)
	{
		return null;
	}
}
