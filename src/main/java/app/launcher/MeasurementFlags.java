/*
 * Reads one boolean flag, default false, from the measurement settings URI once, when the class
 * initializes.
 */
package app.launcher;

import android.net.Uri;

public final class MeasurementFlags implements FlagHolder {
   public static final Flag collectionServiceFix;

   static {
      Uri uri = MeasurementUris.getMeasurementUri();
      collectionServiceFix = new FlagReader(uri, false, true).booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
   }
}
