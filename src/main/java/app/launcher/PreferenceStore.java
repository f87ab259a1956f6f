package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** A named shared-preferences file, opened on first use. */
public final class PreferenceStore {

    public final Context context;

    public final String name;

    public SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public final synchronized SharedPreferences getPreferences() {
        if (this.preferences == null) {
            this.preferences = this.context.getSharedPreferences(this.name, Context.MODE_PRIVATE);
        }
        return this.preferences;
    }

    /** The setting value last written with {@link #write} (a PreferencePair or a SettingPair). */
    public PreferenceValue value;

    /**
     * Writes {@code value} as this store's setting: keeps it for the store's readers and saves its text
     * form in the store's file, under the store's name.
     */
    public final synchronized void write(Context context, PreferenceValue value) {
        this.value = value;
        getPreferences().edit().putString(this.name, String.valueOf(value)).apply();
    }
}
