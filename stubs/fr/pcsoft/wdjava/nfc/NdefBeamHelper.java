// Stand-in for the WinDev runtime's NFC push/write helper (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.ui.activite.ActivityHelper;

/**
 * The operation that the NFC state receiver reports to: each state other than success ends it with its error.
 */
public abstract class NdefBeamHelper extends AsyncOperation<Void>
{
	public final Activity activiteEnCours = ActivityHelper.getCurrentActivity();

	public void fireNFCError(NfcException e)
	{
		setError(e);
	}

	public void fireNFCTurnedOff(NfcException e)
	{
		setError(e);
	}

	public void fireNFCTurnedOn(NfcException e)
	{
		setError(e);
	}

	public void terminer()
	{
		finish();
	}
}
