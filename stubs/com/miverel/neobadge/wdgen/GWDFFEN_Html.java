package com.miverel.neobadge.wdgen;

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

public class GWDFFEN_Html extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	public GWDFFEN_Html()
	{
	}
	public void verifierOuverte()
	{
		
	}
}
