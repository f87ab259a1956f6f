package app.launcher;

/**
 * One row of the Feed table as the usage report reads it: the feed entry's id and type, the item it shows
 * ({@link #details}: item id and type), its place in the feed, when it was last uploaded, and its flags.
 */
public final class FeedRecord {
    public final int id;
    public final int type;
    public final Details details;
    public final int itemIndex;
    public final long uploadTimestamp;
    public final int flags;

    public FeedRecord(int id, int type, Details details, int itemIndex, long uploadTimestamp, int flags) {
        this.id = id;
        this.type = type;
        this.details = details;
        this.itemIndex = itemIndex;
        this.uploadTimestamp = uploadTimestamp;
        this.flags = flags;
    }
}
