/*
 * A stateless shared Runnable; each run adds one to Stats.counter.
 */
package app.launcher;

public final class CounterIncrementTask implements Runnable{
    public static final CounterIncrementTask INSTANCE = new CounterIncrementTask();

    @Override
    public final void run() {
        Stats.counter.incrementAndGet();
    }
}
