package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/**
 * What the weather part of the at-a-glance line is made with, as the bindings hand it to PrefsService:
 * WeatherManager's services, in the order of its constructor (PrefsService.updateWidgets makes one from
 * them when the user turns the weather on).
 */
public final class ExperimentStore {
    public final Context context;
    public final CoroutineScope scope;
    public final SharedPreferences preferences;
    public final CacheStore settings;
    public final SettingsSource dispatcher;
    public final ChatRepository locationProvider;
    public final RequestFactory weatherApi;
    public final WeatherLocationSource permissionChecker;
    public final Json clock;
    public final Marker9 formatter;
    public final AlarmWorker iconResolver;
    public final LocationFinder logger;
    public final AppIndex ioDispatcher;

    public ExperimentStore(Context context, CoroutineScope scope, SharedPreferences preferences, CacheStore settings,
                           SettingsSource dispatcher, ChatRepository locationProvider, RequestFactory weatherApi,
                           WeatherLocationSource permissionChecker, Json clock, Marker9 formatter,
                           AlarmWorker iconResolver, LocationFinder logger, AppIndex ioDispatcher) {
        this.context = context;
        this.scope = scope;
        this.preferences = preferences;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.locationProvider = locationProvider;
        this.weatherApi = weatherApi;
        this.permissionChecker = permissionChecker;
        this.clock = clock;
        this.formatter = formatter;
        this.iconResolver = iconResolver;
        this.logger = logger;
        this.ioDispatcher = ioDispatcher;
    }
}
