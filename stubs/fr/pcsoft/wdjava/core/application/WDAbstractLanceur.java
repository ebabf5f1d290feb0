package fr.pcsoft.wdjava.core.application;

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

public class WDAbstractLanceur
{
	public WDAbstractLanceur()
	{
	}
	public Class<? extends fr.pcsoft.wdjava.core.application.WDProjet> getClasseProjet()
	{
		return null;
	}
}
