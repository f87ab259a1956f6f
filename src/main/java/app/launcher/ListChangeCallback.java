package app.launcher;

/**
 * What the home screen (HomeViewState) is made with besides the list adapter and the floating button's
 * services: the container builds it and hands it to SyncScope (its onData), and AppInitializer makes the
 * home screen from its fields, in this order.
 */
public final class ListChangeCallback {
    public final BillingState scope;
    public final ItemHolderParams params;
    public final HomeRepository repo;
    public final IconComponent icon;
    public final ViewModelStore store;
    public final CacheService cache;
    public final PrefsService prefs;
    public final DisplayController cacheStore;
    public final ChatRepository chat;
    public final ConfigHolder3 config;
    public final Hashing hashing;
    public final LauncherDependencies deps;
    public final AtAGlanceDependencies sink;
    public final CalendarEventSource calendar;
    public final ScreenAction registry;
    public final DrawerHost drawer;
    public final FavoriteAppsDependencies callbacks;
    public final RecentAppsDependencies listSource;
    public final MostUsedAppsDependencies state;

    public ListChangeCallback(BillingState scope, ItemHolderParams params, HomeRepository repo, IconComponent icon,
            ViewModelStore store, CacheService cache, PrefsService prefs, DisplayController cacheStore, ChatRepository chat,
            ConfigHolder3 config, Hashing hashing, LauncherDependencies deps, AtAGlanceDependencies sink,
            CalendarEventSource calendar, ScreenAction registry, DrawerHost drawer, FavoriteAppsDependencies callbacks,
            RecentAppsDependencies listSource, MostUsedAppsDependencies state) {
        this.scope = scope;
        this.params = params;
        this.repo = repo;
        this.icon = icon;
        this.store = store;
        this.cache = cache;
        this.prefs = prefs;
        this.cacheStore = cacheStore;
        this.chat = chat;
        this.config = config;
        this.hashing = hashing;
        this.deps = deps;
        this.sink = sink;
        this.calendar = calendar;
        this.registry = registry;
        this.drawer = drawer;
        this.callbacks = callbacks;
        this.listSource = listSource;
        this.state = state;
    }
}
