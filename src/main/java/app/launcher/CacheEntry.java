package app.launcher;

/**
 * One item's entry in a {@link TagCache}: made the first time the cache is asked for that item, it
 * keeps the cache it belongs to and the cache's tag at that time, and is handed back on each later
 * request for the same item.
 */
public final class CacheEntry {
    public final TagCache owner;
    public final String tag;

    public CacheEntry(TagCache owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }
}
