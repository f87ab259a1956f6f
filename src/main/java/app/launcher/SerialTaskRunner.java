package app.launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs the tasks handed to it one after another, in the order they came, on one background thread. */
public final class SerialTaskRunner {
    private final ExecutorService executor;

    public SerialTaskRunner(String name) {
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public final Future<?> submit(Runnable task) {
        return this.executor.submit(task);
    }
}
