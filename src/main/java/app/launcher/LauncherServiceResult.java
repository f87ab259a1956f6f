/*
 * A parcelable result that carries a status code, two binders, a pending intent, a package name
 * and a label across process boundaries. Fields are written in the safe-parcel format, where each
 * value is tagged with a numeric field id.
 */
package app.launcher;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LauncherServiceResult extends AbstractSafeParcelable {
   public static final Parcelable.Creator<LauncherServiceResult> CREATOR = new ServiceResultCreator();
   public final int code;
   public final IBinder token;
   public final IBinder binder;
   public final PendingIntent pendingIntent;
   public final String packageName;
   public final String label;

   public LauncherServiceResult(int code, IBinder token, IBinder binder, PendingIntent pendingIntent, String packageName, String label) {
      this.code = code;
      this.token = token;
      this.binder = binder;
      this.pendingIntent = pendingIntent;
      // On API 30 and above the package name is dropped to null, so field 5 is left out when the
      // object is written.
      this.packageName = Build.VERSION.SDK_INT >= 30 ? null : packageName;
      this.label = label;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The header position is kept so that finishObjectHeader can write back the total length
      // once all fields are in.
      int start = SafeParcelWriter.beginObjectHeader(dest);
      // Ids 1 to 6 form the wire layout, and any reader must use the same ids. Passing false for
      // null values means a null field is skipped rather than written as null.
      SafeParcelWriter.writeInt(dest, 1, this.code);
      SafeParcelWriter.writeIBinder(dest, 2, this.token, false);
      SafeParcelWriter.writeIBinder(dest, 3, this.binder, false);
      SafeParcelWriter.writeParcelable(dest, 4, this.pendingIntent, flags, false);
      SafeParcelWriter.writeString(dest, 5, this.packageName, false);
      SafeParcelWriter.writeString(dest, 6, this.label, false);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
