package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShortcutParcel extends BaseParcelable {
   public static final Parcelable.Creator<ShortcutParcel> CREATOR = new ShortcutParcelCreator(19);
   public final int versionCode;
   public final ParcelPayload attributes;

   public ShortcutParcel(int versionCode, ParcelPayload attributes) {
      this.versionCode = versionCode;
      this.attributes = attributes;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int index = ParcelWriter.beginHeader(dest, 20293);
      ParcelWriter.writeInt(dest, 1, this.versionCode);
      ParcelWriter.writeParcelable(dest, 2, this.attributes, flags);
      ParcelWriter.finishHeader(dest, index);
   }
}
