/*
 * Defines the client's remove-app-background feature flags at class load. The boolean flag
 * defaults to false and is exposed as removeAppBackgroundFlag; the long flag defaults to 0.
 */
package app.launcher;

import android.net.Uri;

public final class AppBackgroundFlags implements AppBackgroundFlagsApi {
   public static final Flag2 removeAppBackgroundFlag;

   static {
      Uri uri = MeasurementUris.getMeasurementUri();
      FlagReader reader = new FlagReader(uri, true, true);
      removeAppBackgroundFlag = reader.defineBoolean("measurement.remove_app_background.client", false);
      reader.defineLong("measurement.id.remove_app_background.client", 0L);
   }
}
