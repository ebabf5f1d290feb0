// Stand-in for the WinDev runtime's 4-byte integer type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	private int m_valeur;
	
	public WDEntier4()
	{
	}
	
	public WDEntier4(long valeur)
	{
		m_valeur = (int) valeur;
	}
	
	public WDEntier4(WDObjet valeur)
	{
		setValeur(valeur);
	}
	
	@Override
	public String getString()
	{
		return Integer.toString(m_valeur);
	}
	
	@Override
	public double getDouble()
	{
		return m_valeur;
	}
	
	@Override
	public long getLong()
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
		m_valeur = v instanceof Number ? ((Number) v).intValue() : (int) (long) reel(v);
	}
}
