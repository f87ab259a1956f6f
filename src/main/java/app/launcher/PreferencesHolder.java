package app.launcher;

import android.content.SharedPreferences;

/**
 * A single of BindingsModule (DependencyFactory2 case 0) made with the launcher's preferences. No file in the
 * build reads it or calls a member of it: it keeps what the binding hands it.
 */
public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
