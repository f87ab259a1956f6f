/*
 * Holds an unknown-state constant, zero, set in a static initializer.
 */
package app.launcher;

public abstract class BatteryChargeTracker {
    public static final int UNKNOWN_STATE;

    static {
        UNKNOWN_STATE = 0;
        LogTags.prefixedTag("BatteryChrgTracker");
    }
}
