package app.launcher;

import android.util.Log;

/**
 * Reports an error that the launcher caught and goes on from (a non-fatal error): it goes to the
 * log with its stack trace, so that it can be found when a problem is looked into.
 */
public interface ErrorLogger {
    String TAG = "Launcher";

    static void log(Throwable error) {
        Log.e(TAG, "Non-fatal error", error);
    }

    /** Reports a non-fatal error, as {@link #log}. */
    static void invoke(Throwable error) {
        log(error);
    }

    /** Reports a non-fatal error, as {@link #log}. */
    static void report(Throwable error) {
        log(error);
    }

    /** The error with its stack trace, as text to show or send in an error report. */
    static String describe(Throwable error) {
        return Log.getStackTraceString(error);
    }

    /** Reports a non-fatal error, as {@link #log}. */
    static void logError(Throwable error) {
        log(error);
    }
}
