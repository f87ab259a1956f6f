/*
 * Holds a path, a mode, cache options and separate memory and disk cache switches. It passes
 * itself to each CachedSourceImpl it creates, so every source reads these same settings.
 */
package app.launcher;

public final class CachedSourceFactory implements SourceFactory {
    public final String path;
    public final Matchable mode;
    public final CacheOptions options;
    public final boolean memoryCacheEnabled;
    public final boolean diskCacheEnabled;

    public CachedSourceFactory(String str, Matchable matchable, CacheOptions cacheOptions, boolean z, boolean z2) {
        this.path = str;
        this.mode = matchable;
        this.options = cacheOptions;
        this.memoryCacheEnabled = z;
        this.diskCacheEnabled = z2;
    }

    @Override
    public final CachedSource create(CacheKey cacheKey, Composition composition, Callback callback) {
        // The composition argument is not passed on; only the key and callback reach the new
        // source.
        return new CachedSourceImpl(cacheKey, callback, this);
    }
}
