/*
 * Immutable holder that bundles a tracker, a provider, a cache and a writer so they can be passed
 * together as one NetworkService.
 */
package app.launcher;

public final class ComponentSet2 implements NetworkService {
    public final AnalyticsTracker tracker;
    public final ContentProvider provider;
    public final CacheStore cache;
    public final Writer2 writer;

    /**
     * Stores the four references as given, without null checks.
     */
    public ComponentSet2(AnalyticsTracker tracker, ContentProvider provider, CacheStore cache, Writer2 writer) {
        this.tracker = tracker;
        this.provider = provider;
        this.cache = cache;
        this.writer = writer;
    }
}
