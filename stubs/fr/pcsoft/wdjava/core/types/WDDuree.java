// Stand-in for the WinDev runtime's duration type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A duration in milliseconds; as a number or a string it reads as that count. */
public class WDDuree extends WDObjet
{
	private long m_ms;
	
	public long getDureeMs()
	{
		return m_ms;
	}
	
	public void setDureeMs(long ms)
	{
		m_ms = ms;
	}
	
	@Override
	public String getString()
	{
		return Long.toString(m_ms);
	}
	
	@Override
	public double getDouble()
	{
		return m_ms;
	}
	
	@Override
	public long getLong()
	{
		return m_ms;
	}
	
	@Override
	public boolean isNumerique()
	{
		return true;
	}
	
	@Override
	protected void affecter(Object v)
	{
		m_ms = v instanceof Number ? ((Number) v).longValue() : (long) reel(v);
	}
}
