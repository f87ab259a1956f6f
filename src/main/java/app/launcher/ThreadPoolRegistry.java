/*
 * Holds shared thread pools together with a buffer pool, a timer provider and a cache store, each
 * created once per registry.
 */
package app.launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolRegistry {
    public final int defaultLevel;
    public final CacheStore2 cacheStore;

    public final int maxValue;
    public final int defaultLimit;

    public final ExecutorService diskExecutor;
    public final ExecutorService backgroundExecutor;
    public final BufferPool bufferPool = new BufferPool();

    public final TimerProvider timer = new TimerProvider();

    public ThreadPoolRegistry(final AutostartHelper autostartHelper) {

        this.diskExecutor = newExecutor(false);
        this.backgroundExecutor = newExecutor(true);
        this.cacheStore = new CacheStore2(8);
        this.defaultLevel = 4;
        this.maxValue = Integer.MAX_VALUE;
        this.defaultLimit = 20;
    }

    /**
     * Fixed pool of one thread fewer than the processor count, kept between 2 and 4: 8 cores give
     * 4, 4 give 3, 2 give 2. diskExecutor passes false and backgroundExecutor true.
     */
    public static ExecutorService newExecutor(final boolean priority) {
        return Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), new PoolThreadFactory(priority));
    }
}
