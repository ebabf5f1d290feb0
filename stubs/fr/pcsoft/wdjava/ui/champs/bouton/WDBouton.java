// Stand-in for the WinDev runtime's button field (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/** A button: an Android Button showing its caption and, above it, its image; its type (3: cancel) tells which one Back fires. */
public class WDBouton extends Champ
{
	private int m_nTypeBouton;
	private String m_strImage = "";

	public WDBouton()
	{
	}

	@Override
	protected View vueNative(Context contexte)
	{
		return new Button(contexte);
	}

	@Override
	protected void afficher()
	{
		super.afficher();
		if (m_vue != null)
		{
			((Button) m_vue).setText(m_strLibelle);
			((Button) m_vue).setCompoundDrawablesWithIntrinsicBounds(0, WDChampImage.getIdImage(m_strImage), 0, 0);
		}
	}

	public int getTypeBouton()
	{
		return m_nTypeBouton;
	}

	public void setTypeBouton(int type)
	{
		m_nTypeBouton = type;
	}

	/** Back fires the cancel button's click even when it is hidden: a hidden cancel button is how a window takes Back. */
	public boolean abandonner()
	{
		boolean visible = m_bVisible;
		m_bVisible = true;
		try
		{
			return declencher(this::clicSurBoutonGauche);
		}
		finally
		{
			m_bVisible = visible;
		}
	}

	public void setBoutonOnOff(boolean onOff)
	{
	}

	public void setTypeActionPredefinie(int action)
	{
	}

	public void setImage(WDObjet image, int mode, int etats, int options, Object a, Object b, Object c)
	{
		m_strImage = image.getString();
		afficher();
	}

	public void setImageEtat(int etat)
	{
	}

	public void setImageFond(WDObjet image, int mode, int etats, int options, int autre)
	{
	}

	public void setImageFond9Images(int[] marges, int a, int b, int c, int d)
	{
	}

	public void setImageFond9Images()
	{
	}

	public void setImageFondEtat(int etat)
	{
	}

	public void setLibelleHAlign(int alignement)
	{
	}

	public void setLibelleVAlign(int alignement)
	{
	}

	public void setCadreRepos(WDObjet cadre)
	{
	}

	public void setCadreSurvol(WDObjet cadre)
	{
	}

	public void setCadreEnfonce(WDObjet cadre)
	{
	}

	public void setStyleLibelleRepos(int couleur, WDObjet police, int a, int b)
	{
	}

	public void setStyleLibelleSurvol(int couleur, WDObjet police, int a, int b)
	{
	}

	public void setStyleLibelleEnfonce(int couleur, WDObjet police, int a, int b)
	{
	}
}
