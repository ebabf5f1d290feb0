// Stand-in for the WinDev runtime's NFC activity (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.nfc;

import java.lang.reflect.Field;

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
 * finishes. Finishing broadcasts that result, its code as the broadcast's result code and its data as the
 * intent, to the receiver that the read task registered.
 */
public class WDNFCActivity extends Activity
{
	// The read task's filter action, hidden in its table like its keys: emptied in this build, as they are.
	private static final String ACTION_RESULTAT = "";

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

	@Override
	public void finish()
	{
		try
		{
			// setResult is final: the code and data it kept are read back from the activity's own fields.
			Field code = Activity.class.getDeclaredField("mResultCode");
			Field donnees = Activity.class.getDeclaredField("mResultData");
			code.setAccessible(true);
			donnees.setAccessible(true);
			Intent resultat = donnees.get(this) == null ? new Intent() : new Intent((Intent) donnees.get(this));
			sendOrderedBroadcast(resultat.setAction(ACTION_RESULTAT), null, null, null, code.getInt(this), null, null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		super.finish();
	}
}
