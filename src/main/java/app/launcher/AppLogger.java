package app.launcher;

import android.util.Log;

/** The launcher's own log of what it does (scheduling, searches, calendar reads): lines under one tag. */
public final class AppLogger {
    public static final String TAG = "Launcher";
    public static final AppLogger INSTANCE = new AppLogger();

    public final void log(String message) {
        Log.i(TAG, message);
    }
}
