/*
 * Runs one NFC write or push: launch registers a state receiver bound to this task, then starts
 * the NFC activity for a result with the mode and the tag to write as extras. The receiver reports
 * failures back through deliverError.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;

final class NfcWriteTask extends NdefBeamHelper
{
	final Activity activity;
	/**
	 * True puts mode 3 in the request, false mode 2.
	 */
	final boolean sending;
	final NdefTagData tag;

	NfcWriteTask(final Activity activity, final boolean send, final NdefTagData tag)
	{
		this.activity = activity;
		this.sending = send;
		this.tag = tag;
	}

	// Accès à l'erreur depuis le récepteur de diffusion
	void deliverError(final Exception e)
	{
		setError(e);
	}

	@Override
	protected void launch()
	{
		final NfcStateReceiver receptionnel = new NfcStateReceiver(this);
		// Registered before the activity starts so its broadcasts can reach this task.
		this.activity.registerReceiver(receptionnel, new IntentFilter(strings[2]));
		final Intent oIntent = WDNFCActivity.creerIntent(this.activity);
		oIntent.putExtra(strings[1], this.sending ? 3 : 2);
		// The tag travels inside the intent, so NdefTagData has to be storable as an intent extra.
		oIntent.putExtra(NfcWriteTask.strings[0], this.tag);
		this.activity.startActivityForResult(oIntent, 4105);
	}

	private static final String[] strings;
	static
	{
		strings = new String[] { NfcWriteTask.decode(NfcWriteTask.toChars("")),
				NfcWriteTask.decode(NfcWriteTask.toChars("")),
				NfcWriteTask.decode(NfcWriteTask.toChars("")) };
	}

	/**
	 * Changes only a one-character input, XORing its sole char before decode's cyclic pass.
	 */
	private static char[] toChars(final String s)
	{
		final char[] array = s.toCharArray();
		if (array.length == 1)
		{
			final char[] array2 = array;
			final int n = 0;
			array2[n] ^= 'V';
		}
		return array;
	}

	// Décodage des chaînes par XOR avec une clé cyclique de 5 valeurs
	private static String decode(final char[] array)
	{
		for (int length = array.length, i = 0; length > i; ++i)
		{
			final int key;
			switch (i % 5)
			{
				case 0:
					key = 100;
					break;
				case 1:
					key = 20;
					break;
				case 2:
					key = 48;
					break;
				case 3:
					key = 22;
					break;
				default:
					key = 86;
					break;
			}
			array[i] = (char) (array[i] ^ key);
		}
		return new String(array).intern();
	}
}
