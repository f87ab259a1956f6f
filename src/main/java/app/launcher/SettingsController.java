package app.launcher;

import android.content.SharedPreferences;

/**
 * The icon settings screen's controller as the icon size seek bar reports to it: it redraws the
 * row, hands the icon look on, logs the first size change once, and stores the new size.
 */
public final class SettingsController {
    public final Object viewRefresher;
    public final IconConfig iconConfig;
    public final Object iconConfigSink;
    public final IconComponent analytics;
    public final SharedPreferences preferences;
    public boolean iconSizeLogged;

    public SettingsController(ViewRefresher viewRefresher, IconConfig iconConfig, IconConfigConsumer iconConfigSink, IconComponent analytics, SharedPreferences preferences) {
        this.viewRefresher = viewRefresher;
        this.iconConfig = iconConfig;
        this.iconConfigSink = iconConfigSink;
        this.analytics = analytics;
        this.preferences = preferences;
    }

    /** The stored icon size in percent (100 when never set). */
    public final int iconSizePercentage() {
        return this.preferences.getInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 100);
    }
}
