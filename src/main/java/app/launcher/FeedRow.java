package app.launcher;

/**
 * One stored row of the Feed table as the feeds load it: the feed it belongs to ({@code screen}, the
 * feed's id, which is a feed type for the static feeds and an item id for the popup feeds) and the
 * item it holds.
 */
public final class FeedRow {
    public final int screen;
    public final Details details;

    public FeedRow(int screen, Details details) {
        this.screen = screen;
        this.details = details;
    }

    @Override
    public final String toString() {
        return "FeedRow(screen=" + this.screen + ", details=" + this.details + ")";
    }
}
