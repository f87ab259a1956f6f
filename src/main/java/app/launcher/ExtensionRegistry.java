package app.launcher;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The launcher model's memory of the change sets it has just announced (DatabaseHolder.iconCache): a
 * change set whose hash was seen less than {@code expiryMillis} ago counts as a repeat, so that
 * ItemChangeNotifier tells the listeners of each change once. It keeps at most {@code maxSize} hashes,
 * dropping the oldest first.
 */
public final class ExtensionRegistry {
    /** The resources of the executor source the model was made with (kept for the model's owner). */
    public final Object source;
    public final int maxSize;
    public final long expiryMillis;
    private final LinkedHashMap<Integer, Long> seen = new LinkedHashMap<>();

    public ExtensionRegistry(Object source, int maxSize, long expiryMillis) {
        this.source = source;
        this.maxSize = maxSize;
        this.expiryMillis = expiryMillis;
    }

    /**
     * Whether {@code hash} was seen within the expiry time; either way it counts as seen from now on.
     */
    public final synchronized boolean contains(int hash) {
        long now = SystemClock.elapsedRealtime();
        Iterator<Map.Entry<Integer, Long>> it = this.seen.entrySet().iterator();
        while (it.hasNext()) {
            if (now - it.next().getValue() >= this.expiryMillis) {
                it.remove();
            }
        }
        boolean repeat = this.seen.remove(hash) != null;
        this.seen.put(hash, now);
        while (this.seen.size() > this.maxSize) {
            Iterator<Integer> oldest = this.seen.keySet().iterator();
            oldest.next();
            oldest.remove();
        }
        return repeat;
    }
}
