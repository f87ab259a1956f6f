/*
 * Base for icon requests that take a process-wide sequence number as their id. They look up their
 * icon and its source by key through a caching fetcher. They cannot be persisted and do not
 * support overrideId.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequencedIconRequest extends IconRequest {

    public static final SequencedIconRequestCompanion Companion = new SequencedIconRequestCompanion();

    /**
     * The counter is shared by every subclass and wraps to negative values after
     * Integer.MAX_VALUE.
     */
    public static final AtomicInteger sequenceCounter = new AtomicInteger();

    /**
     * The fetcher must be a CachingFetcher or the cast throws ClassCastException; the same key
     * drives both lookups.
     */
    public SequencedIconRequest(UserHandle2 userHandle, String key, ComponentHost host, Fetcher fetcher) {
        // every request takes the next number of the shared counter as its id
        super(userHandle, new RequestId(sequenceCounter.getAndIncrement(), 8), key,
                ((CachingFetcher) fetcher).lookup(key),
                new SourceHolder(((CachingFetcher) fetcher).lookupSource(key)), 0, host);
    }

    @Override
    public final void overrideId(MarkerTwo params, View view, AlarmIcon item, Bundle bundle) {
        // Every call throws, whatever the arguments.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isPersistable() {
        return false;
    }
}
