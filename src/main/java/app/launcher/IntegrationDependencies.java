/*
 * Bundles the context, preferences, settingsSource and store that the integration code needs, so
 * they can be passed as one immutable value.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class IntegrationDependencies {
   public final Context context;
   public final SharedPreferences preferences;
   public final AppDao settingsSource;
   public final LoggerService store;

   public IntegrationDependencies(Context context, SharedPreferences preferences, AppDao settingsSource, LoggerService store) {
      this.context = context;
      this.preferences = preferences;
      this.settingsSource = settingsSource;
      this.store = store;
   }
}
