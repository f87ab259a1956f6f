package app.launcher;

import android.content.SharedPreferences;

/**
 * The user's consent to app categorization: with it the launcher may send the package names of the
 * installed apps to its server, which sorts them into categories and finds similar apps (the icon
 * assistant, Anycons and the similar-apps list use it). It is kept in the preferences under
 * {@link #KEY} and on until the user turns it off (the settings warn before that).
 */
public final class FeatureFlags2 {
    public static final String KEY = "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION";
    public final SharedPreferences preferences;

    public FeatureFlags2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final boolean isEnabled() {
        return this.preferences.getBoolean(KEY, true);
    }

    public final void setEnabled(boolean enabled) {
        PreferenceUtils.putBoolean(this.preferences, KEY, enabled);
    }

    /** Whether the app data may go online to the categorization server: the same consent. */
    public final boolean isOnline() {
        return isEnabled();
    }
}
