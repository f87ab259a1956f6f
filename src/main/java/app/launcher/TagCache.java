/*
 * A cache that hands out one CacheEntry per item id. It creates and stores an entry tagged with
 * the current tag the first time an id is requested.
 */
package app.launcher;

import java.util.HashSet;

public final class TagCache extends AbstractCache {
    public EntryMap entries;
    public Long lastId;

    public Long timestamp;

    public HashSet seenIds;

    public String tag;

    protected TagCache() {
        super(null);
    }

    @Override
    public final void onInitialize() {
    }

    public final CacheEntry getEntry(Integer itemId) {
        // entries is not assigned in this class and must be set before this is called. Because
        // containsKey is used, an id mapped to null returns null and no entry is created for it.
        if (entries.containsKey(itemId)) {
            return (CacheEntry) entries.getOrDefault(itemId, null);
        } else {
            CacheEntry entry = new CacheEntry(this, tag);
            entries.put(itemId, entry);
            return entry;
        }
    }
}
