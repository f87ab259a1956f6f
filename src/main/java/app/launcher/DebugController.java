package app.launcher;

import android.content.SharedPreferences;

/** The state behind the debug menu (DebugActions): the app's preferences that its tools read and reset. */
public final class DebugController {
    public final SharedPreferences preferences;

    public DebugController(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }
}
