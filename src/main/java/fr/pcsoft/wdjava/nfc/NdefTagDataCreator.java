/*
 * Parcelable creator for NdefTagData: unparcelling goes through NdefTagData's Parcel constructor,
 * and newArray allocates a typed array.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class NdefTagDataCreator implements Parcelable.Creator<NdefTagData>
{
	@Override
	public NdefTagData createFromParcel(final Parcel _in)
	{
		return new NdefTagData(_in);
	}

	@Override
	public NdefTagData[] newArray(final int _size)
	{
		return new NdefTagData[_size];
	}
}
