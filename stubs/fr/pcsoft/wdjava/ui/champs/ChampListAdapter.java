// Stand-in for the WinDev runtime's field list adapter (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs;

import android.widget.BaseAdapter;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/** The adapter of a field whose rows come from a data source. */
public abstract class ChampListAdapter extends BaseAdapter
{
	/** Reads the combo's rows again before its list opens. */
	public void refresh(WDCombo combo)
	{
		notifyDataSetChanged();
	}
}
