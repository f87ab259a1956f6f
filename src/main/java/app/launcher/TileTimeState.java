package app.launcher;

/**
 * What a notification preview tile (ActionItem3) shows of its notification's time: the time relative to now
 * that it drew last ({@link #setRelativeTime}), which SyncScope.refreshTimers reads to redraw the tile once
 * that text is stale. Its relative time is null while the tile has drawn none.
 */
public final class TileTimeState {
    private Snapshot current = new Snapshot(null);

    public final Snapshot getState() {
        return this.current;
    }

    /** The tile drew {@code relativeTime}. */
    public final void setRelativeTime(RelativeTime relativeTime) {
        this.current = new Snapshot(relativeTime);
    }

    /** The tile's shown state at one moment. */
    public static final class Snapshot {
        public final RelativeTime relativeTime;

        public Snapshot(RelativeTime relativeTime) {
            this.relativeTime = relativeTime;
        }
    }
}
