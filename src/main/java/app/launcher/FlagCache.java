/*
 * Resolves a flag's value. A non-null value from the caller wins. With no configured holder, the
 * default is returned. On the main thread, only the cached value is read. On a worker thread,
 * every registered flag's cache is refreshed first, and then this flag's own fetcher is called
 * again for the result, with the default used if that call fails.
 */
package app.launcher;

import java.util.List;

public final class FlagCache {
    /**
     * Shared by all instances; it guards writes to every flag's cachedValue and the main-thread
     * read of it.
     */
    public static final Object refreshLock = new Object();
    public final FlagValueSupplier fetcher;
    public final Object fallbackValue;
    public final Object defaultValue;
    public final String key;
    public final Object lock;
    /**
     * Last value stored by a refresh. Null means nothing was cached, and main-thread reads then
     * fall back to defaultValue.
     */
    public volatile Object cachedValue;

    public FlagCache(String key, Object defaultValue, Object fallbackValue, FlagValueSupplier fetcher) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.fetcher = fetcher;
        this.lock = new Object();
        this.cachedValue = null;
    }

    public Object resolve(Object currentValue) {
        synchronized (this.lock) {
            if (currentValue != null) {
                return currentValue;
            }
        }

        // Without a configured holder, no fetch is attempted at all.
        if (FlagConfig.holder == null) {
            return this.defaultValue;
        } else {
            synchronized (refreshLock) {
                // On the main thread only the cached value is used.
                if (ThreadPool.isMainThread()) {
                    if (this.cachedValue == null) {
                        return this.defaultValue;
                    } else {
                        return this.cachedValue;
                    }
                }
            }

            // A SecurityException thrown by any fetcher ends the loop, so flags after the failing
            // one keep their earlier cache.
            try {
                // Refresh the cached value of every registered flag.
                for (FlagCache flag : (List<FlagCache>) CoroutineContextHolder.registry) {
                    if (ThreadPool.isMainThread()) {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    }

                    // A flag with no fetcher, or whose fetcher throws IllegalStateException, gets
                    // null cached, which clears any earlier value.
                    Object cachedValue = null;
                    try {
                        FlagValueSupplier flagFetcher = flag.fetcher;
                        if (flagFetcher != null) {
                            cachedValue = flagFetcher.get();
                        }
                    } catch (IllegalStateException ignored) {
                    }

                    synchronized (refreshLock) {
                        flag.cachedValue = cachedValue;
                    }
                }
            } catch (SecurityException ignored) {

            }

            if (this.fetcher == null) {
                return this.defaultValue;
            }

            // The refreshed cache is not reused here; the fetcher runs again, and both exception
            // types map to the default.
            try {
                return this.fetcher.get();
            } catch (SecurityException e) {
                return this.defaultValue;
            } catch (IllegalStateException e) {
                return this.defaultValue;
            }
        }
    }
}
