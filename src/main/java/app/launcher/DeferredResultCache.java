/*
 * Holds two value stores, an executor and a set of result observers. It reads a store's value
 * either straight from a task that has already completed, or by blocking on the store's pending
 * future. Two case-insensitive patterns sort text into true or false flags.
 */
package app.launcher;

import com.google.android.gms.tasks.Task;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class DeferredResultCache {
    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;
    /**
     * Guarded by its own monitor in addObserver; because it is a set, adding the same observer
     * twice keeps a single entry.
     */
    public final HashSet observers = new HashSet<>();
    public final Executor executor;
    public final CachedValueStore primary;
    public final CachedValueStore fallback;

    static {
        Charset.forName("UTF-8");
        TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
        // The empty alternative means an empty string also matches as false.
        FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    }

    public DeferredResultCache(ScheduledExecutorService scheduledExecutorService, CachedValueStore primary, CachedValueStore fallback) {
        this.executor = scheduledExecutorService;
        this.primary = primary;
        this.fallback = fallback;
    }

    /**
     * Returns the store's value, or null when the wait is interrupted, fails or times out; none of
     * those three exceptions escape.
     */
    public static CachedValue resolveValue(CachedValueStore store) {
        CachedValue cachedValue;
        synchronized (store) {
            Task valueHolder = store.holder;
            // Only a task that completed successfully is read under the lock; a missing, failed or
            // still-pending task falls through to the blocking wait.
            if (valueHolder != null && valueHolder.isSuccessful()) {
                return (CachedValue) store.holder.getResult();
            }
            cachedValue = null;
        }
        // Not cached yet: wait for the pending value outside the lock
        try {
            cachedValue = (CachedValue) CachedValueStore.awaitValue(store.getFuture(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
        }
        // Still null here if any of the three exceptions was caught.
        return cachedValue;
    }

    public final void addObserver(ResultObserver resultObserver) {
        synchronized (this.observers) {
            this.observers.add(resultObserver);
        }
    }
}
