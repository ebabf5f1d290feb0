package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class TextRecordCreator implements Parcelable.Creator<TextRecord>
{
	@Override
	public TextRecord createFromParcel(final Parcel _in)
	{
		final TextRecord r = new TextRecord(_in);
		return r;
	}

	@Override
	public TextRecord[] newArray(final int _size)
	{
		return new TextRecord[_size];
	}
}
