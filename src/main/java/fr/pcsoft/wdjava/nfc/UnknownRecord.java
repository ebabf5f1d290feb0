/*
 * Represents an NFC record of unrecognised type as one shared object: the constructor is private,
 * and copy and UnknownRecordCreator both return INSTANCE. It carries no data, so reset, clear and
 * writeToParcel do nothing, toNdefRecord returns null and toString returns a fixed label.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

public class UnknownRecord extends NfcRecord
{
	public static final UnknownRecord INSTANCE = new UnknownRecord();
	
	/**
	 * Computed once at class load; every toString call returns this same interned string.
	 */
	private static final String		label			= decrypt(encrypt(""));

	private static String decrypt(final char[] input)
	{
		final int ls = input.length;
		for (int i = 0; ls > i; i++)
		{
			input[i] = (char) (input[i] ^ (i % 5 == 0 ? 127 : (i % 5 == 3 ? 24 : (i % 5 == 1 ? 91 : (i % 5 == 2 ? 43 : 16)))));
		}
		return new String(input).intern();
	}

	private static char[] encrypt(final String input)
	{
		final char[] r = input.toCharArray();
		if (r.length == 1)
		{
			r[0] ^= 0x10;
		}
		return r;
	}

	private UnknownRecord() {}

	@Override
	protected void reset()
	{
		
	}

	@Override
	public void writeToParcel(Parcel _dest, int _flags)
	{
		
	}

	@Override
	public void clear()
	{
		
	}

	@Override
	public NdefRecordType getRecordType()
	{
		return NdefRecordType.INCONNU;
	}

	@Override
	public String toString()
	{
		return label;
	}

	@Override
	public NdefRecord toNdefRecord()
	{
		// There is no NDEF form for this record, so callers converting records back to NDEF
		// receive null for it.
		return null;
	}

	@Override
	protected NfcRecord copy()
	{
		return INSTANCE;
	}
	
	public static final Parcelable.Creator<UnknownRecord> CREATOR = new UnknownRecordCreator();

}
