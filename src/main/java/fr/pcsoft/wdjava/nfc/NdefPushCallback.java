/*
 * Supplies Android the NDEF message to push to a peer, built from the held tag, and posts user
 * feedback to the activity's UI thread on each request.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

final class NdefPushCallback implements NfcAdapter.CreateNdefMessageCallback
{
	final NdefTagData tag;
	final WDNFCActivity activity;

	NdefPushCallback(final WDNFCActivity activity, final NdefTagData tag)
	{
		this.activity = activity;
		this.tag = tag;
	}

	@Override
	public NdefMessage createNdefMessage(final NfcEvent ev)
	{
		// The framework calls this off the UI thread, so the feedback is posted rather than run
		// here.
		this.activity.runOnUiThread(new NfcUiRunnable(this));
		return this.tag.toNdefMessage();
	}
}
