/*
 * Parcelable creator for TextRecord: unparcelling goes through TextRecord's Parcel constructor,
 * and newArray allocates a typed array.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class TextRecordCreator implements Parcelable.Creator<TextRecord>
{
	@Override
	public TextRecord createFromParcel(final Parcel _in)
	{
		return new TextRecord(_in);
	}

	@Override
	public TextRecord[] newArray(final int _size)
	{
		return new TextRecord[_size];
	}
}
