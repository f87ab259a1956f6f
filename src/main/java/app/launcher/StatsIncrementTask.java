/*
 * Shared Runnable singleton that adds one to the static Stats.counter each time it runs.
 */
package app.launcher;

public final class StatsIncrementTask implements Runnable {
    public static final StatsIncrementTask INSTANCE = new StatsIncrementTask();
    @Override
    public final void run() {
        Stats.counter.incrementAndGet();
    }
}
