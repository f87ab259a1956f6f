package app.launcher;

import java.util.concurrent.atomic.AtomicInteger;

/** Process-wide counters. */
public final class Stats {
    public static final AtomicInteger counter = new AtomicInteger();

    private Stats() {
    }
}
