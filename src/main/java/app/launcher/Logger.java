package app.launcher;

import android.util.Log;

/**
 * The launcher's own log: one tag, one method a level. debug takes a format and its arguments, as
 * String.format reads them.
 */
public final class Logger {
    public static final String TAG = "Launcher";

    private Logger() {
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
