/*
 * Singleton two-argument factory that builds a SettingsModel from a service scope. Each of the ten
 * constructor arguments is looked up in the scope by its class key and cast to that type. The
 * lookup order must match the SettingsModel constructor's parameter order, so adding or reordering
 * a dependency means changing both together.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;

public final class ServiceFactory2 extends LambdaBase implements SuspendFunction22 {
   public static final ServiceFactory2 INSTANCE = new ServiceFactory2();

   public ServiceFactory2() {
      super(2);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ServiceScope scope = (ServiceScope)first;
      ComponentParams params = (ComponentParams)second;
      // Java evaluates these lookups left to right, so SharedPreferences is resolved first and
      // NotificationTracker last. A wrong registered type fails at its cast.
      return new SettingsModel(
            (SharedPreferences)scope.get(null, ClassKeys.of(SharedPreferences.class), null),
            (CoroutineScope)scope.get(null, ClassKeys.of(CoroutineScope.class), null),
            (ItemSource)scope.get(null, ClassKeys.of(ItemSource.class), null),
            (IconProvider)scope.get(null, ClassKeys.of(IconProvider.class), null),
            (SearchIndex)scope.get(null, ClassKeys.of(SearchIndex.class), null),
            (UsageTracker)scope.get(null, ClassKeys.of(UsageTracker.class), null),
            (ThemeSettings)scope.get(null, ClassKeys.of(ThemeSettings.class), null),
            (ShortcutStore)scope.get(null, ClassKeys.of(ShortcutStore.class), null),
            (Context)scope.get(null, ClassKeys.of(Context.class), null),
            (NotificationTracker)scope.get(null, ClassKeys.of(NotificationTracker.class), null));
   }
}
