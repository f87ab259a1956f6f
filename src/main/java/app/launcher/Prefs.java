package app.launcher;

import android.content.SharedPreferences;

/** Shared preference writes made in one call: the value is stored under the key and applied at once. */
public final class Prefs {

    private Prefs() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
