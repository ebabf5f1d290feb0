// Stand-in for the WinDev runtime's binary buffer type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

/** Bytes; as a string they read as UTF-8, and a string assigned to a buffer gives its UTF-8 bytes. */
public class WDBuffer extends WDObjet
{
	private byte[] m_octets = new byte[0];
	
	public WDBuffer()
	{
	}
	
	public WDBuffer(byte[] octets)
	{
		m_octets = octets.clone();
	}
	
	public byte[] getBytes()
	{
		return m_octets;
	}
	
	@Override
	public String getString()
	{
		return new String(m_octets, StandardCharsets.UTF_8);
	}
	
	@Override
	public WDObjet getDonneeBinaire()
	{
		return this;
	}
	
	@Override
	protected void affecter(Object v)
	{
		m_octets = v instanceof WDBuffer ? ((WDBuffer) v).m_octets.clone() : v instanceof byte[] ? ((byte[]) v).clone() : chaine(v).getBytes(StandardCharsets.UTF_8);
	}
}
