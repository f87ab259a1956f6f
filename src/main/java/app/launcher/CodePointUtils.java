package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

public final class CodePointUtils {
    // Hands out keys for entries that have no stable value of their own; counting down keeps them apart from the positive, tagged keys
    public static final AtomicLong keyCounter = new AtomicLong(0L);

    private CodePointUtils() {
    }

    public static long fallbackKey() {
        return keyCounter.decrementAndGet();
    }

    /** A new key for a row made now (a web suggestion row): one that no earlier row holds. */
    public static long now() {
        return fallbackKey();
    }

    /** The id a subtitle row (SubtitleItem) takes when its caller names none: a new key, as {@link #now}. */
    public static long nowMillis() {
        return fallbackKey();
    }

    /** Hands out the ids of an options sheet's tiles (TileModel.sortValue), counting up from 1. */
    public static final AtomicLong idCounter = new AtomicLong(1L);
}
