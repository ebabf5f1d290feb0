// Stand-in for the WinDev runtime's combo box field (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

/**
 * A combo box: its rows (ListeAjoute...) shown in a ComboSpinner. ..Valeur is the selected row's
 * number (from 1, -1 when none); COMBO[i] is row i, whose ..ValeurAffichee is its text. A row picked
 * by the user runs the selection event; an assignment selects without running it.
 */
public class WDCombo extends fr.pcsoft.wdjava.ui.champs.Champ
{
	public static int arrowAreaWidth;
	public static int arrowSize;
	public Object arrowColor;
	public ArrowImage arrowImage;
	public Paint arrowPaint;
	public Cadre cadre;
	public Object dataSource;
	private final List<String> m_lignes = new ArrayList<String>();
	private int m_nSelection = -1;
	private int m_nPositionAffichee;
	private boolean m_bTriee;
	private boolean m_bEcouteSelection;
	private ArrayAdapter<String> m_adaptateur;

	public WDCombo()
	{
	}

	@Override
	protected View vueNative(Context contexte)
	{
		ComboSpinner spinner = new ComboSpinner(this, contexte, Spinner.MODE_DIALOG);
		m_adaptateur = new ArrayAdapter<String>(contexte, android.R.layout.simple_spinner_item, m_lignes);
		m_adaptateur.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(m_adaptateur);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View vue, int position, long id)
			{
				if (position != m_nPositionAffichee)
				{
					setValeurChamp(String.valueOf(position + 1));
					if (m_bEcouteSelection)
					{
						declencher(WDCombo.this::selectionLigne);
					}
				}
			}

			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		return spinner;
	}

	@Override
	protected void afficher()
	{
		super.afficher();
		if (m_vue != null)
		{
			m_adaptateur.notifyDataSetChanged();
			m_nPositionAffichee = Math.max(m_nSelection - 1, 0);
			((Spinner) m_vue).setSelection(m_nPositionAffichee);
		}
	}

	// Rows

	/** ListeAjoute: the row's number (in order in a sorted combo). */
	public int ajouter(String ligne)
	{
		int position = m_lignes.size();
		while (m_bTriee && position > 0 && m_lignes.get(position - 1).compareToIgnoreCase(ligne) > 0)
		{
			position--;
		}
		m_lignes.add(position, ligne);
		afficher();
		return position + 1;
	}

	/** ListeSupprimeTout. */
	public void supprimerTout()
	{
		m_lignes.clear();
		setValeurChamp("-1");
	}

	public List<String> getLignes()
	{
		return m_lignes;
	}

	/** COMBO[i]: row i (COMBO[COMBO] is the selected row). */
	@Override
	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	@Override
	public WDObjet get(int indice)
	{
		return new WDListe.Ligne(indice >= 1 && indice <= m_lignes.size() ? m_lignes.get(indice - 1) : "");
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDEntier4(m_nSelection);
	}

	@Override
	protected void setValeurChamp(String valeur)
	{
		int indice = (int) lireNombre(valeur);
		m_nSelection = indice >= 1 && indice <= m_lignes.size() ? indice : -1;
		super.setValeurChamp(String.valueOf(m_nSelection));
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VALEURAFFICHEE:
				return new WDChaineU(get(m_nSelection).getString());
			case PROP_OCCURRENCE:
				return new WDEntier4(m_lignes.size());
			default:
				return super.getProp(propriete);
		}
	}

	public void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}

	/** Event "selection of a row". */
	public void selectionLigne()
	{
	}

	public void setTriee(boolean triee)
	{
		m_bTriee = triee;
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

	public void setRetourneValeurProgrammation(boolean valeur)
	{
	}

	public void setStyleBouton(WDObjet cadre, int couleur)
	{
	}

	public void setStyleElement(int couleur, int couleurFond, WDObjet police, int hauteur)
	{
	}

	public void setStyleSelection(int couleur, int couleurFond, WDObjet police)
	{
	}
}
