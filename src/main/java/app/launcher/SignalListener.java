package app.launcher;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

/**
 * An event loop bound to one thread: tasks handed to it from any thread queue up and run on that
 * thread, which is woken when work arrives while it waits.
 */
public abstract class SignalListener {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public long useCount;

    /** The thread that runs this loop's tasks. */
    public abstract Thread getThread();

    public final void dispatch(Runnable task) {
        this.queue.add(task);
        Thread thread = getThread();
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread);
        }
    }

    /** Runs one queued task; returns 0 when it ran one, or Long.MAX_VALUE when nothing was waiting. */
    public final long processNextEvent() {
        Runnable task = this.queue.poll();
        if (task == null) {
            return Long.MAX_VALUE;
        }
        task.run();
        return 0;
    }

    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public final void incrementUseCount() {
        this.useCount++;
    }

    public final void decrementUseCount() {
        this.useCount--;
    }

    public final boolean isActive() {
        return this.useCount > 0;
    }
}
