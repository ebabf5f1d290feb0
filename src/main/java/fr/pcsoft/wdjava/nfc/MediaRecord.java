/*
 * Holds a MIME-typed NDEF record as a type string plus a raw payload, converts it to an Android
 * NdefRecord, and passes it between components as a Parcelable. Instances come from the raw-bytes
 * constructor, from the protected default constructor through NfcRecord.createRecord, or by copy.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.StringCodec;

public class MediaRecord extends NfcRecord
{
	private String			mimeType;
	private byte[]	payload;

	/*
	 * LOCAL
	 */
	private static final String[]					texts					= {
			decrypt(encrypt("")), //$NON-NLS-1$ // 0
			decrypt(encrypt("")), //$NON-NLS-1$ // 1
			decrypt(encrypt("")), //$NON-NLS-1$ // 2
			decrypt(encrypt("")), //$NON-NLS-1$ // 3
	};

	/**
	 * XORs each character in place with one of five keys chosen by its index modulo 5 and returns
	 * the interned result.
	 */
	private static String decrypt(final char[] input)
	{
		final int ls = input.length;
		for (int i = 0; ls > i; i++)
		{
			input[i] = (char) (input[i] ^ (i % 5 == 0 ? 39 : (i % 5 == 3 ? 6 : (i % 5 == 1 ? 13 : (i % 5 == 2 ? 41 : 103)))));
		}
		return new String(input).intern();
	}

	private static char[] encrypt(final String input)
	{
		final char[] r = input.toCharArray();
		if (r.length == 1)
		{
			r[0] ^= 0x67;
		}
		return r;
	}

	/**
	 * The payload array is duplicated, so the copy and its source can be changed independently; a
	 * null payload stays null.
	 */
	public MediaRecord(final MediaRecord src)
	{
		super();
		mimeType = src.mimeType;
		if (src.payload != null)
		{
			payload = new byte[src.payload.length];
			System.arraycopy(src.payload, 0, payload, 0, payload.length);
		}
	}

	/**
	 * The type bytes are decoded with the charset named by texts[0], the same one toNdefRecord
	 * uses to encode them back; the payload array is stored as given.
	 */
	public MediaRecord(final byte[] mime, final byte[] payload)
	{
		super();
		this.mimeType  = StringCodec.decode(mime, texts[0]);
		this.payload   = payload;
	}

	protected MediaRecord()
	{
		super();
		mimeType = "";
		payload   = null;
	}

	/**
	 * Reads the fields in the order writeToParcel writes them: MIME type, then payload.
	 */
	MediaRecord(final Parcel in)
	{
		mimeType = in.readString();
		payload = in.createByteArray();
	}

	public byte[] getPayload()
	{
		return payload;
	}

	public final void setMimeType(final String mimeType)
	{
		this.mimeType = mimeType;
	}

	public final String getMimeType()
	{
		return mimeType;
	}

	public final void setPayload(final byte[] payload)
	{
		this.payload = payload;
	}

	@Override
	public void writeToParcel(Parcel _dest, int _flags)
	{
		_dest.writeString(mimeType);
		_dest.writeByteArray(payload);
	}

	@Override
	public String toString()
	{
		return new StringBuilder(texts[1]).append(texts[3]).append(mimeType)
				.append(texts[2]).append(this.payload != null ? this.payload.length : 0).append("").toString();
	}

	@Override
	public void clear()
	{
		mimeType = null;
		payload = null;
	}

	@Override
	protected void reset()
	{
		// Unlike clear, which nulls both fields, this restores the empty-type state that the
		// default constructor builds.
		mimeType = "";
		payload = null;
	}

	public static final Parcelable.Creator<MediaRecord>	CREATOR	= new MediaRecordCreator();

	@Override
	public NdefRecordType getRecordType()
	{
		return NdefRecordType.MEDIA;
	}

	@Override
	public NdefRecord toNdefRecord()
	{
		// The record gets an empty ID, and a null payload is sent as an empty array, so a record
		// without data still yields a TNF_MIME_MEDIA record.
		final byte[] ct = StringCodec.encode(mimeType, texts[0]);
		return new NdefRecord(NdefRecord.TNF_MIME_MEDIA, ct, new byte[0], this.payload != null ? this.payload : new byte[0]);
	}

	@Override
	protected NfcRecord copy()
	{
		return new MediaRecord(this);
	}

}
