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
}
