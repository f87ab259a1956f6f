package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.theming.ThemeSource;

/**
 * The home-widget (at-a-glance) settings host: the container builds one (ServiceFactory) and the home-widget,
 * calendar, notification-summary and integration settings rows (HomeWidgetPreferences, PreferenceScreenAction,
 * ClockWidgetAction and their toggles) read and write through it. It hands on the services those rows work
 * with: the preferences, the dialogs, the Pro state and purchase offer, the Sesame integration, the notification dots, the clock, the fonts, the feed,
 * the analytics and the user profiles.
 */
public final class BatteryHost implements PlaybackSource {
    public static final Companion Companion = new Companion();

    /** The app's coroutine scope the host's dialogs are launched in. */
    public final ContentProvider scope;
    /** The launcher's preferences the toggles read and write. */
    public final SharedPreferences prefs;
    /** The feed (FeedRepository): its archive lists the apps in the notification summary. */
    public final AppWidgetsHolder feedRepository;
    /** The dialog manager (DialogManagerImpl) the settings dialogs open in. */
    public final DialogHost dialogManager;
    /** The Pro offers (FeatureFlagsImpl): the Pro state the rows check and the Pro button they offer. */
    public final PurchaseUiManager featureFlags;
    public final PurchaseUiManager features;
    /** The user's Pro purchase state (a BillingState) the toggles check. */
    public final ActionRepository billing;
    /** The Sesame integration (ItemMapper), under the names the rows read it by. */
    public final ThreadService sesameIntegration;
    public final ThreadService service;
    /** The notification dots controller (NotificationDotsController), under the names the rows read it by. */
    public final DrawerHost notifications;
    public final DrawerHost notificationDots;
    public final ErrorHandler errorHandler;
    /** The clock display (ClockDisplay) the at-a-glance preview draws. */
    public final CacheStore clock;
    /** The font manager (FontManager) whose clock font the preview uses. */
    public final AppComponentProvider fontManager;
    /** The analytics sink the rows log their events to. */
    public final AnalyticsTracker analytics;
    /** The user profiles (UserHandleResolver). */
    public final BroadcastListener userResolver;
    /** The launcher's item actions (AppActionHandler, filed under MarkerTwo): the sheet's uninstall row uses it. */
    public final MarkerTwo appActionHandler;

    private final SyncScope host;
    private final AppSettings appSettings;
    private final RequestFactory requestFactory;
    private final PricingConstants pricing;
    private final CalendarService calendarService;
    private final CalendarSource calendarSource;
    private final ClockSource clockSource;
    private final ThemeSource themeSource;
    private final ProfileSource profileSource;

    public BatteryHost(SyncScope host, ContentProvider scope, SharedPreferences prefs,
                       AppWidgetsHolder feedRepository, DialogHost dialogManager, ActionRepository actions,
                       PurchaseUiManager purchaseUiManager, RequestFactory requestFactory, AppSettings appSettings,
                       DrawerHost notifications, ErrorHandler errorHandler, PricingConstants pricing,
                       ThreadService threads, CalendarService calendarService, CacheStore clock,
                       AppComponentProvider fontManager, CalendarSource calendarSource, ClockSource clockSource,
                       ThemeSource themeSource, ProfileSource profileSource, MarkerTwo appActionHandler,
                       AnalyticsTracker analytics, BroadcastListener userResolver) {
        this.host = host;
        this.listenerRef = host;
        this.scope = scope;
        this.prefs = prefs;
        this.feedRepository = feedRepository;
        this.dialogManager = dialogManager;
        this.billing = actions;
        this.featureFlags = purchaseUiManager;
        this.features = purchaseUiManager;
        this.appSettings = appSettings;
        this.requestFactory = requestFactory;
        this.notifications = notifications;
        this.notificationDots = notifications;
        this.errorHandler = errorHandler;
        this.pricing = pricing;
        this.sesameIntegration = threads;
        this.service = threads;
        this.calendarService = calendarService;
        this.clock = clock;
        this.fontManager = fontManager;
        this.calendarSource = calendarSource;
        this.clockSource = clockSource;
        this.themeSource = themeSource;
        this.profileSource = profileSource;
        this.appActionHandler = appActionHandler;
        this.analytics = analytics;
        this.userResolver = userResolver;
    }

    /** The battery as the at-a-glance battery preview shows it; DelayedStateJob publishes each reading. */
    public final kotlinx.coroutines.flow.MutableStateFlow<BatteryUiState> uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** Whether the home screen's battery line is on: the user turned it on and has Pro. */
    public final boolean getStatus() {
        return this.prefs.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && ((FeatureFlags) this.billing).isEnabled();
    }

