package app.launcher;

/**
 * The launcher's coordinator as LauncherCoordinatorCreator makes it from the container: the payload, the app
 * components, the calendar, the sync scope, the icon packs' service, the crash reporter, the launcher's store,
 * registry, monitor and cache, the home state, the icon pack applier and the launcher's settings.
 */
public final class LauncherCoordinator {
    public final Payload payload;
    public final AppComponentProvider appComponents;
    public final CalendarSource calendarSource;
    public final SyncScope syncScope;
    public final ApiService apiService;
    public final CrashReporter crashReporter;
    public final LauncherStore store;
    public final HomeState homeState;
    public final LauncherRegistry registry;
    public final IconPackApplier iconPackApplier;
    public final LauncherMonitor monitor;
    public final LauncherSettings settings;
    public final LauncherCache cache;

    public LauncherCoordinator(Payload payload, AppComponentProvider appComponents, CalendarSource calendarSource, SyncScope syncScope, ApiService apiService, CrashReporter crashReporter, LauncherStore store, HomeState homeState, LauncherRegistry registry, IconPackApplier iconPackApplier, LauncherMonitor monitor, LauncherSettings settings, LauncherCache cache) {
        this.payload = payload;
        this.appComponents = appComponents;
        this.calendarSource = calendarSource;
        this.syncScope = syncScope;
        this.apiService = apiService;
        this.crashReporter = crashReporter;
        this.store = store;
        this.homeState = homeState;
        this.registry = registry;
        this.iconPackApplier = iconPackApplier;
        this.monitor = monitor;
        this.settings = settings;
        this.cache = cache;
    }
}
