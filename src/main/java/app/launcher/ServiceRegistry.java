/*
 * Plain holder that receives seventeen collaborators once through its constructor and exposes each
 * of them as a public final field. It has no behaviour of its own, so callers read whatever
 * dependency they need straight from the fields. No argument is checked, so a null passed in is
 * stored as it is.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class ServiceRegistry {
    public final ActionRepository context;
    public final PurchaseUiManager eventLogger;
    public final TokenClass screenTracker;
    public final Marker21 sessionManager;
    public final Marker9 clock;
    public final OverlayScope executor;
    public final AnalyticsTracker dispatcher;
    public final SecondaryMarker userCache;
    public final HomeState writer;
    public final BillingDataSource listener;
    public final AlarmWorker scheduler;
    public final TokenHolder buffer;
    public final DialogHost idGenerator;
    public final Tag lifecycleMonitor;
    public final Marker4 handler;
    public final ManagedProfileAppsModel imageLoader;
    /**
     * Preferences store handed in by the caller; this class never reads or writes it itself.
     */
    public final SharedPreferences preferences;

    /**
     * Parameters are assigned by position, and their names differ from the field names they feed:
     * for example, analyticsManager becomes eventLogger, sessionReporter becomes clock, and
     * notificationPermissionHandler becomes imageLoader. Match a new argument by position, not by
     * name.
     */
    public ServiceRegistry(ActionRepository actionRepository, PurchaseUiManager analyticsManager,
            TokenClass screenManager, Marker21 sessionInitializer,
            Marker9 sessionReporter, OverlayScope kotlinCoroutineScope,
            AnalyticsTracker deviceDataGatherer, SecondaryMarker sessionRepository,
            HomeState analyticsEventLogger, BillingDataSource installReferrerSource,
            AlarmWorker appFlyerInitializer, TokenHolder appLifecycleListener,
            DialogHost gmsDeviceIdProvider, Tag adjustWrapper,
            Marker4 adjustUserProvider, ManagedProfileAppsModel notificationPermissionHandler,
            SharedPreferences sharedPreferencesPersistent) {
        this.context = actionRepository;
        this.eventLogger = analyticsManager;
        this.screenTracker = screenManager;
        this.sessionManager = sessionInitializer;
        this.clock = sessionReporter;
        this.executor = kotlinCoroutineScope;
        this.dispatcher = deviceDataGatherer;
        this.userCache = sessionRepository;
        this.writer = analyticsEventLogger;
        this.listener = installReferrerSource;
        this.scheduler = appFlyerInitializer;
        this.buffer = appLifecycleListener;
        this.idGenerator = gmsDeviceIdProvider;
        this.lifecycleMonitor = adjustWrapper;
        this.handler = adjustUserProvider;
        this.imageLoader = notificationPermissionHandler;
        this.preferences = sharedPreferencesPersistent;
    }
}
