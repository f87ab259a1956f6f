/*
 * Returns the current time from TimeSource.CLOCK as a long, boxed as the Object result. The
 * context list and clock provider are read, but their values are not used.
 */
package app.launcher;

import java.util.List;

public final class TimestampSupplier2 implements BooleanSupplier {

    public static final TimestampSupplier2 INSTANCE = new TimestampSupplier2();

    @Override
    public final Object get() {
        List list = CoroutineContextHolder.contexts;
        ClockProvider provider = ClockProvider.INSTANCE;
        ((TimeSource) provider.get()).getClass();
        return ((Long) TimeSource.CLOCK.now()).longValue();
    }
}
