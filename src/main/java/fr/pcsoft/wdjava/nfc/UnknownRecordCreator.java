/*
 * Unparcels UnknownRecord as the shared INSTANCE and reads nothing from the Parcel, which matches
 * UnknownRecord.writeToParcel writing nothing. newArray allocates a typed array.
 */
package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class UnknownRecordCreator implements Parcelable.Creator<UnknownRecord>
{
   /**
    * {@inheritDoc}
    */
   @Override
   public UnknownRecord createFromParcel(Parcel p_source)
   {
      // Renvoie toujours l'instance unique.
      return UnknownRecord.INSTANCE;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public UnknownRecord[] newArray(int p_size)
   {
      return new UnknownRecord[p_size];
   }
}
