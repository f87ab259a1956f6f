package app.launcher;

import android.content.SharedPreferences;

/**
 * The app's services as DependencyFactory resolves them together (the first commit calls it AppDependencies, a
 * name the build gives the launch parts' bundle): content, preferences, remote config, analytics, the app widgets,
 * dialogs, tile actions, menus, the manager payload, the sync scope, the theme, the media and the weather.
 */
public final class AppServiceSet {
    public final ContentProvider contentProvider;
    public final SharedPreferences preferences;
    public final RemoteConfig remoteConfig;
    public final AnalyticsTracker analyticsTracker;
    public final AppWidgetsHolder appWidgets;
    public final DialogHost dialogHost;
    public final TileActions tileActions;
    public final MenuHost menuHost;
    public final ManagerPayload managerPayload;
    public final SyncScope syncScope;
    public final ThemeHolder themeHolder;
    public final MediaRepository mediaRepository;
    public final WeatherSource weatherSource;

    public AppServiceSet(ContentProvider contentProvider, SharedPreferences preferences, RemoteConfig remoteConfig, AnalyticsTracker analyticsTracker, AppWidgetsHolder appWidgets, DialogHost dialogHost, TileActions tileActions, MenuHost menuHost, ManagerPayload managerPayload, SyncScope syncScope, ThemeHolder themeHolder, MediaRepository mediaRepository, WeatherSource weatherSource) {
        this.contentProvider = contentProvider;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.analyticsTracker = analyticsTracker;
        this.appWidgets = appWidgets;
        this.dialogHost = dialogHost;
        this.tileActions = tileActions;
        this.menuHost = menuHost;
        this.managerPayload = managerPayload;
        this.syncScope = syncScope;
        this.themeHolder = themeHolder;
        this.mediaRepository = mediaRepository;
        this.weatherSource = weatherSource;
    }
}
