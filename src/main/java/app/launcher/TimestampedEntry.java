/*
 * Immutable entry that extends StatusRecord, which holds a status and a path, and adds an index, a
 * timestamp and a label.
 */
package app.launcher;

public final class TimestampedEntry extends StatusRecord {

    public final int index;
    public final long timestamp;

    public final String label;

    public TimestampedEntry(int status, int index, long timestamp, String path, String label) {
        super(status, path);

        this.index = index;
        this.timestamp = timestamp;
        this.label = label;
    }
}
