/*
 * Scroll view for a list that reports Integer.MAX_VALUE as its maximum scroll amount, removing any
 * cap on a single scroll.
 */
package fr.pcsoft.wdjava.ui.champs.liste;

import android.content.Context;

import fr.pcsoft.wdjava.ui.utils.CustomScrollView;

class ListeScrollView
		extends CustomScrollView
{
	final WDListe liste;

	ListeScrollView(WDListe wdliste, Context context)
	{
		super(context);
		liste = wdliste;
	}

	@Override
	public int getMaxScrollAmount()
	{
		return Integer.MAX_VALUE;
	}
}
