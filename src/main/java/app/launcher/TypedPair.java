/*
 * Holder with final fields pairing an OkHttp Request with a cache entry.
 */
package app.launcher;

import okhttp3.Request;

public final class TypedPair {
    public final Request first;
    public final CacheEntry3 second;

    public TypedPair(Request request, CacheEntry3 entry) {
        this.first = request;
        this.second = entry;
    }
}
