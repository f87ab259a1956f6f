package app.launcher;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A serial executor over another executor: tasks handed to it run one after another, in the order
 * they came, on the underlying executor. Tasks posted as pending wait until a {@link DeferredTask2}
 * of kind 0 flushes them into the queue; one of kind 1 drains the queue.
 */
public class DeferredTarget implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean draining;

    public DeferredTarget(Executor executor) {
        this.executor = executor;
    }

    /** Queues the task and starts draining the queue unless it is draining already. */
    @Override
    public void execute(Runnable task) {
        boolean start;
        synchronized (this) {
            this.queue.add(task);
            start = !this.draining;
            this.draining = true;
        }
        if (start) {
            this.executor.execute(new DeferredTask2(this, 1));
        }
    }

    /** Holds the task back until the next flush, which runs on the underlying executor. */
    public void post(Runnable task) {
        synchronized (this) {
            this.pending.add(task);
        }
        this.executor.execute(new DeferredTask2(this, 0));
    }

    /** Moves the pending tasks into the queue and runs the queue. */
    public void flushPending() {
        synchronized (this) {
            if (this.pending.isEmpty()) {
                return;
            }
            this.queue.addAll(this.pending);
            this.pending.clear();
            if (this.draining) {
                return;
            }
            this.draining = true;
        }
        drainQueue(this);
    }

    /** Runs the target's queued tasks one by one until the queue is empty. */
    public static void drainQueue(DeferredTarget target) {
        while (true) {
            Runnable next;
            synchronized (target) {
                next = target.queue.poll();
                if (next == null) {
                    target.draining = false;
                    return;
                }
            }
            next.run();
        }
    }
}
