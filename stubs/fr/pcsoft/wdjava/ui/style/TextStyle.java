// Stand-in for the WinDev runtime's text style (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.style;

import android.view.Gravity;
import android.widget.TextView;

/** How a row's text sits in its cell: on one line, centred vertically. */
public class TextStyle
{
	public void applyTo(TextView vue)
	{
		vue.setSingleLine(true);
		vue.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
	}
}
