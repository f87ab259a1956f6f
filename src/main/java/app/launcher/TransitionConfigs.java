package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The services the home screen's floating button (FabIconController) is built with, as the list screen
 * (SyncScope) hands them to the home screen (HomeViewState): in the controller's own order.
 */
public final class TransitionConfigs {
    public final CoroutineScope coroutineScope;
    public final DialogHost repository;
    public final TileActions dispatcher;
    public final AppComponentProvider itemsProvider;
    public final ThreadService settings;
    public final HomeState appLookup;
    public final Context context;
    public final SharedPreferences prefs;
    public final ReportController refresher;
    public final AppWidgetsHolder launcherState;
    public final ActionRepository settingsProvider;
    public final PurchaseUiManager itemRegistry;
    public final ItemLookup layoutInflater;
    public final ProUpsell iconFactory;
    public final CalendarSource calendarSource;
    public final AnalyticsTracker contextHolder;
    public final RemoteConfig analytics;
    public final MemoryManager memoryHost;

    public TransitionConfigs(CoroutineScope coroutineScope, DialogHost repository, TileActions dispatcher,
            AppComponentProvider itemsProvider, ThreadService settings, HomeState appLookup, Context context,
            SharedPreferences prefs, ReportController refresher, AppWidgetsHolder launcherState,
            ActionRepository settingsProvider, PurchaseUiManager itemRegistry, ItemLookup layoutInflater,
            ProUpsell iconFactory, CalendarSource calendarSource, AnalyticsTracker contextHolder,
            RemoteConfig analytics, MemoryManager memoryHost) {
        this.coroutineScope = coroutineScope;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.itemsProvider = itemsProvider;
        this.settings = settings;
        this.appLookup = appLookup;
        this.context = context;
        this.prefs = prefs;
        this.refresher = refresher;
        this.launcherState = launcherState;
        this.settingsProvider = settingsProvider;
        this.itemRegistry = itemRegistry;
        this.layoutInflater = layoutInflater;
        this.iconFactory = iconFactory;
        this.calendarSource = calendarSource;
        this.contextHolder = contextHolder;
        this.analytics = analytics;
        this.memoryHost = memoryHost;
    }
}
