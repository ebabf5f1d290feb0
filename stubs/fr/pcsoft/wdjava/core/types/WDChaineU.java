// Stand-in for the WinDev runtime's Unicode string type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A string; assigned a buffer, it decodes its bytes as UTF-8. */
public class WDChaineU extends WDObjet
{
	private String m_valeur = "";
	
	public WDChaineU()
	{
	}
	
	public WDChaineU(String valeur)
	{
		m_valeur = valeur == null ? "" : valeur;
	}
	
	public WDChaineU(WDObjet valeur)
	{
		setValeur(valeur);
	}
	
	@Override
	public String getString()
	{
		return m_valeur;
	}
	
	@Override
	protected boolean isChaine()
	{
		return true;
	}
	
	@Override
	protected void affecter(Object v)
	{
		m_valeur = chaine(v);
	}
}
