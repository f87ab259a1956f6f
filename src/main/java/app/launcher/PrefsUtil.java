package app.launcher;

import android.content.SharedPreferences;

/** Writes single preference values at once (applied in the background). */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
