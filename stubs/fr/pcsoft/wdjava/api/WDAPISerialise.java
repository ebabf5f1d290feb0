// Stand-in for the WinDev runtime's serialisation function (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import org.json.JSONException;
import org.json.JSONObject;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class WDAPISerialise
{
	/**
	 * Sérialise(source, destination, format) in JSON, the only format the code asks for (1024): one
	 * entry per serialisable instance member of the structure or class, named by its serialisation
	 * name or else its WL name; numbers and booleans as such, other values (dates too) as their text,
	 * nested structures and classes as objects.
	 */
	public static void serialise(WDObjet source, WDChaineA destination, int format)
	{
		try
		{
			destination.setValeur(versJSON(source.getRefProxy()).toString());
			WDErreurManager.razErreur();
		}
		catch (JSONException e)
		{
			WDErreurManager.setErreur("Sérialisation impossible : " + e.getMessage());
		}
	}

	private static JSONObject versJSON(WDObjet objet) throws JSONException
	{
		JSONObject json = new JSONObject();
		for (WDClasse.Membre membre : WDClasse.getMembres(objet))
		{
			if (membre.m_bSerialisable && !membre.m_bStatique)
			{
				json.put(membre.m_strNomSerialisation != null ? membre.m_strNomSerialisation.toString() : membre.m_strNomMembreWL, valeur(membre.m_refMembre.getRefProxy()));
			}
		}
		return json;
	}

	private static Object valeur(WDObjet valeur) throws JSONException
	{
		if (valeur instanceof WDClasse || valeur instanceof WDStructure)
		{
			return versJSON(valeur);
		}
		if (valeur instanceof WDEntier4)
		{
			return valeur.getInt();
		}
		if (valeur instanceof WDMonetaire)
		{
			return valeur.getDouble();
		}
		if (valeur instanceof WDBooleen)
		{
			return valeur.getBoolean();
		}
		return valeur.getString();
	}
}
