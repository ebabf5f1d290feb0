// Stand-in for the WinDev runtime's Contact type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.contact;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** A contact of the phone: its name and its e-mail addresses (..Email, an array of strings). */
public class WDContact extends WDObjet
{
	private String m_strNom = "";
	private final List<String> m_emails = new ArrayList<String>();

	public WDContact()
	{
	}

	public WDContact(String nom, List<String> emails)
	{
		m_strNom = nom;
		m_emails.addAll(emails);
	}

	@Override
	public String getString()
	{
		return m_strNom;
	}

	/** Assigning a contact copies it. */
	@Override
	protected void affecter(Object valeur)
	{
		if (valeur instanceof WDContact && valeur != this)
		{
			m_strNom = ((WDContact) valeur).m_strNom;
			m_emails.clear();
			m_emails.addAll(((WDContact) valeur).m_emails);
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete != EWDPropriete.PROP_EMAIL)
		{
			return super.getProp(propriete);
		}
		WDTableauSimple emails = new WDTableauSimple(1, new int[] {0}, 0, 16);
		for (String email : m_emails)
		{
			emails.ajouter(new WDChaineU(email));
		}
		return emails;
	}
}
