package app.launcher;

/** What the settings root hands its features group (FeaturesPreferenceScreen), as the bindings make it. */
public final class RootArgs {
    public final Payload payload;
    public final ContextHelper contextHelper;
    public final DrawerHost drawerHost;
    public final ErrorHandler errorHandler;
    public final SyncScope navigationController;
    public final LockScreenStateHolder databaseService;
    public final HomeRepository homeRepository;
    public final AlphabetScroller alphabetScroller;
    public final AppWidgetsHolder appWidgets;
    public final UsageAnalyticsController usageAnalytics;
    public final HomeState homeState;
    public final ProUpsell proUpsell;
    public final MorningModeManager morningMode;
    public final ScreenService screenService;

    public RootArgs(Payload payload, ContextHelper contextHelper, DrawerHost drawerHost, ErrorHandler errorHandler, SyncScope navigationController, LockScreenStateHolder databaseService, HomeRepository homeRepository, AlphabetScroller alphabetScroller, AppWidgetsHolder appWidgets, UsageAnalyticsController usageAnalytics, HomeState homeState, ProUpsell proUpsell, MorningModeManager morningMode, ScreenService screenService) {
        this.payload = payload;
        this.contextHelper = contextHelper;
        this.drawerHost = drawerHost;
        this.errorHandler = errorHandler;
        this.navigationController = navigationController;
        this.databaseService = databaseService;
        this.homeRepository = homeRepository;
        this.alphabetScroller = alphabetScroller;
        this.appWidgets = appWidgets;
        this.usageAnalytics = usageAnalytics;
        this.homeState = homeState;
        this.proUpsell = proUpsell;
        this.morningMode = morningMode;
        this.screenService = screenService;
    }
}
