// Stand-in for the WinDev runtime's boolean type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A boolean; reads as 1 or 0, and a string gives true when it is a non-zero number or "Vrai"/"true". */
public class WDBooleen extends WDObjet
{
	private boolean m_valeur;
	
	public WDBooleen()
	{
	}
	
	public WDBooleen(boolean valeur)
	{
		m_valeur = valeur;
	}
	
	@Override
	public boolean getBoolean()
	{
		return m_valeur;
	}
	
	@Override
	public String getString()
	{
		return m_valeur ? "1" : "0";
	}
	
	@Override
	public double getDouble()
	{
		return m_valeur ? 1 : 0;
	}
	
	@Override
	public boolean isNumerique()
	{
		return true;
	}
	
	@Override
	protected void affecter(Object v)
	{
		m_valeur = booleen(v);
	}
}
