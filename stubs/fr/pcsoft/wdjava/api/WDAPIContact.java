// Stand-in for the WinDev runtime's contact functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** ContactListe: the phone's contacts, read from Android's contacts provider. */
public class WDAPIContact
{
	/** An array of Contact, each with its e-mail addresses; when the provider can't be read, the error is set. */
	public static WDObjet contactListe()
	{
		WDTableauSimple contacts = new WDTableauSimple(1, new int[] {0}, 0, 0);
		Map<Long, String> noms = new LinkedHashMap<Long, String>();
		Map<Long, List<String>> emails = new LinkedHashMap<Long, List<String>>();
		ContentResolver resolveur = WDCollProcAndroid.getContexteApplication().getContentResolver();
		try (Cursor c = resolveur.query(ContactsContract.Contacts.CONTENT_URI, new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
			Cursor e = resolveur.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[] {ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.ADDRESS}, null, null, null))
		{
			if (c == null || e == null)
			{
				WDErreurManager.setErreur("Les contacts du téléphone sont inaccessibles.");
				return contacts;
			}
			while (c.moveToNext())
			{
				noms.put(c.getLong(0), c.getString(1));
				emails.put(c.getLong(0), new ArrayList<String>());
			}
			while (e.moveToNext())
			{
				List<String> adresses = emails.get(e.getLong(0));
				if (adresses != null)
				{
					adresses.add(e.getString(1));
				}
			}
		}
		catch (SecurityException ex)
		{
			WDErreurManager.setErreur("Lecture des contacts refusée : " + ex.getMessage());
			return contacts;
		}
		for (Map.Entry<Long, String> contact : noms.entrySet())
		{
			contacts.getElements().add(new WDContact(contact.getValue(), emails.get(contact.getKey())));
		}
		WDErreurManager.razErreur();
		return contacts;
	}
}
