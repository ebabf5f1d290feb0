// Stand-in for the WinDev runtime's array functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	// Gives the new element's index, from 1.
	public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur)
	{
		return WDAPICollection.ajoute(tableau, valeur);
	}

	public static WDObjet tableauOccurrence(WDObjet tableau)
	{
		return new WDEntier4(tableau.checkType(WDTableauSimple.class).getNbElements());
	}

	public static void tableauSupprimeTout(WDObjet tableau)
	{
		tableau.checkType(WDTableauSimple.class).vider();
	}

	private static int comparer(WDObjet a, WDObjet b)
	{
		String s1 = a.getString(), s2 = b.getString();
		try
		{
			return new BigDecimal(s1.trim()).compareTo(new BigDecimal(s2.trim()));
		}
		catch (NumberFormatException e)
		{
			return s1.compareTo(s2);
		}
	}

	// Ascending order: numerically when both values are numbers, else as strings.
	public static void tableauTrie(WDObjet tableau)
	{
		WDTableauSimple t = tableau.checkType(WDTableauSimple.class);
		List<WDObjet> elements = new ArrayList<>(t.getElements());
		elements.sort(WDAPITableau::comparer);
		t.vider();
		for (WDObjet e : elements)
		{
			t.ajouter(e);
		}
	}
}
