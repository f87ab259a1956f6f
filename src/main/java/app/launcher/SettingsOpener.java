/*
 * Opens the settings screen. openSettings records in SharedPreferences that settings have been
 * opened, logs hsi_open_settings through the IconComponent from the root scope, then starts
 * SettingsActivity through CalendarLauncher.open with the calling view. launch and start both
 * forward to openSettings, and getKoin exposes the shared container the lookups use.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.settings.SettingsActivity;

public final class SettingsOpener implements MigrationHost {

    @Override
    public final KoinScope getKoin() {
        return KoinContainer.get();
    }

    public final void openSettings(Context context, View view) {
        ComponentScope scope = KoinContainer.get().rootScope;
        SharedPreferences preferences = (SharedPreferences) scope.get(null, ServiceKey.of(SharedPreferences.class), null);
        // The flag is written only while it is still false, so later opens skip the write.
        if (!preferences.getBoolean("dralalio.launcher.key.SETTINGS_OPENED", false)) {
            PreferenceUtils.putBoolean(preferences, "dralalio.launcher.key.SETTINGS_OPENED", true);
        }
        ComponentScope eventScope = KoinContainer.get().rootScope;
        DialogUtils.logEvent((IconComponent) eventScope.get(null, ServiceKey.of(IconComponent.class), null), "hsi_open_settings");
        // The Intent targets SettingsActivity explicitly, and the view is passed on to
        // CalendarLauncher.open with it.
        CalendarLauncher.open(context, new Intent(context, SettingsActivity.class), view);
    }

    /** {@link #openSettings}, as the options sheet calls it. */
    public final void launch(Context context, View view) {
        openSettings(context, view);
    }

    /** {@link #openSettings}, as the "Launcher settings" assistant shortcut items call it. */
    public final void start(Context context, View view) {
        openSettings(context, view);
    }
}
