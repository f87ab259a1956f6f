package app.launcher;

import android.view.View;

/**
 * The clicks of the weather dialog's rows (WeatherSettingsPage): kind 0, the location row, starts the
 * weather location set-up again; kind 1, the units row, opens the metric/imperial choice
 * (PreferenceDialogStep's weather-units step).
 */
public final class WeatherClickListener implements View.OnClickListener {
    public final WeatherLocationManager manager;
    public final int kind;

    public WeatherClickListener(WeatherLocationManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WeatherLocationManager manager = this.manager;
        switch (this.kind) {
            case 0:
                manager.scheduleUpdate();
                return;
            default:
                manager.iconCacheHelper.show(new PreferenceDialogStep(manager.settings.usesMetricUnits(), manager, 6));
                return;
        }
    }
}
