package fr.pcsoft.wdjava.core.poo;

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

public class WDStructure extends fr.pcsoft.wdjava.core.WDObjet
{
	public WDStructure()
	{
	}
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return null;
	}
	protected boolean getMembreByIndex(int p0, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p1)
	{
		return false;
	}
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p0)
	{
		return null;
	}
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return null;
	}
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p0)
	{
		return null;
	}
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p0)
	{
		return null;
	}
}
