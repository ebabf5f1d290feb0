/*
 * Unparcels a UriRecord through its Parcel constructor, which reads the Uri written by
 * writeToParcel. newArray allocates a typed array.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class UriRecordCreator implements Parcelable.Creator<UriRecord>
{
	@Override
	public UriRecord createFromParcel(final Parcel in)
	{
		return new UriRecord(in);
	}

	@Override
	public UriRecord[] newArray(final int size)
	{
		return new UriRecord[size];
	}
}
