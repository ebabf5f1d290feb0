// Stand-in for the WinDev runtime's NFC functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.nfc.NfcException;
import fr.pcsoft.wdjava.nfc.NfcHelper;
import fr.pcsoft.wdjava.nfc.WDNFCTag;

public class WDAPINFC
{
	/** NFCEtat: 1 when NFC is on, 2 when it is off, -1 without NFC (NfcHelper's states). */
	public static WDObjet NFCEtat()
	{
		return new WDEntier4(NfcHelper.getState());
	}

	/** NFCLitTag: waits for one tag and returns it; a failed read sets the error and returns an empty tag. */
	public static WDObjet NFCLitTag()
	{
		try
		{
			WDNFCTag tag = new WDNFCTag(NfcHelper.readTag());
			WDErreurManager.razErreur();
			return tag;
		}
		catch (NfcException e)
		{
			WDErreurManager.setErreur(e.getMessage());
			return new WDNFCTag();
		}
	}
}
