/*
 * Returns a Context derived from the one given whose resources follow the supplied Configuration.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Configuration;

public abstract class ContextUtil {
   public static Context createConfigurationContext(Context context, Configuration configuration) {
      return context.createConfigurationContext(configuration);
   }
}
