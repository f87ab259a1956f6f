/*
 * A list dialog of calendar tiles that stays current: it rebuilds its adapter when the weather
 * provider reports an action or the clock host ticks. When dismissed it detaches from both
 * sources.
 */
package app.launcher;

import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

public final class CalendarDialog extends BaseListDialog implements TimeTickListener, ActionListener {
    public final CalendarTileAdapter adapter;
    public final CacheStore host;

    public CalendarDialog(PageHost context, HourlyWeatherProvider weatherProvider, ManagerPayload widgetProvider, PrefsService widgetSizeProvider, CacheStore host, TileMetrics viewScalingFactor) {
        super(context, weatherProvider, widgetProvider, R.string.calendar_dialog_title);
        this.host = host;
        IntRange intRange = WeatherConditionMapper.thunderstormRange;
        ActivityHost launcherBaseActivity = (ActivityHost) context;
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(launcherBaseActivity, R.style.WeatherOnBackground);
        // The adapter gets true only when the weather provider is disabled,
        // PermissionFlags.granted is set and MediaSessionLookup reports availability; context must
        // be an ActivityHost or the cast above throws.
        boolean available = !weatherProvider.enabled && PermissionFlags.granted && MediaSessionLookup.isAvailable(launcherBaseActivity);
        this.adapter = new CalendarTileAdapter(weatherProvider, available, contextThemeWrapper, widgetSizeProvider, viewScalingFactor.width, viewScalingFactor.height, viewScalingFactor.paddingTop, viewScalingFactor.paddingBottom, viewScalingFactor.cornerRadius, viewScalingFactor.iconSize, viewScalingFactor.borderWidth, viewScalingFactor.textSize, viewScalingFactor.dividerColor, viewScalingFactor.showDividers);
        ((ClockDisplay) host).listeners.add(this);
        this.itemStore.setAdapter(this.adapter);
        weatherProvider.listener = this;
    }

    @Override
    public final void onDismissed() {
        ((HourlyWeatherProvider) this.weatherProvider).listener = null;
        ((ClockDisplay) this.host).listeners.remove(this);
        this.adapter.expanded = true;
        super.onDismissed();
    }

    @Override
    public final void onAction() {
        this.adapter.rebuildItems();
    }

    @Override
    public final void onTimeChanged(long timestamp) {
        ((HourlyWeatherProvider) this.weatherProvider).loadCachedForecast();
        this.adapter.rebuildItems();
    }
}
