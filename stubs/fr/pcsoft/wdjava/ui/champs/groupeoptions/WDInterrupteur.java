// Stand-in for the WinDev runtime's check box field (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * A check box field: its options (WDCaseACocherNatif) shown as CheckBoxes. ..Valeur holds one bit per
 * option (option 1 is 1, option 2 is 2, option 3 is 4...), so a field of one option is 1 or 0, True
 * or False; CHK[i] is option i. A tick by the user runs the modification event; an assignment does
 * not. Only an active field (..Etat 0) can be ticked.
 */
public class WDInterrupteur extends Champ
{
	private final List<WDCaseACocherNatif> m_options = new ArrayList<WDCaseACocherNatif>();
	private int m_nCoches;
	private boolean m_bEcouteModification;

	public WDInterrupteur()
	{
	}

	public void ajouterOption(WDCaseACocherNatif option)
	{
		option.initialiserObjet();
		option.setInterrupteur(this, m_options.size() + 1);
		m_options.add(option);
	}

	boolean isCochee(int indice)
	{
		return (m_nCoches & (1 << (indice - 1))) != 0;
	}

	void setCochee(int indice, boolean cochee)
	{
		setValeurChamp(String.valueOf(cochee ? m_nCoches | (1 << (indice - 1)) : m_nCoches & ~(1 << (indice - 1))));
	}

	/** Option i (from 1), as CHK[i]. */
	@Override
	public WDObjet get(int indice)
	{
		return m_options.get(indice - 1);
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	@Override
	protected View vueNative(Context contexte)
	{
		LinearLayout options = new LinearLayout(contexte);
		options.setOrientation(LinearLayout.VERTICAL);
		for (WDCaseACocherNatif option : m_options)
		{
			CheckBox coche = option.creerVue(contexte);
			coche.setOnClickListener(v ->
			{
				setCochee(m_options.indexOf(option) + 1, ((CheckBox) v).isChecked());
				if (m_bEcouteModification)
				{
					declencher(this::modification);
				}
			});
			options.addView(coche);
		}
		return options;
	}

	@Override
	protected void afficher()
	{
		super.afficher();
		for (WDCaseACocherNatif option : m_options)
		{
			CheckBox coche = option.getCase();
			if (coche != null)
			{
				coche.setChecked(option.isCochee());
				coche.setEnabled(m_nEtat != ETAT_GRISE);
				coche.setClickable(m_nEtat == ETAT_ACTIF);
			}
		}
	}

	@Override
	protected void affecter(Object valeur)
	{
		setValeurChamp(String.valueOf(valeur instanceof Boolean ? ((Boolean) valeur ? 1 : 0) : (int) reel(valeur)));
	}

	@Override
	protected void setValeurChamp(String valeur)
	{
		m_nCoches = (int) lireNombre(valeur);
		super.setValeurChamp(String.valueOf(m_nCoches));
	}

	public void setValeurInitiale(String valeur)
	{
		setValeurChamp(valeur);
	}

	public void activerEcouteurModification()
	{
		m_bEcouteModification = true;
	}

	/** Event "modification": an option was ticked or unticked by the user. */
	public void modification()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void positionnerOptions()
	{
	}

	// Pure appearance

	public void setImageCoche(String image, int options)
	{
	}

	public void setParamAnimationChamp(int evenement, int animation, int duree)
	{
	}

	public void setParamOptions(boolean a, int colonnes, boolean b, boolean c, boolean d)
	{
	}
}
