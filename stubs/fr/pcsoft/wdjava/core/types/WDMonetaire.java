// Stand-in for the WinDev runtime's currency (decimal) type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A decimal number, held as a double and written without trailing zeros. */
public class WDMonetaire extends WDObjet
{
	private double m_valeur;
	
	@Override
	public String getString()
	{
		return formater(m_valeur);
	}
	
	@Override
	public double getDouble()
	{
		return m_valeur;
	}
	
	@Override
	public boolean getBoolean()
	{
		return m_valeur != 0;
	}
	
	@Override
	public boolean isNumerique()
	{
		return true;
	}
	
	@Override
	protected void affecter(Object v)
	{
		m_valeur = reel(v);
	}
}
