// Stand-in for the WinDev runtime's variant functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDAPIVariant
{
	// An object gives a variant with members, an array a variant with occurrences (from 1), a value a variant holding it.
	private static WDVariant variant(Object v) throws JSONException
	{
		WDVariant res = new WDVariant();
		if (v instanceof JSONObject)
		{
			JSONObject o = (JSONObject) v;
			for (Iterator<String> it = o.keys(); it.hasNext(); )
			{
				String k = it.next();
				res.setMembre(k, variant(o.get(k)));
			}
		}
		else if (v instanceof JSONArray)
		{
			JSONArray a = (JSONArray) v;
			for (int i = 0; i < a.length(); i++)
			{
				res.ajouterOccurrence(variant(a.get(i)));
			}
		}
		else if (v != JSONObject.NULL)
		{
			res.setValeur(v instanceof Boolean ? new WDBooleen((Boolean) v) : v instanceof Integer ? new WDEntier4((Integer) v) : new WDChaineU(String.valueOf(v)));
		}
		return res;
	}

	public static WDObjet jsonVersVariant(WDObjet json)
	{
		try
		{
			WDVariant res = variant(new JSONTokener(json.getString()).nextValue());
			WDErreurManager.razErreur();
			return res;
		}
		catch (JSONException e)
		{
			WDErreurManager.setErreur("Invalid JSON: " + e.getMessage());
			return new WDVariant();
		}
	}
}
