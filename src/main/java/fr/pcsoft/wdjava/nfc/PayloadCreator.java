package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class PayloadCreator implements Parcelable.Creator<EmptyRecord>
{
   /**
    * {@inheritDoc}
    */
   @Override
   public EmptyRecord createFromParcel(Parcel p_source)
   {
      // Renvoie toujours l'instance unique.
      return EmptyRecord.INSTANCE;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public EmptyRecord[] newArray(int p_size)
   {
      return new EmptyRecord[p_size];
   }
}
