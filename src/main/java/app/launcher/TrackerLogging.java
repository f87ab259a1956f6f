/*
 * When the class loads, it sets defaultLevel to 0 and builds a prefixed log tag.
 */
package app.launcher;

public abstract class TrackerLogging {
    public static final int defaultLevel;

    static {
        defaultLevel = 0;
        LogTags.prefixedTag("WorkConstraintsTracker");
    }
}
