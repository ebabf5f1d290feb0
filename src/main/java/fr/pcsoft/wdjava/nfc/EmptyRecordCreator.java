/*
 * Unparcels an EmptyRecord by returning the shared EmptyRecord.INSTANCE, without reading anything
 * from the Parcel.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class EmptyRecordCreator implements Parcelable.Creator<EmptyRecord> {
   @Override
   public EmptyRecord createFromParcel(Parcel parcel) {
      return EmptyRecord.INSTANCE;
   }

   @Override
   public EmptyRecord[] newArray(int size) {
      return new EmptyRecord[size];
   }
}
