/*
 * Keeps the optional weather, battery and calendar widgets in step with their preference toggles
 * and the premium check, and publishes their combined data to observers. The constructor wires its
 * collaborators, builds the first widget set, then listens for preference changes. Preference and
 * config callbacks both lead into updateWidgets, which creates or tears down each widget and, only
 * if something changed, calls notifyListeners. That method rebuilds the shared AtAGlanceInfo
 * snapshot in state and walks the observer list. refreshCalendar separately chooses between
 * posting a settings task and submitting an hourly weather provider.
 */
package app.launcher;

import kotlinx.coroutines.Job;

import android.content.SharedPreferences;

import java.util.ArrayList;

public final class PrefsService implements FontSettingsListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final BillingState context;
    public final AnalyticsSink calendarConfig;
    public final ExperimentStore factory;
    public final UsageAnalyticsController host;
    public final SharedPreferences preferences;
    public final CalendarEventSource permissions;
    /**
     * Snapshot read by observers; notifyListeners replaces it as a whole, and it is all-null until
     * the first change.
     */
    public AtAGlanceInfo state;
    /**
     * Each widget field is null exactly while its feature is off; updateWidgets relies on that
     * null check to detect a toggle.
     */
    public BatteryWidget batteryWidget;
    public ScheduleStore calendarWidget;
    public WeatherManager weatherWidget;
    /**
     * Cached copy of the open-directly preference, refreshed in onSharedPreferenceChanged when
     * that key changes.
     */
    public boolean openCalendarDirectly;
    public final EventDispatcher2 listeners;

    public PrefsService(SharedPreferences sharedPreferences, BillingState context, UsageAnalyticsController usageAnalytics, ExperimentStore locationProvider, AnalyticsSink permissionChecker, PreferenceStore autoUpdateSource, CalendarEventSource calendarWidgetPolicy) {

        this.preferences = sharedPreferences;
        this.context = context;
        this.host = usageAnalytics;
        this.factory = locationProvider;
        this.calendarConfig = permissionChecker;
        this.permissions = calendarWidgetPolicy;
        this.state = new AtAGlanceInfo(null, null, null, null);
        this.openCalendarDirectly = sharedPreferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false);
        // Must exist before updateWidgets runs below, because creating a widget there triggers
        // notifyListeners, which reads listeners.items.
        this.listeners = new EventDispatcher2();
        DelayUtils.observe(context, this);
        updateWidgets();
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    public final void refreshCalendar() {
        WeatherManager weather = this.weatherWidget;
        CalendarEventSource policy = this.permissions;
        // Flag 2 from the onboarding dialogs takes priority: while it should be shown, only the
        // settings task is posted.
        boolean flagShown = ((OnboardingController2) policy.dialogs).shouldShowFlag(2L);
        boolean calendarGranted = this.calendarConfig.permissionChecker.isGranted("android.permission.READ_CALENDAR");
        DialogHost dialogs = policy.scheduler;
        if (flagShown) {
            DialogUtils.postTask(dialogs, new SettingsTask(policy, 3, this));
        } else if (calendarGranted || weather != null) {
            HourlyWeatherDeps deps = policy.handler;
            DialogUtils.submitTask(dialogs, new HourlyWeatherProvider(policy, this, weather, calendarGranted, deps.location, deps.settings, deps.units, deps.cachedResult));
        } else {
            DialogUtils.postTask(dialogs, new SettingsTask(policy, 3, this));
        }

    }

    public final void updateWidgets() {
        // Premium gates all three widgets: a toggle set to true still counts as off when isPremium
        // is false.
        boolean premiumOnly = ((FeatureFlags) this.context).isPremium();
        SharedPreferences preferences = this.preferences;
        boolean weatherEnabled = preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && premiumOnly;
        boolean batteryEnabled = preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && premiumOnly;
        boolean calendarEnabled = preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) && premiumOnly;
        UsageAnalyticsController usageAnalytics = this.host;
        if (usageAnalytics.preferences.getBoolean("dralalio.launcher.key.USAGE_STATS_WIDGET_ENABLED", false)
                && ((PermissionManager) usageAnalytics.permissions).hasUsageStatsAccess()) {
            ((FeatureFlags) usageAnalytics.billing).isPremium();
        }

        WeatherManager weather = this.weatherWidget;
        boolean changed;
        // Acts only when the toggle and the widget's presence disagree: enabled with a null field
        // creates it, disabled with a live widget tears it down, and a match leaves changed false.
        if (weatherEnabled != (weather != null)) {
            if (weatherEnabled) {
                ExperimentStore factory = this.factory;
                WeatherManager created = new WeatherManager(factory.context, factory.scope, factory.preferences,
                        factory.settings, factory.dispatcher, factory.locationProvider, factory.weatherApi,
                        factory.permissionChecker, factory.clock, factory.formatter, factory.iconResolver,
                        factory.logger, factory.ioDispatcher);
                created.widgetUpdater = this;
                this.weatherWidget = created;
            } else {
                // Teardown cancels any running refresh, drops the enter-location hint and detaches
                // from the clock listeners and preferences, so the discarded manager stops
                // receiving callbacks.
                if (weather != null) {
                    Job refreshJob = weather.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    LauncherEvent prompt = LauncherEvent.ENTER_LOCATION;
                    weather.requirementManager.removeHint(prompt, weather);
                    ((ClockDisplay) weather.dispatcher).listeners.removeListener(weather);
                    weather.preferences.unregisterOnSharedPreferenceChangeListener(weather);
                }
                this.weatherWidget = null;
            }
            changed = true;
        } else {
            changed = false;
        }

        BatteryWidget battery = this.batteryWidget;
        // Same toggle-versus-presence test as weather; after its first assignment changed is only
        // ever set to true, so any of the three transitions leads to one notification.
        if (batteryEnabled != (battery != null)) {
            BatteryWidget updatedBattery;
            if (batteryEnabled) {
                updatedBattery = new BatteryWidget(this);
            } else {
                if (battery != null) {
                    Jobs.cancel(battery.updateJob, null);
                    battery.source.listeners.removeListener(battery);
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered, hence the flag check and reset.
                    if (battery.receiverRegistered) {
                        battery.context.unregisterReceiver(battery);
                        battery.receiverRegistered = false;
                    }
                }
                updatedBattery = null;
            }
            this.batteryWidget = updatedBattery;
            changed = true;
        }

        ScheduleStore calendar = this.calendarWidget;
        if (calendarEnabled != (calendar != null)) {
            ScheduleStore updatedCalendar;
            if (calendarEnabled) {
                AnalyticsSink calendarConfig = this.calendarConfig;
                updatedCalendar = new ScheduleStore(this, calendarConfig.scope, calendarConfig.context, calendarConfig.preferences,
                        calendarConfig.permissionChecker, calendarConfig.dataSource,
                        (CalendarEventSource) calendarConfig.clock, calendarConfig.permissionRequester,
                        calendarConfig.formatter);
            } else {
                if (calendar != null) {
                    // Detaches the store from preferences, the permission request tracker, the
                    // data source listeners, the permission hint and, if registered, its broadcast
                    // receiver.
                    calendar.preferences.unregisterOnSharedPreferenceChangeListener(calendar);
                    ((PermissionManager) calendar.permissionChecker).requestTracker.removeListener(calendar);
                    ((ClockDisplay) calendar.dataSource).listeners.removeListener(calendar);
                    LauncherEvent prompt = LauncherEvent.GRANT_CALENDAR_PERMISSION;
                    calendar.permissionRequester.removeHint(prompt, calendar);
                    if (calendar.receiverRegistered) {
                        calendar.context.unregisterReceiver(calendar);
                        calendar.receiverRegistered = false;
                    }
                }
                updatedCalendar = null;
            }
            this.calendarWidget = updatedCalendar;
            changed = true;
        }

        // Observers are notified once per call, and only when at least one widget was created or
        // removed.
        if (changed) {
            this.notifyListeners();
        }

    }

    public final void notifyListeners() {
        WeatherManager weather;
        BatteryWidget battery;
        ScheduleStore calendar;
        // Each slot is null when its widget is absent; the fourth slot is always null here.
        this.state = new AtAGlanceInfo((weather = this.weatherWidget) != null ? weather.getCachedWeather() : null,
                (battery = this.batteryWidget) != null ? battery.batteryData : null,
                (calendar = this.calendarWidget) != null ? calendar.currentSnapshot : null, null);
        ArrayList list = this.listeners.items;

        if (!list.isEmpty()) {
            // Observers are notified from the most recently added to the first
            int index = list.size() - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    ((HomeViewState) (GlanceObserver) list.get(index)).updateAtAGlance();
                    if (next < 0) {
                        return;
                    }
                    index = next;
                }
            }
        }
    }

    @Override
    public final void onConfigChanged(DevicesChangedEvent newState) {
        this.updateWidgets();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Switching on a null String throws NullPointerException, so a null key is skipped
        // entirely.
        if (key != null) {
            switch (key) {
                case "dralalio.launcher.key.WEATHER_ENABLED":
                case "dralalio.launcher.key.SHOW_BATTERY":
                case "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED":
                // Any of the four toggle keys triggers a full re-evaluation; keys not listed are
                // ignored.
                case "dralalio.launcher.key.USAGE_STATS_WIDGET_ENABLED":
                    this.updateWidgets();
                    break;
                case "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY":
                    // On change the value is re-read with a default of true, whereas the
                    // constructor uses false.
                    this.openCalendarDirectly = sharedPreferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", true);
            }
        }

    }
}
