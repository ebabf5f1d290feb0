// Stand-in for the WinDev runtime's list and combo functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

/** ListeAjoute, ListeSupprimeTout, ListeSelect, ListeSelectMoins on a list box or a combo box. */
public class WDAPIListe
{
	public static void listeAjoute(Object champ, String ligne)
	{
		if (champ instanceof WDListe)
		{
			((WDListe) champ).ajouter(ligne);
		}
		else
		{
			((WDCombo) champ).ajouter(ligne);
		}
	}

	public static void listeSupprimeTout(Object champ)
	{
		if (champ instanceof WDListe)
		{
			((WDListe) champ).supprimerTout();
		}
		else
		{
			((WDCombo) champ).supprimerTout();
		}
	}

	/** The number of the n-th selected row, -1 past the last one. */
	public static WDObjet listeSelect(WDListe liste, int n)
	{
		return new WDEntier4(liste.getSelection(n));
	}

	/** Without a row given, every row is unselected. */
	public static void listeSelectMoins(WDListe liste)
	{
		liste.selectionnerTout(false);
	}
}
