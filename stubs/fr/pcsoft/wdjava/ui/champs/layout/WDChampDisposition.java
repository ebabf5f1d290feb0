// Stand-in for the WinDev runtime's layout field (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.layout;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

/** A layout: its cells stacked in a LinearLayout, a hidden cell taking no room; get(n) is the n-th cell. */
public class WDChampDisposition extends Champ implements Fenetre.Conteneur
{
	private final List<Champ> m_cellules = new ArrayList<Champ>();
	private boolean m_bVertical = true;

	public WDChampDisposition()
	{
	}

	public void ajouterCellule(WDCellule cellule)
	{
		cellule.setPere(this);
		m_cellules.add(cellule);
	}

	@Override
	public WDObjet get(int indice)
	{
		return m_cellules.get(indice - 1);
	}

	public List<Champ> getSousChamps()
	{
		return m_cellules;
	}

	@Override
	protected View vueNative(Context contexte)
	{
		LinearLayout disposition = new LinearLayout(contexte);
		disposition.setOrientation(m_bVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
		for (Champ cellule : m_cellules)
		{
			disposition.addView(cellule.creerVue(contexte), new LinearLayout.LayoutParams(cellule.getPlacement()));
		}
		return disposition;
	}

	/** Direction (1: cells one under the other), then spacing and options of pure appearance. */
	public void setParamDisposition(int sens, int a, int b, int c, boolean d)
	{
		m_bVertical = sens == 1;
	}

	public void initialiserSousObjets()
	{
	}

	public void setIndiceCelluleAncree(int indice)
	{
	}
}
