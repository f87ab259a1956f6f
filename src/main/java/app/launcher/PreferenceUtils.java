package app.launcher;

import android.content.SharedPreferences;

/** Small helpers over the launcher's shared preferences: one-value reads and writes. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** Stores {@code value} under {@code key} (applied in the background). */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(SharedPreferences preferences, String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
