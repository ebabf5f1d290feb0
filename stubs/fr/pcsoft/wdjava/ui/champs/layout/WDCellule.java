// Stand-in for the WinDev runtime's layout cell (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.layout;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

/** A cell of a layout: its fields placed in it at their own positions and sizes. */
public class WDCellule extends Champ implements Fenetre.Conteneur
{
	private final List<Champ> m_champs = new ArrayList<Champ>();

	public WDCellule()
	{
	}

	public void ajouterChamp(Object champ)
	{
		if (champ instanceof Champ)
		{
			((Champ) champ).setPere(this);
			m_champs.add((Champ) champ);
		}
	}

	public List<Champ> getSousChamps()
	{
		return m_champs;
	}

	@Override
	protected View vueNative(Context contexte)
	{
		FrameLayout cellule = new FrameLayout(contexte);
		for (Champ champ : m_champs)
		{
			cellule.addView(champ.creerVue(contexte), champ.getPlacement());
		}
		return cellule;
	}

	public void initialiserSousObjets()
	{
	}
}
