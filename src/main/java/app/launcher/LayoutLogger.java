package app.launcher;

import android.util.Log;

/** The log of the activities' layout-inflater set-up (a factory that could not be installed). */
public final class LayoutLogger {
    public static final LayoutLogger INSTANCE = new LayoutLogger();

    private static final String TAG = "LayoutFactory";

    private LayoutLogger() {
    }

    public final void warn(String message) {
        Log.w(TAG, message);
    }
}
