package app.launcher;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor that ExecutorTasks share (the first task makes it): what it is handed runs one piece at a time, in the
 * order handed in, on a background thread of its own; {@link #runPending} lets a caller run what still waits on its
 * own thread (a task run as a Runnable, TaskBase), the pieces still one at a time.
 */
public final class SharedExecutor implements Executor {
    public static SharedExecutor instance;

    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    public final Object runLock = new Object();
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "shared-task-executor");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public final void execute(Runnable command) {
        synchronized (this.pending) {
            this.pending.add(command);
        }
        this.worker.execute(this::runPending);
    }

    /** Runs the pieces waiting, oldest first, until none is left. */
    public final void runPending() {
        synchronized (this.runLock) {
            while (true) {
                Runnable next;
                synchronized (this.pending) {
                    next = this.pending.poll();
                }
                if (next == null) {
                    return;
                }
                next.run();
            }
        }
    }
}
