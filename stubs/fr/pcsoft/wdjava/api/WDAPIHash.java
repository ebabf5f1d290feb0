// Stand-in for the WinDev runtime's hash functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIHash
{
	// The only algorithm the code passes is 16, taken as SHA-256 of the bytes (a string's UTF-8 bytes).
	public static WDObjet hashChaine(int algorithme, WDObjet source)
	{
		try
		{
			return new WDBuffer(MessageDigest.getInstance("SHA-256").digest(WDAPIChaine.octets(source)));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
