// Stand-in for the WinDev runtime's text renderer (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.text;

import android.widget.TextView;

/** Shows a field's text in a TextView. */
public class TextRenderer
{
	public static void setText(TextView vue, String texte)
	{
		vue.setText(texte);
	}
}
