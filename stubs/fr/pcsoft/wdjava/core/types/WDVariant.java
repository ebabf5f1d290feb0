// Stand-in for the WinDev runtime's variant type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.WDAllocateur;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds any value (a copy of a simple value, or the object itself), or JSON-like content: named members,
 * which get("nom") creates on first use (names compare case-insensitively), and occurrences, get(i) from 1.
 * To build one from parsed JSON: setMembre(nom, valeur) for each member of an object, ajouterOccurrence(valeur)
 * for each element of an array; valeur is a WDVariant (nested object or array, kept as is) or any value.
 */
public class WDVariant extends WDObjet
{
	private WDObjet m_valeur;
	private Map<String, WDVariant> m_membres;
	private List<WDVariant> m_occurrences;
	
	public WDVariant()
	{
	}
	
	public WDVariant(WDObjet valeur)
	{
		setValeur(valeur);
	}
	
	public void setMembre(String nom, WDObjet valeur)
	{
		if (m_membres == null)
		{
			m_membres = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		}
		m_membres.put(nom, valeur instanceof WDVariant ? (WDVariant) valeur : new WDVariant(valeur));
	}
	
	public void ajouterOccurrence(WDObjet valeur)
	{
		if (m_occurrences == null)
		{
			m_occurrences = new ArrayList<>();
		}
		m_occurrences.add(valeur instanceof WDVariant ? (WDVariant) valeur : new WDVariant(valeur));
	}
	
	@Override
	public WDObjet getRefProxy()
	{
		return m_valeur != null ? m_valeur : this;
	}
	
	@Override
	public boolean isNull()
	{
		return m_valeur == null ? m_membres == null && m_occurrences == null : m_valeur.isNull();
	}
	
	@Override
	public void setValeur(Object v)
	{
		WDObjet r = v instanceof WDObjet ? ((WDObjet) v).getRefProxy() : null;
		if (r instanceof WDVariant)
		{
			WDVariant w = (WDVariant) r;
			m_valeur = w.m_valeur;
			m_membres = w.m_membres;
			m_occurrences = w.m_occurrences;
			return;
		}
		m_membres = null;
		m_occurrences = null;
		m_valeur = v instanceof WDObjet ? (r == null || r.isNull() ? null : WDAllocateur.copier(r.getValeurReelle())) : v instanceof String ? new WDChaineU((String) v) : v instanceof Integer ? new WDEntier4((Integer) v) : v instanceof Boolean ? new WDBooleen((Boolean) v) : null;
	}
	
	@Override
	public WDObjet get(String nom)
	{
		if (m_valeur != null)
		{
			return m_valeur.get(nom);
		}
		WDVariant m = m_membres == null ? null : m_membres.get(nom);
		if (m == null)
		{
			setMembre(nom, m = new WDVariant());
		}
		return m;
	}
	
	@Override
	public WDObjet get(int indice)
	{
		if (m_valeur != null)
		{
			return m_valeur.get(indice);
		}
		while (m_occurrences == null || m_occurrences.size() < indice)
		{
			ajouterOccurrence(new WDVariant());
		}
		return m_occurrences.get(indice - 1);
	}
	
	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_OCCURRENCE && m_valeur == null)
		{
			return new WDEntier4(m_occurrences != null ? m_occurrences.size() : m_membres != null ? 1 : 0);
		}
		return super.getProp(p);
	}
}
