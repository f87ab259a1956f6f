package app.launcher;

import android.content.SharedPreferences;

/**
 * A single of BindingsModule (DependencyFactory3 case 28) made with the settings, the analytics tracker and
 * the app's preferences. No first-commit file reads it or calls a member of it: it keeps what the binding
 * hands it.
 */
public final class BackupManager {
    public final Marker21 settings;
    public final AnalyticsTracker analyticsTracker;
    public final SharedPreferences preferences;

    public BackupManager(Marker21 settings, AnalyticsTracker analyticsTracker, SharedPreferences preferences) {
        this.settings = settings;
        this.analyticsTracker = analyticsTracker;
        this.preferences = preferences;
    }
}
