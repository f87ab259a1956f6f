package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import dralalio.launcher.savesystem.Database;

/**
 * The definitions of BindingsModule's singles for the service bundles that ComponentFactory's controllers are
 * made with, each from the keys the other definitions resolve the same objects by (the launcher's scope under
 * ContentSource, the icon-pack settings under ApiService, the pro state's ActionRepository): 0 TaskTracker's
 * AppComponents2, 1 ActivityController's SignInCallbacksImpl2 (key ConfigHolder), 2 UsageAnalyticsController's
 * TokenStore, 3 PrefsService's ExperimentStore (WeatherManager's services; place names from the platform's
 * geocoder, kotlinx.serialization's default Json), 4 the calendar tiles' TileMetrics, 5 CalendarEventSource's
 * HourlyWeatherDeps, 6 PrefsService's PreferenceStore (the app's settings file).
 */
public final class ProvideControllerParts extends LambdaBase implements Function2 {
    public final int index;

    public ProvideControllerParts(int index) {
        super(2);
        this.index = index;
    }

    private static Object of(ComponentScope scope, Class key) {
        return scope.get(null, ClassKeys.of(key), null);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope s = (ComponentScope) obj;
        switch (this.index) {
            case 0:
                return new AppComponents2((AlarmDataHolder) of(s, AlarmDataHolder.class), (Database) of(s, Database.class),
                        (AccountSource) of(s, AccountSource.class), (LazyValueBox) of(s, LazyValueBox.class),
                        (ShortcutFactory) of(s, ShortcutFactory.class), (Environment) of(s, ApiService.class),
                        (PlainMarker) of(s, PlainMarker.class), (SharedPreferences) of(s, SharedPreferences.class));
            case 1:
                return new SignInCallbacksImpl2((ContentProvider) of(s, ContentProvider.class), (AppsListener) of(s, AppsListener.class),
                        (Database) of(s, Database.class), (BroadcastListener) of(s, BroadcastListener.class),
                        (AccountSource) of(s, AccountSource.class));
            case 2:
                return new TokenStore((ComponentConfigSource) of(s, ComponentConfigSource.class), (LazyValueBox) of(s, LazyValueBox.class),
                        (Database) of(s, Database.class), (SharedPreferences) of(s, SharedPreferences.class),
                        (AppWidgetsHolder) of(s, AppWidgetsHolder.class));
            case 3: {
                Context context = (Context) of(s, Context.class);
                return new ExperimentStore(context, (CoroutineScope) of(s, ContentSource.class), (SharedPreferences) of(s, SharedPreferences.class),
                        (CacheStore) of(s, CacheStore.class), (SettingsSource) of(s, SettingsSource.class),
                        (ChatRepository) of(s, ChatRepository.class), (RequestFactory) of(s, RequestFactory.class),
                        new WeatherLocationSource(context), Json.Default, (Marker9) of(s, Marker9.class),
                        (AlarmWorker) of(s, AlarmWorker.class), (LocationFinder) of(s, LocationFinder.class), (AppIndex) of(s, AppIndex.class));
            }
            case 4:
                return new TileMetrics((CacheStore) of(s, CacheStore.class), (ContentProvider) of(s, ContentProvider.class),
                        (ActionRepository) of(s, ActionRepository.class), (CalendarSource) of(s, CalendarSource.class),
                        DeferredLookup.of(s, ActionHandler.class, ActionHandler.class), (SettingsSource) of(s, SettingsSource.class),
                        (SecondaryMarker) of(s, SecondaryMarker.class), (RequestFactory) of(s, RequestFactory.class),
                        (PurchaseUiManager) of(s, PurchaseUiManager.class), (HomeState) of(s, HomeState.class));
            case 5:
                return new HourlyWeatherDeps((ManagerPayload) of(s, ManagerPayload.class), (ActionRepository) of(s, ActionRepository.class),
                        (CacheStore) of(s, CacheStore.class), (TileMetrics) of(s, TileMetrics.class));
            default: {
                Context context = (Context) of(s, Context.class);
                return new PreferenceStore(context, context.getPackageName() + "_preferences");
            }
        }
    }
}
