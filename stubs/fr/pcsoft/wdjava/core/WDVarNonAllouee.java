package fr.pcsoft.wdjava.core;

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

public class WDVarNonAllouee extends fr.pcsoft.wdjava.core.WDObjet
{
	public static fr.pcsoft.wdjava.core.WDVarNonAllouee ref;
}
