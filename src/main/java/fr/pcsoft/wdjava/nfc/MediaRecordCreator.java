/*
 * Parcelable creator for MediaRecord: unparcelling goes through MediaRecord's Parcel constructor,
 * and newArray allocates a typed array.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaRecordCreator implements Parcelable.Creator<MediaRecord> {
   @Override
   public MediaRecord createFromParcel(Parcel parcel) {
      return new MediaRecord(parcel);
   }

   @Override
   public MediaRecord[] newArray(int size) {
      return new MediaRecord[size];
   }
}
