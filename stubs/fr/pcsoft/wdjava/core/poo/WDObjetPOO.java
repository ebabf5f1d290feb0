// Stand-in for the WinDev runtime's base of built-in object types (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** Base of built-in object types (the NFC tag): hooks the type overrides, and a shallow copy. */
public class WDObjetPOO extends WDObjet implements Cloneable
{
	public WDObjetPOO()
	{
	}

	public WDObjet getClone()
	{
		try
		{
			return (WDObjet) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	protected int getIdentifiantType()
	{
		return 0;
	}

	public EWDPropriete[] getListeProprietes()
	{
		return new EWDPropriete[0];
	}

	public WDObjet getType()
	{
		return null;
	}

	public WDObjet getValeur()
	{
		return this;
	}

	public boolean isEvaluable()
	{
		return false;
	}

	public void razVariable()
	{
	}

	public void release()
	{
	}

	public void setValeur(WDObjet valeur)
	{
	}
}
