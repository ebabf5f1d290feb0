/*
 * Base type for the NDEF record models; createRecord maps a record type to a new empty model,
 * except INCONNU and VIDE, which share singleton instances.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcelable;

public abstract class NfcRecord implements Parcelable
{
	protected abstract void reset();
	protected abstract NfcRecord copy();
	public abstract NdefRecordType getRecordType();
	public abstract void clear();
	public abstract NdefRecord toNdefRecord();
	
	public static final NfcRecord createRecord(final NdefRecordType type)
	{
		switch(type)
		{
			case INCONNU: return UnknownRecord.INSTANCE;
			case VIDE: return EmptyRecord.INSTANCE;
			case URI: return new UriRecord();
			case MEDIA: return new MediaRecord();
			case TEXTE: return new TextRecord();
		}
		// Reached for any enum value that no case above handles.
		return UnknownRecord.INSTANCE;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}
}
