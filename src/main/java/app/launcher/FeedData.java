package app.launcher;

/**
 * The Feed table as it was stored when the feeds open: {@code items}, the rows of the static feeds
 * (type 0, their id the feed type), and {@code hotseat}, the rows of the popup feeds of single items
 * (type 1, their id the item's), both in feed and item order.
 */
public final class FeedData {
    public final FeedRow[] items;
    public final FeedRow[] hotseat;

    public FeedData(FeedRow[] items, FeedRow[] hotseat) {
        this.items = items;
        this.hotseat = hotseat;
    }
}
