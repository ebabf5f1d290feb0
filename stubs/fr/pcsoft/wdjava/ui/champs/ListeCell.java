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

public interface ListeCell
{
	TextView asTextView();
	void bind(String p0, int p1, int p2, int p3, fr.pcsoft.wdjava.ui.style.TextStyle p4, int p5);
	void setRowIndex(int p0);
}
