package app.launcher;

import android.util.Log;

/**
 * The manager of an activity's overlay screens (the parts it adds, shows and animates over its content).
 * Its log output is switched with the "FragmentManager" log tag, as in the platform's fragment manager.
 */
public class OverlayConfig {
    public static final String TAG = "FragmentManager";

    public OverlayConfig() {
    }

    /** Whether log output at the given level (Log.VERBOSE, Log.DEBUG, ...) is on for the overlay manager. */
    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }
}
