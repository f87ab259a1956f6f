package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the app options sheet ({@link AppOptionsFragment}) hands on to its {@link AppOptionsBuilder}: the
 * builder's constructor arguments after the fragment's own (scroller, collector, navigator, lazy init),
 * in the builder's order and typed as the builder takes them.
 */
public final class EventFilter {
    public final ManagedProfileAppsModel imageLoader;
    public final Constants5 analytics;
    public final ShortcutPinner storage;
    /** The widget store (a {@link Scope2}); the sheet reads its AppWidgetManager. */
    public final Sentinel filterMask;
    public final SettingsStore settingsStore;
    public final HomeHolder homeHolder;
    public final DialogHost dialogHost;
    public final ActionRepository billingState;
    public final PurchaseUiManager purchaseUi;
    public final BroadcastListener logger;
    public final AnalyticsTracker iconComponent;
    public final SharedPreferences preferences;
    public final ContentProvider contentProvider;
    public final Context context;
    public final AppWidgetsHolder widgetsHolder;
    public final Environment dispatcher;
    public final ShortcutTaskHost taskHost;
    public final ItemStateHolder sortOrder;
    public final ResolvedService stateStore;
    public final TileActions tileActions;
    public final ProUpsell proUpsell;
    public final SecondaryMarker localeService;
    public final MarkerTwo marker;
    public final Factory factory;
    public final NotificationChannelFactory channelFactory;
    public final FeatureFlags3 pinnedSet;

    public EventFilter(ManagedProfileAppsModel imageLoader, Constants5 analytics, ShortcutPinner storage,
            Sentinel filterMask, SettingsStore settingsStore, HomeHolder homeHolder, DialogHost dialogHost,
            ActionRepository billingState, PurchaseUiManager purchaseUi, BroadcastListener logger,
            AnalyticsTracker iconComponent, SharedPreferences preferences, ContentProvider contentProvider,
            Context context, AppWidgetsHolder widgetsHolder, Environment dispatcher, ShortcutTaskHost taskHost,
            ItemStateHolder sortOrder, ResolvedService stateStore, TileActions tileActions, ProUpsell proUpsell,
            SecondaryMarker localeService, MarkerTwo marker, Factory factory,
            NotificationChannelFactory channelFactory, FeatureFlags3 pinnedSet) {
        this.imageLoader = imageLoader;
        this.analytics = analytics;
        this.storage = storage;
        this.filterMask = filterMask;
        this.settingsStore = settingsStore;
        this.homeHolder = homeHolder;
        this.dialogHost = dialogHost;
        this.billingState = billingState;
        this.purchaseUi = purchaseUi;
        this.logger = logger;
        this.iconComponent = iconComponent;
        this.preferences = preferences;
        this.contentProvider = contentProvider;
        this.context = context;
        this.widgetsHolder = widgetsHolder;
        this.dispatcher = dispatcher;
        this.taskHost = taskHost;
        this.sortOrder = sortOrder;
        this.stateStore = stateStore;
        this.tileActions = tileActions;
        this.proUpsell = proUpsell;
        this.localeService = localeService;
        this.marker = marker;
        this.factory = factory;
        this.channelFactory = channelFactory;
        this.pinnedSet = pinnedSet;
    }
}
