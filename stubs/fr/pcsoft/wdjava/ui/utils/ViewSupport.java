// Stand-in for the WinDev runtime's view helpers (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.utils;

import android.widget.TextView;

/** Helpers over Android views. */
public class ViewSupport
{
	/** The view's layer type (View.LAYER_TYPE_NONE, SOFTWARE or HARDWARE). */
	public static void setLayerMode(TextView vue, int mode)
	{
		vue.setLayerType(mode, null);
	}
}
