/*
 * Decides whether a cached token entry must be refreshed, using a process-wide singleton that
 * shares the static eight-thread pool.
 */
package app.launcher;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpiryPolicy {
    public static ExpiryPolicy instance;
    public static final long expiryWindowSeconds = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern idPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final ThreadPool pool;

    public ExpiryPolicy(ThreadPool threadPool) {
        this.pool = threadPool;
    }

    public static ExpiryPolicy getInstance() {
        if (ThreadPool.INSTANCE == null) {
            ThreadPool.INSTANCE = new ThreadPool(8);
        }
        ThreadPool threadPool = ThreadPool.INSTANCE;
        if (instance == null) {
            instance = new ExpiryPolicy(threadPool);
        }
        return instance;
    }

    /**
     * An entry is stale when its token is empty or it expires within the next hour, with createdAt
     * and ttl read as seconds; createdAt 1000 plus ttl 3000 gives 4000, which is stale once the
     * current time passes 400 seconds.
     */
    public final boolean isStale(CacheEntry2 entry) {
        if (TextUtils.isEmpty(entry.token)) {
            return true;
        }
        long expiresAt = entry.createdAt + entry.ttl;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.pool.getClass();
        return expiresAt < timeUnit.toSeconds(System.currentTimeMillis()) + expiryWindowSeconds;
    }
}
