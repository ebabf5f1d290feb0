// Stand-in for the WinDev runtime's menu option (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.menu;

import android.app.Activity;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.ObjetUI;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A menu option: caption, number (the options-menu item id), visibility and state read back after they
 * are set; choosing it runs selectionOptionMenu when its selection is listened to.
 */
public class WDOptionMenu extends ObjetUI
{
	private String m_strLibelle = "";
	private int m_nNumero;
	private int m_nEtat;
	private boolean m_bVisible;
	private boolean m_bEcoute;

	public WDOptionMenu(boolean visible, boolean avecImage)
	{
		m_bVisible = visible;
	}

	public WDOptionMenu(boolean visible)
	{
		this(visible, false);
	}

	/** The option is chosen: its selection processing runs with the window as the current one. */
	public boolean selectionner()
	{
		if (!m_bEcoute || !m_bVisible || m_nEtat != 0)
		{
			return false;
		}
		WDAppelContexte.getContexte().setCourant(getFenetreMere(), null, this);
		selectionOptionMenu();
		return true;
	}

	public void selectionOptionMenu()
	{
	}

	public void activerEcoute()
	{
	}

	public void activerEcouteurSelectionMenu()
	{
		m_bEcoute = true;
	}

	public int getNumero()
	{
		return m_nNumero;
	}

	public String getLibelle()
	{
		return m_strLibelle;
	}

	public boolean isVisible()
	{
		return m_bVisible;
	}

	public boolean isActive()
	{
		return m_nEtat == 0;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VISIBLE:
				return new WDBooleen(m_bVisible);
			case PROP_ETAT:
				return new WDEntier4(m_nEtat);
			case PROP_NOM:
				return new WDChaineU(m_strNom);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, boolean valeur)
	{
		if (propriete == EWDPropriete.PROP_VISIBLE)
		{
			setVisible(valeur);
		}
		else
		{
			super.setProp(propriete, valeur);
		}
	}

	public void setVisible(boolean visible)
	{
		m_bVisible = visible;
		Object fenetre = getFenetreMere();
		Activity activite = fenetre instanceof WDFenetre ? ((WDFenetre) fenetre).getActivite() : null;
		if (activite != null)
		{
			activite.invalidateOptionsMenu();
		}
	}

	public void setEtat(int etat)
	{
		m_nEtat = etat;
	}

	public void setLibelle(WDObjet libelle)
	{
		m_strLibelle = libelle.getString();
	}

	public void setNumero(int numero)
	{
		m_nNumero = numero;
	}

	public void setConteneurMenu(Object menu)
	{
		if (menu instanceof ObjetUI)
		{
			setPere((ObjetUI) menu);
		}
	}

	public void initialiserObjet()
	{
	}

	public void setAffichageDansActionBar(boolean actionBar)
	{
	}

	/**
	 * Checking or unchecking the option does nothing in this stub and is not read back, unlike
	 * WinDev, where a checked menu option shows a check mark.
	 */
	public void setCochee(boolean cochee)
	{
	}

	public void setIconePredefinie(int icone)
	{
	}

	/**
	 * The image name is ignored here, so the option never shows an image, unlike WinDev, where a
	 * menu option can display one beside its caption.
	 */
	public void setImage(String image)
	{
	}

	public void setQuid(long quid)
	{
	}

	public void setType(int type)
	{
	}
}
