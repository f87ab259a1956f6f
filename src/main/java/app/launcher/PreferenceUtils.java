package app.launcher;

import android.content.SharedPreferences;

/** Small helpers over the launcher's shared preferences: one-value writes and toggles. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** Stores {@code value} under {@code key} (applied in the background). */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Toggles the setting under {@code key}: stores the negation of its value ({@code defaultValue} while unset) and
     * answers the new value (the typed commands that flip a setting show it in their toast).
     */
    public static boolean getBoolean(SharedPreferences preferences, String key, boolean defaultValue) {
        boolean value = !preferences.getBoolean(key, defaultValue);
        putBoolean(preferences, key, value);
        return value;
    }
}
