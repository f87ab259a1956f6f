/*
 * Singleton flag source whose isEnabled returns the current boolean of SettingsStore.flag, boxed.
 * The settings object from Providers.holder must be a SettingsStore, or the cast throws.
 */
package app.launcher;

import java.util.List;

public final class FlagProvider implements FlagSource {
   public static final FlagProvider INSTANCE = new FlagProvider();

   @Override
   public final Object isEnabled() {
      List items = CoroutineContextHolder.items;
      ((SettingsStore) (SettingsSource) Providers.holder.INSTANCE.getValue()).getClass();
      return ((Boolean) SettingsStore.flag.current()).booleanValue();
   }
}
