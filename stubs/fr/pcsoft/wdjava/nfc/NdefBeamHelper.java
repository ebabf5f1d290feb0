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

public abstract class NdefBeamHelper extends fr.pcsoft.wdjava.core.utils.AsyncOperation<Void>
{
	public Activity activiteEnCours;
	public void fireNFCError(fr.pcsoft.wdjava.nfc.NfcException p0)
	{
		
	}
	public void fireNFCTurnedOff(fr.pcsoft.wdjava.nfc.NfcException p0)
	{
		
	}
	public void fireNFCTurnedOn(fr.pcsoft.wdjava.nfc.NfcException p0)
	{
		
	}
	public void terminer()
	{
		
	}
}
