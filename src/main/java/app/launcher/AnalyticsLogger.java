package app.launcher;

/** Helpers for the launcher's log and debug output. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /** An object's identity hash code in hexadecimal, as debug strings show it. */
    public static String hashHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
