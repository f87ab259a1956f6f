package app.launcher;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The notification batching setting: whether notifications are collected into batches (kept in the
 * preferences), the scope its jobs run in, and the dialog manager whose upgrade dialog is closed once
 * batching is on.
 */
public final class NotificationBatchingSettings {
    public static final String KEY_ENABLED = "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED";

    public final SharedPreferences prefs;
    public final CoroutineScope scope;
    public final Object dialogManager;

    public NotificationBatchingSettings(SharedPreferences prefs, CoroutineScope scope, Object dialogManager) {
        this.prefs = prefs;
        this.scope = scope;
        this.dialogManager = dialogManager;
    }

    public final boolean isEnabled() {
        return this.prefs.getBoolean(KEY_ENABLED, false);
    }
}
