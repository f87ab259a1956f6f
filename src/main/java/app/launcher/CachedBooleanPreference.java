/*
 * Keeps one boolean setting in memory, backed by the preferences from PreferenceStore. getValue
 * reads storage only on its first call and then returns the cache. setValue writes through with an
 * asynchronous apply and updates the cache at once.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class CachedBooleanPreference {
    public final boolean defaultValue;
    public boolean cachedValue;
    public boolean loaded;
    public final String key;
    public final PreferenceStore preferenceStore;

    public CachedBooleanPreference(PreferenceStore store, String str, boolean z) {
        this.preferenceStore = store;
        // A null key fails here, before any field is set from it.
        Checks.checkNotNull(str);
        this.key = str;
        this.defaultValue = z;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = preferenceStore.getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        cachedValue = value;
    }

    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            cachedValue = preferenceStore.getPreferences().getBoolean(key, defaultValue);
        }
        return cachedValue;
    }
}
