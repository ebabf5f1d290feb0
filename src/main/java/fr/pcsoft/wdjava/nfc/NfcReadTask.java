/*
 * Runs one NFC read as an asynchronous operation: launch registers a result receiver for a
 * broadcast action, then starts the NFC activity for a result. The receiver later calls
 * deliverResult or deliverError and ends the task, so the receiver has to be registered before the
 * activity is started.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;

final class NfcReadTask extends AsyncOperation<NdefTagData>
{
	final Activity activity;

	NfcReadTask(final Activity activity)
	{
		this.activity = activity;
	}

	// Accès au résultat et à l'erreur depuis le récepteur de diffusion
	void deliverResult(final NdefTagData tag)
	{
		setResult(tag);
	}

	void deliverError(final Exception e)
	{
		setError(e);
	}

	@Override
	protected void launch()
	{
		final NfcResultReceiver receptionnel = new NfcResultReceiver(this);
		this.activity.registerReceiver(receptionnel, new IntentFilter(NfcReadTask.strings[1]));

		final Intent oIntent = WDNFCActivity.creerIntent(this.activity);
		// Read requests carry 1 in this extra; the write task sends 2 or 3 in its own mode extra.
		oIntent.putExtra(NfcReadTask.strings[0], 1);
		// Request code 4105 is the same one the write task uses.
		this.activity.startActivityForResult(oIntent, 4105);
	}

	private static final String[] strings;
	static
	{
		strings = new String[] { NfcReadTask.decode(NfcReadTask.toChars("")),
				NfcReadTask.decode(NfcReadTask.toChars("")) };
	}

	/**
	 * Changes only a one-character input, XORing its sole char before decode's cyclic pass; longer
	 * inputs pass through untouched.
	 */
	private static char[] toChars(final String s)
	{
		final char[] array = s.toCharArray();
		if (array.length == 1)
		{
			final char[] array2 = array;
			final int n = 0;
			array2[n] ^= '?';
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
					key = 53;
					break;
				case 1:
					key = 48;
					break;
				case 2:
					key = 76;
					break;
				case 3:
					key = 121;
					break;
				default:
					key = 63;
					break;
			}
			array[i] = (char) (array[i] ^ key);
		}
		return new String(array).intern();
	}
}
