/*
 * Receives the single outcome broadcast of an NFC read and turns its result code into either the
 * tag handed to the read task or an NfcException. Whatever the code, it then unregisters itself
 * and finishes the task, so each instance handles exactly one broadcast.
 */
package fr.pcsoft.wdjava.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NfcResultReceiver extends BroadcastReceiver
{
	final NfcReadTask readTask;

	NfcResultReceiver(final NfcReadTask readTask)
	{
		this.readTask = readTask;
	}

	public void onReceive(final Context context, final Intent intent)
	{
		try
		{
			// The code comes as the ordered broadcast's result code: with the hidden keys emptied, strings[3] and
			// strings[2] name the same extra, which cannot hold both the code and the tag.
			switch (getResultCode())
			{
				// -1 carries the read tag as a parcelable extra.
				case -1:
					this.readTask.deliverResult(intent.getParcelableExtra(NfcResultReceiver.strings[2]));
					break;
				// Codes 0 and 1 map to two fixed localized error messages, with no arguments.
				case 0:
					this.readTask.deliverError(new NfcException(
							fr.pcsoft.wdjava.core.resources.messages.Messages.getErrorMessage(NfcResultReceiver.strings[0], new String[0])));
					break;
				case 1:
					this.readTask.deliverError(new NfcException(
							fr.pcsoft.wdjava.core.resources.messages.Messages.getErrorMessage(NfcResultReceiver.strings[1], new String[0])));
					break;
				// Code 2 brings its own error text in an extra; any other code delivers nothing
				// but still reaches the finally block and finishes the task.
				case 2:
					this.readTask.deliverError(new NfcException(intent.getStringExtra(NfcResultReceiver.strings[4])));
					break;
			}
		}
		finally
		{
			// In finally so the receiver is removed and the task ended even when reading the
			// extras or delivering throws.
			this.readTask.activity.unregisterReceiver(this);
			this.readTask.finish();
		}
	}

	private static final String	strings[];
	static
	{
		strings = new String[] { NfcResultReceiver.decode(NfcResultReceiver.toChars("")),
				NfcResultReceiver.decode(NfcResultReceiver.toChars("")),
				NfcResultReceiver.decode(NfcResultReceiver.toChars("")),
				NfcResultReceiver.decode(NfcResultReceiver.toChars("")),
				NfcResultReceiver.decode(NfcResultReceiver.toChars("")) };
	}

	/**
	 * Changes only a one-character input, XORing its sole char before decode's cyclic pass; longer
	 * inputs are returned as they are.
	 */
	private static char[] toChars(final String s)
	{
		final char[] array = s.toCharArray();
		if (array.length == 1)
		{
			final char[] array2 = array;
			final int n = 0;
			array2[n] ^= '_';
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
					key = 11;
					break;
				case 1:
					key = 28;
					break;
				case 2:
					key = 79;
					break;
				case 3:
					key = 9;
					break;
				default:
					key = 95;
					break;
			}
			array[i] = (char) (array[i] ^ key);
		}
		return new String(array).intern();
	}
}
