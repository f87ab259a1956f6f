package app.launcher;

import android.content.SharedPreferences;

/** Writes single preference values at once. */
public final class PreferenceWriter {

    private PreferenceWriter() {
    }

    /** Stores {@code value} under {@code key} and applies the change. */
    public static void setBoolean(SharedPreferences preferences, String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
