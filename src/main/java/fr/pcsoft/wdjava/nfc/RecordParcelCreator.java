package fr.pcsoft.wdjava.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class RecordParcelCreator implements Parcelable.Creator<EmptyPayload> {
   @Override
   public EmptyPayload createFromParcel(Parcel parcel) {
      return EmptyPayload.INSTANCE;
   }

   @Override
   public EmptyPayload[] newArray(int size) {
      return new EmptyPayload[size];
   }
}
