package fr.pcsoft.wdjava.nfc;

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

public class WDNFCActivity extends Activity
{
	public Object currentTask;
	public Object tagTask;
	public static Intent creerIntent(Activity p0)
	{
		return null;
	}
	public void showMessage(Object p0)
	{
		
	}
}
