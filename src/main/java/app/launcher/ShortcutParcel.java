/*
 * Parcelable holding a version code and a payload, written in safe-parcel form, where each field
 * is tagged with an id and the object is wrapped in a length header. CREATOR supplies the matching
 * reader.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ShortcutParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ShortcutParcel> CREATOR = new ShortcutParcelCreator(19);
   public final int versionCode;
   public final ParcelPayload attributes;

   public ShortcutParcel(int versionCode, ParcelPayload attributes) {
      this.versionCode = versionCode;
      this.attributes = attributes;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The returned position lets finishObjectHeader fill in the object's total length
      // afterwards, so every field write must fall between these two calls.
      int index = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 1, this.versionCode);
      // With the final false argument, a null attributes field is left out entirely rather than
      // written as an explicit null.
      SafeParcelWriter.writeParcelable(dest, 2, this.attributes, flags, false);
      SafeParcelWriter.finishObjectHeader(dest, index);
   }
}
