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
      return new SettingsModel(
            (SharedPreferences)scope.get(null, ClassRefs.of(SharedPreferences.class), null),
            (CoroutineScope)scope.get(null, ClassRefs.of(CoroutineScope.class), null),
            (ItemSource)scope.get(null, ClassRefs.of(ItemSource.class), null),
            (IconProvider)scope.get(null, ClassRefs.of(IconProvider.class), null),
            (SearchIndex)scope.get(null, ClassRefs.of(SearchIndex.class), null),
            (UsageTracker)scope.get(null, ClassRefs.of(UsageTracker.class), null),
            (ThemeSettings)scope.get(null, ClassRefs.of(ThemeSettings.class), null),
            (ShortcutStore)scope.get(null, ClassRefs.of(ShortcutStore.class), null),
            (Context)scope.get(null, ClassRefs.of(Context.class), null),
            (NotificationTracker)scope.get(null, ClassRefs.of(NotificationTracker.class), null));
   }
}
