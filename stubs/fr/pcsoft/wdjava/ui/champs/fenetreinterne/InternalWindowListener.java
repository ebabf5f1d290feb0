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

public interface InternalWindowListener
{
	void onFinInit(fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowHost p0);
	void onLoad(fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowHost p0);
	void onRelease(fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowHost p0);
}
