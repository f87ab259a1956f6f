package app.launcher;

public final class TypedPair {
    public final HttpRequest2 first;
    public final CacheEntry3 second;

    public TypedPair(HttpRequest2 request, CacheEntry3 entry) {
        this.first = request;
        this.second = entry;
    }
}
