package app.launcher;

import android.content.SharedPreferences;

/**
 * A one-time hint of the launcher: shown until the user dismisses it; the dismissal is kept in the
 * preferences under the hint's key so the hint stays hidden afterwards.
 */
public final class HintController {
    public final SharedPreferences prefs;
    public final String key;

    public HintController(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public final boolean isDismissed() {
        return this.prefs.getBoolean(this.key, false);
    }

    public final void setDismissed(boolean dismissed) {
        this.prefs.edit().putBoolean(this.key, dismissed).apply();
    }
}
