/*
 * Factory function for a dependency container: given a ComponentScope and ComponentParams, it
 * builds an AppServiceSet from thirteen services, each looked up in the scope by its class key. It
 * holds no state, so one shared instance serves every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import android.content.SharedPreferences;

public final class DependencyFactory extends LambdaBase implements Function2 {
    public static final DependencyFactory instance = new DependencyFactory();

    public DependencyFactory() {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComponentScope scope = (ComponentScope) p1;
        ComponentParams params = (ComponentParams) p2;
        // Lookups run in constructor argument order, each passing null for the first and third
        // arguments and only the class key. Each result is cast to the constructor's parameter
        // type, so a binding of another type fails here with ClassCastException.
        return new AppServiceSet(
                (ContentProvider) scope.resolve(null, ClassKeys.keyOf(ContentProvider.class), null),
                (SharedPreferences) scope.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null),
                (RemoteConfig) scope.resolve(null, ClassKeys.keyOf(RemoteConfig.class), null),
                (AnalyticsTracker) scope.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null),
                (AppWidgetsHolder) scope.resolve(null, ClassKeys.keyOf(AppWidgetsHolder.class), null),
                (DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null),
                (TileActions) scope.resolve(null, ClassKeys.keyOf(TileActions.class), null),
                (MenuHost) scope.resolve(null, ClassKeys.keyOf(MenuHost.class), null),
                (ManagerPayload) scope.resolve(null, ClassKeys.keyOf(ManagerPayload.class), null),
                (SyncScope) scope.resolve(null, ClassKeys.keyOf(SyncScope.class), null),
                (ThemeHolder) scope.resolve(null, ClassKeys.keyOf(ThemeHolder.class), null),
                (MediaRepository) scope.resolve(null, ClassKeys.keyOf(MediaRepository.class), null),
                (WeatherSource) scope.resolve(null, ClassKeys.keyOf(WeatherSource.class), null)
        );
    }
}
