/*
 * Gives feedback when a message is pushed: run on the UI thread, it vibrates the device and shows
 * a localized message through the activity that owns the push callback.
 */
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.utils.DeviceUtils;

class NfcUiRunnable implements Runnable
{
	private static final String text;
	static
	{
		text = NfcUiRunnable.decode(NfcUiRunnable.toChars(""));
	}

	/**
	 * Changes only a one-character input, XORing its sole char before decode runs.
	 */
	private static char[] toChars(final String s)
	{
		final char[] array = s.toCharArray();
		if (array.length == 1)
		{
			final char[] array2 = array;
			final int n = 0;
			array2[n] ^= 'T';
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
					key = 101;
					break;
				case 2:
					key = 111;
					break;
				case 3:
					key = 65;
					break;
				default:
					key = 84;
					break;
			}
			array[i] = (char) (array[i] ^ key);
		}
		return new String(array).intern();
	}

	final NdefPushCallback				callback;

	NfcUiRunnable(final NdefPushCallback ndefPushCallback)
	{
		this.callback = ndefPushCallback;
	}

	@Override
	public void run()
	{
		DeviceUtils.vibrate(350);
		// Reaches the activity through the callback, so this runnable needs no reference of its
		// own.
		this.callback.activity.showMessage(fr.pcsoft.wdjava.core.resources.messages.Messages.getMessage(NfcUiRunnable.text, new String[0]));
	}
}
