package fr.pcsoft.wdjava.ui.champs.groupeoptions;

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

public class WDCaseACocherNatif
{
	public WDCaseACocherNatif()
	{
	}
	public void initialiserObjet()
	{
		
	}
	public void setHauteurOption(int p0)
	{
		
	}
	public void setLibelle(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		
	}
	public void setStyleLibelleOption(int p0, fr.pcsoft.wdjava.core.WDObjet p1)
	{
		
	}
	public void terminerInitialisation()
	{
		
	}
}
