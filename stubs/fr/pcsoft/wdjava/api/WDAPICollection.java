// Stand-in for the WinDev runtime's collection functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

public class WDAPICollection
{
	// Appends to an array (gives the new element's index, from 1) or adds a node to an XML document.
	public static WDObjet ajoute(WDObjet collection, WDObjet valeur)
	{
		WDTableauSimple t = collection.checkType(WDTableauSimple.class);
		if (t != null)
		{
			t.ajouter(valeur);
			return new WDEntier4(t.getNbElements());
		}
		return new WDEntier4(collection.checkType(WDXMLNoeud.class).add(valeur, 0));
	}

	// Index (from 1) of the first element equal to the value as WLangage compares, -1 when absent.
	public static WDObjet cherche(WDObjet collection, int mode, WDObjet[] valeurs)
	{
		WDTableauSimple t = collection.checkType(WDTableauSimple.class);
		for (int i = 1; i <= t.getNbElements(); i++)
		{
			if (t.get(i).opEgal(valeurs[0]))
			{
				return new WDEntier4(i);
			}
		}
		return new WDEntier4(-1);
	}

	public static void supprime(WDObjet collection, WDObjet indice)
	{
		collection.checkType(WDTableauSimple.class).supprimer(indice.getInt());
	}
}
