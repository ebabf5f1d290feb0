/*
 * Parses a tag in the background for an NfcForegroundDispatcher, then on the main thread passes
 * the result to the dispatcher's callback. A parse failure is logged and produces null, and then
 * no callback runs. The callback receives a read-only WDNFCTag, but only if it declares at least
 * one parameter. If it returns a non-void value whose boolean is true, dispatcher.onTagFound() is
 * called. Exceptions thrown by the callback are reported through WDErreurManager rather than
 * propagated.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.Logger;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVoid;

class TagReadTask extends AsyncTask<Tag, Void, NdefTagData>
{
	/**
	 * Tag passed to Logger when fromTag throws.
	 */
	private final static String logTag = decrypt(prepare(""));
	
	private static String decrypt(char[] source) {
		for (int i = 0, len = source.length; len > i; i++) {
			int keyChar;
			switch (i % 5) {
			case 0: {
				keyChar=0x3;
				break;
			}
			case 1: {
				keyChar=0x42;
				break;
			}
			case 2: {
				keyChar=0x27;
				break;
			}
			case 3: {
				keyChar=0x59;
				break;
			}
			default: {
				keyChar=0x52;
				break;
			}
			}
		      source[i] = ((char)(source[i] ^ keyChar));
		    }
		    return new String(source).intern();
	}

	private static char[] prepare(String s) {
		char[] c = s.toCharArray();
		if (c.length == 1) {
			c[0] = ((char) (c[0] ^ 0x52));
		}
		return c;
	}

	final NfcForegroundDispatcher dispatcher;

	TagReadTask(NfcForegroundDispatcher owner)
	{
		super();

		dispatcher = owner;
	}

	@Override
	protected NdefTagData doInBackground(Tag... params)
	{
		NdefTagData resultat = null;
		Tag tag = params[0];
		if (tag != null)
		{
			try
			{
				resultat = NdefTagData.fromTag(tag);
			}
			catch (NfcException e)
			{
				Logger.error(logTag, e);
			}
		}
		return resultat;
	}

	@Override
	protected void onPostExecute(NdefTagData result)
	{
		WDNFCTag current;

		// A failed read (logged above) calls nothing back: the dispatch waits for the next tag.
		if (result == null)
		{
			return;
		}
		// The array is sized to the callback's declared parameters; with none, it is empty and the
		// tag is not passed.
		WDObjet[] tabParam = new WDObjet[dispatcher.callback.getParameterCount()];
		if (tabParam.length >= 1)
		{
			current = new WDNFCTag(result);
			// Read-only so the callback cannot modify the tag it was given.
			current.setReadOnly(true);
			tabParam[0] = current;
		}
		try
		{
			WDObjet resultat = dispatcher.callback.execute(tabParam);
			if (resultat != null)
			{
				// The WDVoid check comes first, so a procedure with no return value never triggers
				// onTagFound.
				if (!(resultat instanceof WDVoid) && resultat.getBoolean())
				{
					dispatcher.onTagFound();
				}
			}
		}
		catch (Exception e)
		{
			// Callback failures are reported by message only, and the task ends normally.
			WDErreurManager.reportError(e.getMessage());
		}
	}
}
