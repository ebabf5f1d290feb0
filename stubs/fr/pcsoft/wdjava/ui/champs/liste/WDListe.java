// Stand-in for the WinDev runtime's list box field (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.liste;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.style.TextStyle;

/**
 * A list box: its rows (ListeAjoute...) shown as ListeCellViews in a ListeScrollView. A tap selects
 * the row; in multiple selection (mode 4) it ticks or unticks it, each row showing a check box.
 * ..Valeur is the first selected row's number (from 1, -1 when none); LISTE[i] is row i.
 */
public class WDListe extends Champ implements ListeInfoSource
{
	private static final int SELECTION_MULTIPLE = 4;

	/** A row as LISTE[i] gives it: its text, which is also its ..ValeurAffichee. */
	public static class Ligne extends WDChaineU
	{
		public Ligne(String texte)
		{
			super(texte);
		}

		@Override
		public WDObjet getProp(EWDPropriete propriete)
		{
			return propriete == EWDPropriete.PROP_VALEURAFFICHEE ? new WDChaineU(getString()) : super.getProp(propriete);
		}
	}

	public View rowsView;
	public ListeSelection selection = new ListeSelection()
	{
		public int getMode()
		{
			return m_nModeSelection;
		}

		public boolean isSelected(int position)
		{
			return position >= 0 && position < m_selectionnees.size() && m_selectionnees.get(position);
		}
	};
	public Drawable selectionDrawable;
	public ListeSource source;
	private final List<String> m_lignes = new ArrayList<String>();
	private final List<Boolean> m_selectionnees = new ArrayList<Boolean>();
	private final TextStyle m_style = new TextStyle();
	private int m_nModeSelection = 3;
	private int m_nHauteurLigne = 40;
	private int m_nCouleurSelection = 0xFF8000;
	private boolean m_bTriee;

	public WDListe()
	{
	}

	@Override
	protected View vueNative(Context contexte)
	{
		ListeScrollView defilement = new ListeScrollView(this, contexte);
		LinearLayout lignes = new LinearLayout(contexte);
		lignes.setOrientation(LinearLayout.VERTICAL);
		lignes.addOnLayoutChangeListener((v, g, h, d, b, ag, ah, ad, ab) ->
		{
			if (d - g != ad - ag)
			{
				v.post(v::requestLayout);
			}
		});
		rowsView = lignes;
		selectionDrawable = new ColorDrawable(versCouleurAndroid(m_nCouleurSelection));
		defilement.addView(lignes);
		return defilement;
	}

	@Override
	protected void afficher()
	{
		super.afficher();
		if (rowsView == null)
		{
			return;
		}
		LinearLayout lignes = (LinearLayout) rowsView;
		lignes.removeAllViews();
		for (int i = 0; i < m_lignes.size(); i++)
		{
			ListeCellView cellule = new ListeCellView(this, lignes.getContext());
			cellule.setRowIndex(i);
			cellule.bind(m_lignes.get(i), 0xFF000000, 0, 0, m_style, m_nHauteurLigne);
			if (m_nModeSelection == SELECTION_MULTIPLE)
			{
				cellule.setCompoundDrawablesWithIntrinsicBounds(m_selectionnees.get(i) ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background, 0, 0, 0);
			}
			cellule.setOnClickListener(v -> clicLigne(((ListeCellView) v).rowIndex));
			lignes.addView(cellule);
		}
	}

	private void clicLigne(int position)
	{
		if (m_nEtat != ETAT_ACTIF)
		{
			return;
		}
		boolean selectionnee = m_nModeSelection != SELECTION_MULTIPLE || !m_selectionnees.get(position);
		if (m_nModeSelection != SELECTION_MULTIPLE)
		{
			selectionnerTout(false);
		}
		m_selectionnees.set(position, selectionnee);
		afficher();
	}

	// Rows and selection

	/** ListeAjoute: the row's number (in order in a sorted list). */
	public int ajouter(String ligne)
	{
		int position = m_lignes.size();
		while (m_bTriee && position > 0 && m_lignes.get(position - 1).compareToIgnoreCase(ligne) > 0)
		{
			position--;
		}
		m_lignes.add(position, ligne);
		m_selectionnees.add(position, false);
		afficher();
		return position + 1;
	}

	/** ListeSupprimeTout. */
	public void supprimerTout()
	{
		m_lignes.clear();
		m_selectionnees.clear();
		afficher();
	}

	public List<String> getLignes()
	{
		return m_lignes;
	}

	/** ListeSelectPlus / ListeSelectMoins on every row. */
	public void selectionnerTout(boolean selectionnee)
	{
		for (int i = 0; i < m_selectionnees.size(); i++)
		{
			m_selectionnees.set(i, selectionnee);
		}
		afficher();
	}

	/** ListeSelect: the number of the n-th selected row, -1 past the last one. */
	public int getSelection(int n)
	{
		for (int i = 0; i < m_selectionnees.size(); i++)
		{
			if (m_selectionnees.get(i) && --n == 0)
			{
				return i + 1;
			}
		}
		return -1;
	}

	/** LISTE[i]: row i. */
	@Override
	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	@Override
	public WDObjet get(int indice)
	{
		return new Ligne(indice >= 1 && indice <= m_lignes.size() ? m_lignes.get(indice - 1) : "");
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDEntier4(getSelection(1));
	}

	@Override
	public String getString()
	{
		return String.valueOf(getSelection(1));
	}

	@Override
	protected void setValeurChamp(String valeur)
	{
		int indice = (int) lireNombre(valeur);
		for (int i = 0; i < m_selectionnees.size(); i++)
		{
			m_selectionnees.set(i, i == indice - 1);
		}
		super.setValeurChamp(valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(m_lignes.size()) : super.getProp(propriete);
	}

	/** The row (from 1) at a point of the list, -1 for none. */
	public int getInfoXY(int x, int y, boolean visible)
	{
		int position = (y + (m_vue != null ? m_vue.getScrollY() : 0)) / m_nHauteurLigne;
		return x >= 0 && y >= 0 && position < m_lignes.size() ? position + 1 : -1;
	}

	public int _getHauteurLigne()
	{
		return m_nHauteurLigne;
	}

	public int convertirIndiceModeleVersVue(int indice)
	{
		return indice;
	}

	public void setModeSelection(int mode)
	{
		m_nModeSelection = mode;
	}

	public void setTriee(boolean triee)
	{
		m_bTriee = triee;
	}

	public void setStyleElement(int couleur, int couleurFond, WDObjet police, int hauteur)
	{
		m_nHauteurLigne = hauteur;
	}

	public void setStyleSelection(int couleur, int couleurFond, WDObjet police)
	{
		m_nCouleurSelection = couleurFond;
	}

	/** The rows given in the editor, one a line. */
	public void setContenuInitial(WDObjet contenu)
	{
		for (String ligne : contenu.getString().split("\r?\n"))
		{
			if (!ligne.isEmpty())
			{
				ajouter(ligne);
			}
		}
	}

	// Pure appearance

	public void setModeAscenseur(int horizontal, int vertical)
	{
	}

	public void setRetourneValeurProgrammation(boolean valeur)
	{
	}

	public void setScrollRapide(boolean rapide, boolean a)
	{
	}
}
