/*
 * Receives one status broadcast for an NdefBeamHelper, turns it into a turned-off, turned-on or
 * error notification carrying an NfcException, then detaches itself. The helper's current activity
 * must be the one that registered this receiver, since it is unregistered from there.
 */
package fr.pcsoft.wdjava.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.ressources.messages.WDMessages;

class NfcStateReceiver extends BroadcastReceiver
{
	final NdefBeamHelper	beamHelper;

	NfcStateReceiver(final NdefBeamHelper hfNDEFBeamHelper)
	{
		super();
		beamHelper = hfNDEFBeamHelper;
	}

	/**
	 * Transmet le statut reçu au helper, puis désinscrit le récepteur
	 */
	@Override
	public void onReceive(Context _pContext, Intent _pIntent)
	{
		try
		{
			// A missing status extra reads as 0 and is handled as turned off.
			final int error = _pIntent.getIntExtra(texts[2], 0);
			if (error != 3)
			{
				switch(error)
				{
					case 0:
						beamHelper.fireNFCTurnedOff(new NfcException(WDMessages.formaterMessage(texts[1], new String[0])));
						break;
					case 1:
						beamHelper.fireNFCTurnedOn(new NfcException(WDMessages.formaterMessage(texts[3], new String[0])));
						break;
					default:
						break;
				}
			}
			else
			{
				// Status 3 is the error case, with the message taken from the string extra keyed
				// by texts[0]; values other than 0, 1 and 3 send nothing.
				beamHelper.fireNFCError(new NfcException(_pIntent.getStringExtra(texts[0])));
			}
		}
		finally
		{
			// Runs even if a notification throws, so the receiver handles at most one broadcast
			// and terminer is always called.
			beamHelper.activiteEnCours.unregisterReceiver(this);
			beamHelper.terminer();
		}
	}

	private static final String[]					texts					= {
			decrypt(encrypt("")), //$NON-NLS-1$ // 0
			decrypt(encrypt("")), //$NON-NLS-1$ // 1
			decrypt(encrypt("")), //$NON-NLS-1$ // 2
			decrypt(encrypt("")), //$NON-NLS-1$ // 3
	};

	private static String decrypt(final char[] input)
	{
		final int ls = input.length;
		for (int i = 0; ls > i; i++)
		{
			input[i] = (char) (input[i] ^ (i % 5 == 0 ? 43 : (i % 5 == 3 ? 101 : (i % 5 == 1 ? 56 : (i % 5 == 2 ? 34 : 52)))));
		}
		return new String(input).intern();
	}

	private static char[] encrypt(final String input)
	{
		final char[] r = input.toCharArray();
		if (r.length == 1)
		{
			r[0] ^= 0x34;
		}
		return r;
	}

}
