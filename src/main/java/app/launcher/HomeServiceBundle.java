package app.launcher;

/**
 * The ten services of the home screen together, as the container builds them (ServiceBundleFactory):
 * the first commit names this class ServiceBundle, a name ServiceBundle.java gives another class.
 */
public final class HomeServiceBundle {
    public final CacheStore cacheStore;
    public final AppScope appScope;
    public final ActionRepository actionRepository;
    public final CalendarSource calendarSource;
    public final LauncherService launcherService;
    public final SettingsSource settingsSource;
    public final SecondaryMarker secondaryMarker;
    public final RequestFactory requestFactory;
    public final PurchaseUiManager purchaseUiManager;
    public final HomeState homeState;

    public HomeServiceBundle(CacheStore cacheStore, AppScope appScope, ActionRepository actionRepository, CalendarSource calendarSource, LauncherService launcherService, SettingsSource settingsSource, SecondaryMarker secondaryMarker, RequestFactory requestFactory, PurchaseUiManager purchaseUiManager, HomeState homeState) {
        this.cacheStore = cacheStore;
        this.appScope = appScope;
        this.actionRepository = actionRepository;
        this.calendarSource = calendarSource;
        this.launcherService = launcherService;
        this.settingsSource = settingsSource;
        this.secondaryMarker = secondaryMarker;
        this.requestFactory = requestFactory;
        this.purchaseUiManager = purchaseUiManager;
        this.homeState = homeState;
    }
}
