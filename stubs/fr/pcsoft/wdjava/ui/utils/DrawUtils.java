// Stand-in for the WinDev runtime's drawing helpers (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class DrawUtils
{
	/** A filled triangle pointing down in the taille-pixel square at (x, y), marge pixels in from its sides. */
	public static void drawArrow(Canvas canvas, int x, int y, int taille, int marge, Object couleur, Paint pinceau)
	{
		if (couleur instanceof Integer)
		{
			pinceau.setColor((Integer) couleur);
		}
		pinceau.setStyle(Paint.Style.FILL);
		Path triangle = new Path();
		triangle.moveTo(x + marge, y + marge);
		triangle.lineTo(x + taille - marge, y + marge);
		triangle.lineTo(x + taille / 2f, y + taille - marge);
		triangle.close();
		canvas.drawPath(triangle, pinceau);
	}
}
