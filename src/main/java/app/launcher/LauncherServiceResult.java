package app.launcher;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LauncherServiceResult extends BaseParcelable {
   public static final Parcelable.Creator<LauncherServiceResult> CREATOR = new ParcelCreator(28);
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
      this.packageName = Build.VERSION.SDK_INT >= 30 ? null : packageName;
      this.label = label;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = ParcelWriter.beginHeader(dest, 20293);
      ParcelWriter.writeInt(dest, 1, this.code);
      ParcelWriter.writeBinder(dest, 2, this.token);
      ParcelWriter.writeBinder(dest, 3, this.binder);
      ParcelWriter.writeParcelable(dest, 4, this.pendingIntent, flags);
      ParcelWriter.writeString(dest, 5, this.packageName);
      ParcelWriter.writeString(dest, 6, this.label);
      ParcelWriter.finishHeader(dest, start);
   }
}
