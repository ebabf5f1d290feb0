// Stand-in for the WinDev runtime's combo arrow image (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.combo;

import android.graphics.Canvas;
import android.graphics.Paint;

/** The combo's arrow button, shown as a plain light grey block. */
public class ArrowImage
{
	private final Paint m_pinceau = new Paint();

	public ArrowImage()
	{
		m_pinceau.setColor(0xFFDDDDDD);
	}

	public void draw(Canvas canvas, int x, int y, int largeur, int hauteur, Object etat)
	{
		canvas.drawRect(x, y, x + largeur, y + hauteur, m_pinceau);
	}
}
