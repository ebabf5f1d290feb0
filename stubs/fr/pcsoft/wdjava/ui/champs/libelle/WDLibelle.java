// Stand-in for the WinDev runtime's label field (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.Champ;

/** A label: a TextView whose text is both its value and its caption (..Valeur and ..Libelle). */
public class WDLibelle extends Champ
{
	private int m_nGravite = Gravity.START | Gravity.TOP;

	public WDLibelle()
	{
	}

	@Override
	protected View vueNative(Context contexte)
	{
		return new TextView(contexte);
	}

	@Override
	protected void afficher()
	{
		super.afficher();
		if (m_vue != null)
		{
			((TextView) m_vue).setText(m_strValeur);
			((TextView) m_vue).setGravity(m_nGravite);
			if (m_nCouleur >= 0 && m_nCouleur <= 0xFFFFFF)
			{
				((TextView) m_vue).setTextColor(versCouleurAndroid(m_nCouleur));
			}
		}
	}

	@Override
	public void setLibelle(WDObjet libelle)
	{
		m_strValeur = libelle.getString();
		super.setLibelle(libelle);
	}

	@Override
	protected void setValeurChamp(String valeur)
	{
		m_strLibelle = valeur;
		super.setValeurChamp(valeur);
	}

	/** Horizontal alignment: 0 left, 1 centre, 2 right. */
	public void setCadrageHorizontal(int cadrage)
	{
		m_nGravite = (m_nGravite & Gravity.VERTICAL_GRAVITY_MASK) | (cadrage == 1 ? Gravity.CENTER_HORIZONTAL : cadrage == 2 ? Gravity.END : Gravity.START);
	}

	/** Vertical alignment: 0 top, 1 centre, 2 bottom. */
	public void setCadrageVertical(int cadrage)
	{
		m_nGravite = (m_nGravite & Gravity.HORIZONTAL_GRAVITY_MASK) | (cadrage == 1 ? Gravity.CENTER_VERTICAL : cadrage == 2 ? Gravity.BOTTOM : Gravity.TOP);
	}

	public void setStyleLibelle(int couleur, int couleurFond, WDObjet police, int a, int b, int c)
	{
		m_nCouleur = couleur;
		m_nCouleurFond = couleurFond;
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setMasqueSaisie(WDChaineU masque)
	{
	}

	public void setTypeSaisie(int type)
	{
	}
}
