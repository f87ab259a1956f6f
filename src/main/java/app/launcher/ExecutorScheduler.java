package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

// A pool of named worker threads: computing blocks share corePoolSize threads, blocks that
// may block their thread get more, up to maxPoolSize; idle extra workers stop after the keep-alive.
public final class ExecutorScheduler implements Executor {
    public static final AtomicLongFieldUpdater updater =
            AtomicLongFieldUpdater.newUpdater(ExecutorScheduler.class, "submitted");

    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    public volatile long submitted;
    public final ThreadPoolExecutor cpuPool;
    public final ThreadPoolExecutor blockingPool;

    public ExecutorScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        if (corePoolSize < 1 || maxPoolSize < corePoolSize) {
            throw new IllegalArgumentException("Bad pool sizes: core " + corePoolSize + ", max " + maxPoolSize);
        }
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, ExecutorScheduler.this.schedulerName + "-worker-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
        this.cpuPool = new ThreadPoolExecutor(corePoolSize, corePoolSize, idleWorkerKeepAliveNs,
                TimeUnit.NANOSECONDS, new LinkedBlockingQueue(), factory);
        this.cpuPool.allowCoreThreadTimeOut(true);
        int blockingThreads = Math.max(1, maxPoolSize - corePoolSize);
        this.blockingPool = new ThreadPoolExecutor(0, blockingThreads, idleWorkerKeepAliveNs,
                TimeUnit.NANOSECONDS, new SynchronousQueue(), factory, new ThreadPoolExecutor.CallerRunsPolicy());
    }

    // Queues the block in the pool for its task mode; a tail dispatch goes behind the queued work too.
    public final void enqueue(Runnable runnable, int taskMode, boolean tailDispatch) {
        updater.incrementAndGet(this);
        if (taskMode == DispatcherHolder.blockingHandler) {
            this.blockingPool.execute(runnable);
        } else {
            this.cpuPool.execute(runnable);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        enqueue(runnable, DispatcherHolder.defaultHandler, false);
    }

    public String toString() {
        return this.schedulerName + "@" + Integer.toHexString(System.identityHashCode(this))
                + "[core=" + this.corePoolSize + ", max=" + this.maxPoolSize + ", submitted=" + this.submitted + "]";
    }
}
