// Stand-in for the WinDev runtime's NFC activity (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The activity that the read task starts: while it is in front, the NFC adapter hands it the tags it discovers
 * (foreground dispatch, into onNewIntent); the first one is read by ActivityTagTask, which sets the result and
 * finishes. The calling window's activity hands that result on to the read task (WDActivite.onActivityResult).
 */
public class WDNFCActivity extends Activity
{
	Object tagTask = null;
	Object currentTask = null;
	private TextView m_message;

	public static Intent creerIntent(Activity activite)
	{
		return new Intent(activite, WDNFCActivity.class);
	}

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		m_message = new TextView(this);
		setContentView(m_message);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		NfcAdapter adaptateur = NfcAdapter.getDefaultAdapter(this);
		if (adaptateur != null)
		{
			Intent retour = new Intent(this, WDNFCActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			adaptateur.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, retour, PendingIntent.FLAG_MUTABLE), null, null);
		}
	}

	@Override
	protected void onPause()
	{
		NfcAdapter adaptateur = NfcAdapter.getDefaultAdapter(this);
		if (adaptateur != null)
		{
			adaptateur.disableForegroundDispatch(this);
		}
		super.onPause();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		if (tag != null && tagTask == null)
		{
			ActivityTagTask tache = new ActivityTagTask(this);
			tagTask = tache;
			tache.execute(tag);
		}
	}

	public void showMessage(Object message)
	{
		m_message.setText(String.valueOf(message));
	}
}
