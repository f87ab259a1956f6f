package app.launcher;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The listeners waiting on an ActionSession: each runs once, on its own executor, when the task
 * finishes (onComplete drains the queue; a listener added after that runs at the next drain, which
 * the task starts right away).
 */
public final class TaskListenerQueue implements CompletionListener {
    private final Object lock = new Object();
    private final ArrayDeque<Executor> executors = new ArrayDeque<>();
    private final ArrayDeque<CompletionListener> listeners = new ArrayDeque<>();

    /** Queues {@code listener} to run on {@code executor} once the task is done. */
    public final void add(Executor executor, CompletionListener listener) {
        synchronized (this.lock) {
            this.executors.add(executor);
            this.listeners.add(listener);
        }
    }

    /** Runs every queued listener with {@code task}, if it is done; the queue is empty afterwards. */
    @Override
    public final void onComplete(final AsyncOperations task) {
        if (task instanceof ActionSession && !((ActionSession) task).isComplete()) {
            return;
        }
        while (true) {
            final Executor executor;
            final CompletionListener listener;
            synchronized (this.lock) {
                if (this.listeners.isEmpty()) {
                    return;
                }
                executor = this.executors.poll();
                listener = this.listeners.poll();
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(task);
                }
            });
        }
    }
}
