// Stand-in for the WinDev runtime's window base (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * A window as a holder of fields: the fields in the order they were added (layouts and cells give
 * theirs), and navigation from the field holding the focus to the next or previous navigable one.
 */
public class Fenetre extends Champ
{
	protected final List<Champ> m_champs = new ArrayList<Champ>();

	/** The window's fields and those of its layouts, in order. */
	public List<Champ> getChamps()
	{
		List<Champ> tous = new ArrayList<Champ>();
		ajouterTous(m_champs, tous);
		return tous;
	}

	private static void ajouterTous(List<Champ> champs, List<Champ> tous)
	{
		for (Champ champ : champs)
		{
			tous.add(champ);
			if (champ instanceof Conteneur)
			{
				ajouterTous(((Conteneur) champ).getSousChamps(), tous);
			}
		}
	}

	/** A field holding other fields (layout, cell). */
	public interface Conteneur
	{
		List<Champ> getSousChamps();
	}

	public Champ getChampNavigableSuivant()
	{
		return getChampNavigable(1);
	}

	public Champ getChampNavigablePrecedent()
	{
		return getChampNavigable(-1);
	}

	private Champ getChampNavigable(int sens)
	{
		List<Champ> navigables = new ArrayList<Champ>();
		int courant = -1;
		for (Champ champ : getChamps())
		{
			if (champ.isNavigable())
			{
				if (champ.getVue() != null && champ.getVue().hasFocus())
				{
					courant = navigables.size();
				}
				navigables.add(champ);
			}
		}
		if (navigables.isEmpty())
		{
			return null;
		}
		int n = navigables.size();
		return navigables.get(courant < 0 ? (sens > 0 ? 0 : n - 1) : ((courant + sens) % n + n) % n);
	}
}
