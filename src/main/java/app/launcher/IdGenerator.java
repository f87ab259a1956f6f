package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

/** The source of the ids the launcher makes up for rows that stand for no database item (one counter for the app's run). */
public final class IdGenerator {
    public static final AtomicLong COUNTER = new AtomicLong(1L);

    private IdGenerator() {
    }

    /** A new id, never handed out before in this run. */
    public static long next() {
        return COUNTER.getAndIncrement();
    }
}
