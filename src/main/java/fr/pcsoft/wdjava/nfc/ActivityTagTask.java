/*
 * Reads the NDEF content of a tag off the main thread and returns it to the calling WDNFCActivity
 * as its activity result. onPreExecute shows a message, doInBackground parses the tag and keeps
 * any NfcException in a field, and onPostExecute packs either the data or the error text into an
 * Intent, clears the activity's tagTask reference, sets the result and finishes the activity.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.core.resources.messages.Messages;

class ActivityTagTask extends AsyncTask<Object, Void, NdefTagData>
{
	/**
	 * Intent extra keys and a message key: index 0 holds the error text, 1 holds the tag data, 2
	 * is the message shown before reading.
	 */
	private static final String[] encodedStrings    = {
		//0
		decrypt(prepare(""))
		,decrypt(prepare("")) 
		,decrypt(prepare(""))
	};


	final WDNFCActivity activity;
	/**
	 * Written on the background thread and read in onPostExecute, which AsyncTask runs afterwards
	 * on the main thread.
	 */
	private NfcException error=null;
	
	ActivityTagTask(WDNFCActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	protected NdefTagData doInBackground(Object... params)
	{
		NdefTagData resultat=null;
		Tag tag=(Tag)params[0];
		if(tag!=null)
		{
			try
			{
				resultat=NdefTagData.fromTag(tag);
			}
			catch (NfcException e)
			{
				error=e;
			}
		}
		return resultat;
	}

	@Override
	protected void onPostExecute(final NdefTagData result)
	{
		Intent resultData=new Intent();
		// Failure code; success switches to Activity.RESULT_OK, which is -1, so the two never
		// collide.
		int resultCode=2;
		if(result!=null)
		{
			resultData.putExtra(encodedStrings[1],result);
			resultCode=Activity.RESULT_OK;
		}
		else
		{
			// An empty message is sent when the tag was null or fromTag returned null without
			// throwing.
			resultData.putExtra(encodedStrings[0],error!=null?error.getMessage():"");
		}
		// Cleared before finish() so the activity holds no reference to a completed task.
		activity.tagTask = null;
		activity.setResult(resultCode, resultData);
		activity.finish();
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		activity.showMessage(Messages.getMessage(encodedStrings[2], new String[0]));
	}
	 
	
	/**
	 * XORs each character with a key chosen by its index modulo 5, then interns the string.
	 */
	private static String decrypt(char[] source) {
		for (int i = 0, len = source.length; len > i; i++) {
			int keyChar;
			switch (i % 5) {
			case 0: {
				keyChar=0x76;
				break;
			}
			case 1: {
				keyChar=0x77;
				break;
			}
			case 2: {
				keyChar=0x8;
				break;
			}
			case 3: {
				keyChar=0x4c;
				break;
			}
			default: {
				keyChar=0x66;
				break;
			}
			}
		      source[i] = ((char)(source[i] ^ keyChar));
		    }
		    return new String(source).intern();
	}

	private static char[] prepare(String s) {
		char[] c = s.toCharArray();
		if (c.length == 1) {
			c[0] = ((char) (c[0] ^ 0x66));
		}
		return c;
	}
	
}
