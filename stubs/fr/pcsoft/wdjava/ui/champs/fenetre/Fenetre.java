package fr.pcsoft.wdjava.ui.champs.fenetre;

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

public class Fenetre extends fr.pcsoft.wdjava.ui.ObjetUI
{
	public fr.pcsoft.wdjava.ui.champs.Champ getChampNavigablePrecedent()
	{
		return null;
	}
	public fr.pcsoft.wdjava.ui.champs.Champ getChampNavigableSuivant()
	{
		return null;
	}
}
