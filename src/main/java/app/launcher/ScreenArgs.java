package app.launcher;

/**
 * What the settings root hands its look group (LookPreferenceScreen), as the bindings make it; typed as the
 * look group takes them (the root names the icon shape mapper SettingsStore, the feature flags AppRegistry;
 * the event bus, which the look group calls its click handler, is the root's EventBus).
 */
public final class ScreenArgs {
    public final Payload payload;
    public final AppComponentProvider componentProvider;
    public final HomeRepository homeRepository;
    public final SyncScope navigationController;
    public final ApiService apiService;
    public final TileActions tileActions;
    public final AlphabetScroller alphabetScroller;
    public final HomeState homeState;
    public final TextHolder textHolder;
    public final ServiceLocator serviceLocator;
    public final IconShapeMapper settingsStore;
    public final FeatureFlags registry;
    public final EventBus eventBus;

    public ScreenArgs(Payload payload, AppComponentProvider componentProvider, HomeRepository homeRepository, SyncScope navigationController, ApiService apiService, TileActions tileActions, AlphabetScroller alphabetScroller, HomeState homeState, TextHolder textHolder, ServiceLocator serviceLocator, IconShapeMapper settingsStore, FeatureFlags registry, EventBus eventBus) {
        this.payload = payload;
        this.componentProvider = componentProvider;
        this.homeRepository = homeRepository;
        this.navigationController = navigationController;
        this.apiService = apiService;
        this.tileActions = tileActions;
        this.alphabetScroller = alphabetScroller;
        this.homeState = homeState;
        this.textHolder = textHolder;
        this.serviceLocator = serviceLocator;
        this.settingsStore = settingsStore;
        this.registry = registry;
        this.eventBus = eventBus;
    }
}
