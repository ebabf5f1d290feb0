package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class UriPayloadCreator implements Parcelable.Creator<UriPayload>
{
	@Override
	public UriPayload createFromParcel(final Parcel in)
	{
		return new UriPayload(in);
	}

	@Override
	public UriPayload[] newArray(final int size)
	{
		return new UriPayload[size];
	}
}
