package app.launcher;

import java.util.List;

/**
 * The active notifications split in two: {@link #value}, those to show and batch as usual, and
 * {@link #deferred}, those the user already dismissed or restored from the batch and that came back
 * unchanged.
 */
public final class NotificationPartition {
    public final List value;
    public final List deferred;

    public NotificationPartition(List value, List deferred) {
        this.value = value;
        this.deferred = deferred;
    }
}
