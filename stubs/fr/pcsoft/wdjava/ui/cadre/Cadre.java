// Stand-in for the WinDev runtime's field frame (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;

/** A frame, appearance only: a plain border of its width and colour around the view. */
public class Cadre extends WDObjet
{
	private final int m_nEpaisseur;
	private final Paint m_pinceau = new Paint();

	public Cadre(int epaisseur, int couleur)
	{
		m_nEpaisseur = epaisseur;
		m_pinceau.setStyle(Paint.Style.STROKE);
		m_pinceau.setStrokeWidth(epaisseur);
		m_pinceau.setColor(couleur);
	}

	public void draw(Canvas canvas, View vue, Object etat)
	{
		if (m_nEpaisseur > 0)
		{
			float demi = m_nEpaisseur / 2f;
			canvas.drawRect(demi, demi, vue.getWidth() - demi, vue.getHeight() - demi, m_pinceau);
		}
	}

	public int getBorderWidth()
	{
		return m_nEpaisseur;
	}
}
