// Stand-in for the WinDev runtime's object variable (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A variable holding an object (a class instance, an XML document, a tag...). It reads and calls
 * through to the object it holds.
 */
public class WDInstance extends WDObjet
{
	protected Object m_objet;

	public WDInstance(Object objet)
	{
		m_objet = objet;
	}

	@Override
	public WDObjet getRefProxy()
	{
		return m_objet instanceof WDObjet ? (WDObjet) m_objet : this;
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		return classe.isInstance(m_objet) ? classe.cast(m_objet) : super.checkType(classe);
	}

	/** Assigning an object, or another object variable, makes this one hold that object; Null empties it. */
	@Override
	public void setValeur(Object valeur)
	{
		Object objet = valeur instanceof WDInstance ? ((WDInstance) valeur).m_objet : valeur instanceof WDObjet ? ((WDObjet) valeur).getRefProxy() : valeur;
		m_objet = objet == WDObjet.NULL ? null : objet;
	}

	@Override
	public boolean isNull()
	{
		return m_objet == null;
	}
}
