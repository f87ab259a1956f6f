package app.launcher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Keeps in memory the config values read from storage: {@link #holder} is the task of the last read
 * (its result once it succeeded); a read runs on the executor when there is none yet or the last one failed.
 */
public final class CachedValueStore {
    /** How long a caller waits for a pending read. */
    public static final long DEFAULT_TIMEOUT = 5L;

    public final Executor executor;
    public final Callable loader;
    public Task holder;

    public CachedValueStore(Executor executor, Callable loader) {
        this.executor = executor;
        this.loader = loader;
    }

    /** The task of the stored values, starting a read when none is cached or the last one failed. */
    public final synchronized Task getFuture() {
        Task task = this.holder;
        if (task == null || (task.isComplete() && !task.isSuccessful())) {
            task = Tasks.call(this.executor, this.loader);
            this.holder = task;
        }
        return task;
    }

    /** The result of task, waiting for it at most {@link #DEFAULT_TIMEOUT} units. */
    public static Object awaitValue(Task task, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return Tasks.await(task, DEFAULT_TIMEOUT, unit);
    }
}
