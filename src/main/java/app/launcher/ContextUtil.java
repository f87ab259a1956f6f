package app.launcher;

import android.content.Context;
import android.content.res.Configuration;

public abstract class ContextUtil {
   public static Context createConfigurationContext(ConfigurableContext context, Configuration configuration) {
      return context.createConfigurationContext(configuration);
   }
}
