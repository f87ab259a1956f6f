package app.launcher;

/**
 * A count of logged events of one source that were dropped, and why.
 */
public final class DroppedEvent {
    public final int count;
    public final String logSource;
    public final DropReason reason;

    public DroppedEvent(int count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
