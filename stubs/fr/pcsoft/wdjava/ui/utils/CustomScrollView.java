// Stand-in for the WinDev runtime's scroll view base (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.utils;

import android.content.Context;
import android.widget.ScrollView;

/** The vertical scroll view the runtime's scrolling fields are built on. */
public class CustomScrollView extends ScrollView
{
	public CustomScrollView(Context contexte)
	{
		super(contexte);
	}
}
