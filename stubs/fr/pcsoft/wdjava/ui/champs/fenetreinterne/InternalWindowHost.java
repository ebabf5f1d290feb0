package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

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

public class InternalWindowHost
{
	public void addListener(fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowListener p0)
	{
		
	}
	public void removeListener(fr.pcsoft.wdjava.ui.activite.ActivityListener p0)
	{
		
	}
}
