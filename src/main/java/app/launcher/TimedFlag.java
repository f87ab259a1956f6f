/*
 * Mutable holder pairing a boolean flag with a long timestamp.
 */
package app.launcher;

public final class TimedFlag {
    public boolean enabled;
    public long timestamp;
}
