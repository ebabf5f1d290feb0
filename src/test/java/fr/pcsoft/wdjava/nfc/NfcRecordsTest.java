package fr.pcsoft.wdjava.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The NFC package's tag data and records as a tag hands them over, and its foreground dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class NfcRecordsTest
{
	/** A tag holding NDEF data with this message. */
	private static Tag tag(NdefMessage message)
	{
		Bundle ndef = new Bundle();
		ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, message);
		ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 137);
		ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
		ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
		return Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {6}, new Bundle[] {ndef}, 0L);
	}

	@Test
	public void recordsReadFromATagMakeAMessageAndTextWithoutLanguageStillPrints() throws Exception
	{
		NdefTagData unknown = NdefTagData.fromTag(tag(new NdefMessage(new NdefRecord(NdefRecord.TNF_UNKNOWN, null, null, new byte[] {7}))));
		assertEquals(1, unknown.getRecords().size());
		assertEquals(NdefRecord.TNF_EMPTY, unknown.toNdefMessage().getRecords()[0].getTnf());

		// a language length past the payload's end leaves the record without a language
		TextRecord text = new TextRecord(new byte[] {5, 'h', 'i'});
		assertEquals("hi", text.getText());
		assertTrue(text.toString().contains("hi"));
		assertEquals(3, text.toNdefRecord().getPayload().length);
	}

	@Test
	public void dispatcherIgnoresAnIntentWithoutAction()
	{
		new NfcForegroundDispatcher(null).onNewIntent(null, new Intent());
	}
}
