/*
 * Returns elapsed time as a Long read from TimeSource.elapsedTime, after fetching the clock
 * provider from ServiceLocator.
 */
package app.launcher;

import java.util.List;

public final class ElapsedTimeProvider implements ValueSupplier {
    /**
     * A single shared instance, since the class holds no state.
     */
    public static final ElapsedTimeProvider instance = new ElapsedTimeProvider();

    @Override // app.launcher.ValueSupplier
    public final Object get() {
        List list = CoroutineContextHolder.entries;
        ((TimeSource) ServiceLocator.clockProvider.get()).getClass();
        return ((Long) TimeSource.elapsedTime.getValue()).longValue();
    }
}
