package fr.pcsoft.wdjava.nfc;

import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

final class NdefPushCompleteCallback implements NfcAdapter.OnNdefPushCompleteCallback
{
	final WDNFCActivity	activity;

	NdefPushCompleteCallback(final WDNFCActivity hfNFCActivite)
	{
		activity = hfNFCActivite;
	}

	/**
	 * Méthode appelée lorsque le transfert NDEF vers un autre device est terminé et acquitté
	 */
	@Override
	public void onNdefPushComplete(NfcEvent event)
	{
		activity.runOnUiThread(new FinishActivityRunnable(this));
	}
}
