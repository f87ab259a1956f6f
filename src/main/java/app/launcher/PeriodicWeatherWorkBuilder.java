/*
 * Builds a periodic work request for a worker class on the pending request held by the base
 * builder. The one-argument form only sets an overwriting input merger. The interval form converts
 * the interval to milliseconds, raises it to at least fifteen minutes, and stores it together with
 * a flex interval. The variant field records which constructor ran.
 */
package app.launcher;

import androidx.work.OverwritingInputMerger;

import java.util.concurrent.TimeUnit;

public final class PeriodicWeatherWorkBuilder extends WorkRequestBuilder {

    /**
     * Lower bound for the interval: 900000 ms, or 15 minutes.
     */
    private static final long MIN_INTERVAL_MILLIS = 900000L;
    /**
     * Lower bound for the flex interval: 300000 ms, or 5 minutes.
     */
    private static final long MIN_FLEX_MILLIS = 300000L;

    public final int variant;

    public PeriodicWeatherWorkBuilder(Class worker) {
        super(worker);
        this.variant = 0;
        this.work.inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    public PeriodicWeatherWorkBuilder(Class worker, long interval, TimeUnit unit) {
        super(worker);
        this.variant = 1;
        PendingRequest workSpec = this.work;
        long millis = unit.toMillis(interval);
        // The interval is raised to the minimum; for example, 5 minutes (300000 ms) becomes
        // 900000.
        long clampedInterval = Math.max(millis, MIN_INTERVAL_MILLIS);
        if (millis < MIN_INTERVAL_MILLIS) {
            Logger logger = Logger.get();
            logger.getClass();
        }
        // The flex interval is derived from the interval after raising it to the minimum.
        millis = Math.max(millis, MIN_INTERVAL_MILLIS);
        if (clampedInterval < MIN_INTERVAL_MILLIS) {
            Logger logger2 = Logger.get();
            logger2.getClass();
        }
        clampedInterval = Math.max(clampedInterval, MIN_INTERVAL_MILLIS);
        workSpec.intervalDuration = clampedInterval;
        if (millis < MIN_FLEX_MILLIS) {
            Logger logger3 = Logger.get();
            logger3.getClass();
        }
        if (millis > workSpec.intervalDuration) {
            Logger logger4 = Logger.get();
            logger4.getClass();
        }
        // Both millis and the interval were raised by the same max, so the clamp returns the
        // interval itself. For example, 10 minutes gives 900000 for both values, and 1 hour gives
        // 3600000 for both.
        workSpec.flexIntervalDuration = MathUtils.clamp(millis, MIN_FLEX_MILLIS, workSpec.intervalDuration);
    }
}
