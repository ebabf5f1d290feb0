/*
 * Renders one list cell as a text view whose size comes from the list rather than from the layout
 * specs. bind sets the text, color, style and row height for the row being shown. onDraw paints
 * either the list's selection drawable or the cell's background color under the text, depending on
 * the list's selection mode.
 */
package fr.pcsoft.wdjava.ui.champs.liste;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.ListeCell;
import fr.pcsoft.wdjava.ui.text.TextRenderer;
import fr.pcsoft.wdjava.ui.utils.ViewSupport;

class ListeCellView
		extends TextView
		implements ListeCell
{
	final WDListe liste;

	private int rowHeight;
	private int cellBackgroundColor = -1;
	/**
	 * Model row index, -1 until setRowIndex is called. onDraw converts it to a view index when it
	 * looks up the selection.
	 */
	protected int rowIndex = -1;

	public ListeCellView(WDListe wdliste, Context context)
	{
		super(context);
		liste = wdliste;
		rowHeight = liste._getHauteurLigne();
		setPadding(2, 0, 2, 0);
		setBackgroundColor(0);
		ViewSupport.setLayerMode(this, 1);
	}

	@Override
	public TextView asTextView()
	{
		return this;
	}

	@Override
	public final void setRowIndex(int rowIndex)
	{
		this.rowIndex = rowIndex;
	}

	@Override
	public void bind(String text, int textColor, int multiColor, int backgroundColor,
			fr.pcsoft.wdjava.ui.style.TextStyle style, int hauteurLigne)
	{
		setTextColor(textColor);
		style.applyTo(this);
		// For a direct-access source, the list's current row height is used instead of the value
		// passed in.
		if (liste.source != null && liste.source.getAccessMode() == fr.pcsoft.wdjava.core.source.AccessMode.DIRECT_ACCESS)
			rowHeight = liste._getHauteurLigne();
		else
			rowHeight = hauteurLigne;
		TextRenderer.setText(this, text);
		cellBackgroundColor = backgroundColor;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		boolean selected = false;
		int selectionMode = liste.selection.getMode();
		switch (selectionMode)
		{
			case 99:
				// the cell follows its own pressed/selected state
				if (isPressed() || isSelected())
					selected = true;
				break;
			case 3:
			case 4:
				selected = liste.selection.isSelected(liste.convertirIndiceModeleVersVue(rowIndex));
				break;
			default:
				selected = false;
				break;
		}
		if (selected)
		{
			if (liste.selectionDrawable != null)
			{
				liste.selectionDrawable.setBounds(0, 0, getWidth(), getHeight());
				liste.selectionDrawable.draw(canvas);
			}
		}
		else if (cellBackgroundColor != 0)
			canvas.drawColor(cellBackgroundColor);
		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The measure specs are ignored: the width is that of the list's rows view and the height
		// is the stored row height.
		setMeasuredDimension(liste.rowsView.getWidth(), rowHeight);
	}
}
