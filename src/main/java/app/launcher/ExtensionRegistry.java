package app.launcher;

import android.os.SystemClock;

import java.util.LinkedHashMap;

/**
 * The launcher model's rate limiter of the change sets it announces (DatabaseHolder.iconCache): a change
 * set whose hash was seen more than {@code maxSize} times within {@code expiryMillis} counts as a repeat,
 * which ItemChangeNotifier no longer tells its listeners (an update loop), while a change made again (an
 * app's profile paused and on again) is told each time.
 */
public final class ExtensionRegistry {
    /** The resources of the executor source the model was made with (kept for the model's owner). */
    public final Object source;
    public final int maxSize;
    public final long expiryMillis;
    private final LinkedHashMap<Integer, java.util.ArrayDeque<Long>> seen = new LinkedHashMap<>();

    public ExtensionRegistry(Object source, int maxSize, long expiryMillis) {
        this.source = source;
        this.maxSize = maxSize;
        this.expiryMillis = expiryMillis;
    }

    /**
     * Whether {@code hash} was seen more than {@code maxSize} times within the expiry time (the rate limiter
     * kicks in); either way it counts as seen once more from now on.
     */
    public final synchronized boolean contains(int hash) {
        long now = SystemClock.elapsedRealtime();
        java.util.ArrayDeque<Long> times = this.seen.computeIfAbsent(hash, key -> new java.util.ArrayDeque<>());
        while (!times.isEmpty() && now - times.peekFirst() >= this.expiryMillis) {
            times.pollFirst();
        }
        times.addLast(now);
        return times.size() > this.maxSize;
    }
}
