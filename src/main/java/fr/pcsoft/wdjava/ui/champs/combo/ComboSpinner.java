/*
 * Draws a combo's spinner with the combo's own frame and dropdown arrow, and refreshes data-bound
 * items just before the popup opens. dispatchDraw paints the frame behind the children when the
 * view has no background, then paints the arrow area over them. The arrow Paint is created on the
 * first draw and kept on the combo for later draws.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Spinner;

import fr.pcsoft.wdjava.ui.champs.ChampListAdapter;

class ComboSpinner
		extends Spinner
{
	final WDCombo combo;

	ComboSpinner(WDCombo wdcombo, Context context, int mode)
	{
		super(context, mode);
		combo = wdcombo;
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		boolean drawArrow = combo.arrowImage != null;
		// An image frame stands in for the drawn arrow, so the arrow is skipped in that case.
		if (getBackground() == null && combo.cadre != null)
		{
			combo.cadre.draw(canvas, this, null);
			if (combo.cadre instanceof fr.pcsoft.wdjava.ui.cadre.ImageCadre)
				drawArrow = false;
		}
		super.dispatchDraw(canvas);
		if (drawArrow)
		{
			int arrowWidth = fr.pcsoft.wdjava.ui.champs.combo.WDCombo.arrowAreaWidth;
			int height = getHeight();
			int arrowLeft = getWidth() - arrowWidth;
			int top = 0;
			// The border insets the arrow area on top, bottom and right. A 30-pixel-high view with
			// a 1-pixel border gives an area 28 high starting at y=1, ending 1 pixel before the
			// right edge.
			if (combo.cadre != null)
			{
				int border = combo.cadre.getBorderWidth();
				height -= border * 2;
				arrowLeft -= border;
				top += border;
			}
			combo.arrowImage.draw(canvas, arrowLeft, top, arrowWidth, height, null);
			// The arrow is centered in its area, with odd spare space rounded up: 7 spare pixels
			// put it 4 pixels in.
			int arrowX = (int)(arrowLeft + Math.ceil((arrowWidth - fr.pcsoft.wdjava.ui.champs.combo.WDCombo.arrowSize) / 2.0));
			int arrowY = (int)(top + Math.ceil((height - fr.pcsoft.wdjava.ui.champs.combo.WDCombo.arrowSize) / 2.0));
			if (combo.arrowPaint == null)
				combo.arrowPaint = new Paint();
			fr.pcsoft.wdjava.ui.utils.DrawUtils.drawArrow(canvas, arrowX, arrowY, fr.pcsoft.wdjava.ui.champs.combo.WDCombo.arrowSize, 2, combo.arrowColor, combo.arrowPaint);
		}
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int which)
	{
		super.onClick(dialoginterface, which);
	}

	@Override
	public boolean performClick()
	{
		android.widget.SpinnerAdapter spinneradapter = getAdapter();
		// Items are reloaded from the data source before the popup is shown, so it lists current
		// data.
		if (combo.dataSource != null && (spinneradapter instanceof ChampListAdapter))
			((ChampListAdapter)spinneradapter).refresh(combo);
		return super.performClick();
	}
}
