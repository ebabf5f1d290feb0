// Stand-in for the WinDev runtime's base of windows, fields and menus (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

/**
 * A user-interface object: its name, the object that holds it (window, layout cell, menu) and the window
 * it belongs to. It is a WDObjet, so the WLangage code handles it as a value.
 */
public class ObjetUI extends WDObjet
{
	protected String m_strNom = "";
	private ObjetUI m_pere;
	private WDObjet m_fenetre;

	public void setNom(String nom)
	{
		m_strNom = nom;
	}

	public String getNom()
	{
		return m_strNom;
	}

	public void setFenetre(WDObjet fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setPere(ObjetUI pere)
	{
		m_pere = pere;
	}

	public Object getPere()
	{
		return m_pere;
	}

	/** The window holding this object: the one it was given, else its holder's. */
	public Object getFenetreMere()
	{
		if (m_fenetre instanceof Fenetre)
		{
			return m_fenetre;
		}
		return m_pere != null ? (isFenetre() ? this : m_pere.getFenetreMere()) : (isFenetre() ? this : null);
	}

	public <T> T getObjOrParentOfType(Class<T> type)
	{
		for (ObjetUI o = this; o != null; o = o.m_pere)
		{
			if (type.isInstance(o))
			{
				return type.cast(o);
			}
		}
		return null;
	}

	public boolean isFenetre()
	{
		return this instanceof Fenetre;
	}
}
