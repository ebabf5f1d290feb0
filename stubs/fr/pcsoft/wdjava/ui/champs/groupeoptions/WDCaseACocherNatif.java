// Stand-in for the WinDev runtime's check-box option (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.ObjetUI;

/**
 * One option of a check box field: a CheckBox with its caption. Its value (1 ticked, 0 not) is its
 * bit in the field's value, so CHK[2] = True and CHK..Valeur agree.
 */
public class WDCaseACocherNatif extends ObjetUI
{
	private WDInterrupteur m_interrupteur;
	private int m_nIndice;
	private String m_strLibelle = "";
	private CheckBox m_case;

	public WDCaseACocherNatif()
	{
	}

	void setInterrupteur(WDInterrupteur interrupteur, int indice)
	{
		m_interrupteur = interrupteur;
		m_nIndice = indice;
	}

	public boolean isCochee()
	{
		return m_interrupteur != null && m_interrupteur.isCochee(m_nIndice);
	}

	CheckBox creerVue(Context contexte)
	{
		m_case = new CheckBox(contexte);
		m_case.setText(m_strLibelle);
		m_case.setChecked(isCochee());
		return m_case;
	}

	CheckBox getCase()
	{
		return m_case;
	}

	@Override
	public String getString()
	{
		return isCochee() ? "1" : "0";
	}

	@Override
	protected void affecter(Object valeur)
	{
		m_interrupteur.setCochee(m_nIndice, booleen(valeur));
	}

	public void setLibelle(WDObjet libelle)
	{
		m_strLibelle = libelle.getString();
		if (m_case != null)
		{
			m_case.setText(m_strLibelle);
		}
	}

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setHauteurOption(int hauteur)
	{
	}

	public void setStyleLibelleOption(int couleur, WDObjet police)
	{
	}
}
