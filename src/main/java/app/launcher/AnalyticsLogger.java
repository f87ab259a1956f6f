package app.launcher;

/** Helpers for the launcher's log and debug output. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /** An object's identity hash code in hexadecimal, as debug strings show it. */
    public static String hashHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** Logs a caught exception with what the launcher was doing, as a non-fatal error. */
    public static void logException(Throwable error, String message) {
        android.util.Log.e(ErrorLogger.TAG, message, error);
    }
}
