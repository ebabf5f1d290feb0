// Stand-in for the WinDev runtime's encoding functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

// The only mode the code passes is 2, taken as base64: Encode gives base64 text of the bytes (a string's
// UTF-8 bytes), Decode gives the bytes back as a buffer.
public class WDAPIEncode
{
	public static WDObjet encode(WDObjet source, int mode)
	{
		return new WDChaineU(Base64.getEncoder().encodeToString(WDAPIChaine.octets(source)));
	}

	// Line breaks and spaces in the text are ignored.
	public static WDObjet decode(WDObjet source, int mode)
	{
		try
		{
			WDBuffer res = new WDBuffer(Base64.getMimeDecoder().decode(source.getString()));
			WDErreurManager.razErreur();
			return res;
		}
		catch (IllegalArgumentException e)
		{
			WDErreurManager.setErreur("Invalid base64 text: " + e.getMessage());
			return new WDBuffer();
		}
	}
}