    /** The device's battery, read now. */
    public final BatteryReading getReading() {
        return BatteryReading.read(((dralalio.launcher.dialog.DialogManagerImpl) this.dialogManager).context);
    }

    /** The companion ServiceFactory reads before it builds the host; the host has no static members. */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The home-widget settings sheet that a long-press on the home widget opens over [screen]: the widget's
     * calendar and date rows (PreferenceScreenAction's section 1), shown through this host's dialog manager.
     */
    @Override
    public final DialogScope open(SyncScope screen) {
        dralalio.launcher.dialog.DialogManagerImpl manager = (dralalio.launcher.dialog.DialogManagerImpl) this.dialogManager;
        DialogScope sheet = new DialogScope(manager.context);
        sheet.dialogManager = manager;
        new PreferenceScreenAction(this, 1).buildPreferences(sheet);
        return sheet;
    }

    @Override
    public final DialogScope getSession(SyncScope screen) {
        return open(screen);
    }

    /**
     * The features screen's at-a-glance row (FeatureClickListener kind 0): shown, it puts the home-widget sheet
     * (PreferenceScreenAction section 1, the widget's date and calendar rows) up through the dialog manager.
     */
    public final void setEnabled(boolean shown) {
        if (shown) {
            showHomeWidgetPage(true);
        }
    }

    /** The home widget stack's state (a WidgetState) the at-a-glance page reads, taken anew each time the page opens. */
    public Object widgetState;

    /**
     * The at-a-glance page (HomeWidgetPreferences): weather, calendar, widgets, clock, clock style, media player
     * and battery rows; opened from the settings ({@code fromSettings}) it shows its hint, from the home screen
     * the edit-favorites and settings rows. Without Pro its Pro rows (weather, battery) offer Pro instead.
     */
    public final PreferenceBuilder showHomeWidgetPage(boolean fromSettings) {
        return showHomeWidgetPage(fromSettings, ((dralalio.launcher.dialog.DialogManagerImpl) this.dialogManager).context);
    }

    /**
     * The at-a-glance page built in {@code context}: the home screen's menu (HomePresenter.Menu) builds it in the home
     * activity, whose settings row starts the settings from it.
     */
    public final PreferenceBuilder showHomeWidgetPage(boolean fromSettings, android.content.Context context) {
        dralalio.launcher.dialog.DialogManagerImpl manager = (dralalio.launcher.dialog.DialogManagerImpl) this.dialogManager;
        this.widgetState = new WidgetState(this.prefs);
        PreferenceBuilder page = new PreferenceBuilder(context);
        page.dialogManager = manager;
        if (!((FeatureFlags) this.billing).isEnabled()) {
            page.proOffer = key -> "dralalio.launcher.key.SHOW_BATTERY".equals(key)
                    ? new HomeWidgetPreferences(this, fromSettings)
                    : new SettingsDialogRequest(this, dralalio.launcher.R.string.pref_weather, 0, 0);
        }
        new HomeWidgetPreferences(fromSettings, this).invoke(page);
        page.setVisible(!page.collapsed);
        return page;
    }

    /**
     * Sets the launcher's busy state (ActivityLauncher.isBusy, which the home activity follows): the home widget
     * sheet's rows that leave the home screen (edit favorites, settings) clear it (ClockWidgetAction).
     */
    public final void setBusy(boolean busy) {
        ((ActivityLauncher) KoinContainer.get().rootScope.get(null, ClassKeys.of(ActivityLauncher.class), null)).setBusy(busy);
    }

    /** The home screen's navigator (SyncScope: its navigation state), which the sheet's edit-favorites row posts anew. */
    public final SyncScope getNavigationController() {
        return this.host;
    }

    /** The navigator the notification summary's app choice screen is handed to (the home screen's, as {@link #getNavigationController}). */
    public final SyncScope listenerRef;

    /**
     * What the notification summary's app choice (WallpaperActionFunction kind 11) opens with: the feed's archive
     * list (the apps in the summary) and the list screens' dependencies from the container.
     */
    public final ScreenState getScreenState() {
        ScreenAction dependencies = (ScreenAction) KoinContainer.get().rootScope.get(null, ClassKeys.of(ScreenAction.class), null);
        return new ScreenState(((FeedRepository) this.feedRepository).archiveFeed, dependencies);
    }
}
