package fr.pcsoft.wdjava.ui.champs;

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

public interface IChamp
{
	Object getDisplayUnit();
	Object getName();
	int getAgencementComparisonFlags();
	fr.pcsoft.wdjava.ui.champs.layout.AgencementManager getAgencementManager();
	void getDisplaySize(Point p0);
	int getIndexAgencement();
	void onAgencementChanged(fr.pcsoft.wdjava.ui.champs.layout.Agencement p0, fr.pcsoft.wdjava.ui.champs.layout.Agencement p1, int p2);
	void refresh();
}
