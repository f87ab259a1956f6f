package app.launcher;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future of a task scheduled on a delegate executor: its {@link #value} is null while the task
 * is pending and is set once, by compare-and-set through {@link ScopeHolder2#stateUpdater}, to the
 * result ({@link ScopeHolder2#pending} for a null result), a {@link Failure} or {@link #CANCELLED};
 * {@link ScopeHolder2#onDone} then wakes the waiters and runs the listeners. Its completer is
 * {@link CacheStore2}.
 */
public class InitState implements Future<Object> {
    /** The state a new future starts in: no value yet. */
    public static final int initFlag = 0;

    /** The value of a cancelled future. */
    public static final Object CANCELLED = new Object();

    /** The value of a future whose task failed. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public volatile Object value;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    /** Completes the future with {@code result}; false when it was already complete. */
    public final boolean set(Object result) {
        Object value = result == null ? ScopeHolder2.pending : result;
        if (ScopeHolder2.stateUpdater.compareAndSet(this, null, value)) {
            ScopeHolder2.onDone(this);
            return true;
        }
        return false;
    }

    /** Completes the future with the task's failure; false when it was already complete. */
    public final boolean setException(Throwable exception) {
        if (ScopeHolder2.stateUpdater.compareAndSet(this, null, new Failure(exception))) {
            ScopeHolder2.onDone(this);
            return true;
        }
        return false;
    }

    /** Runs {@code listener} on {@code executor} once the future is complete (at once if it is). */
    public final void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (this.value == null) {
                this.listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (ScopeHolder2.stateUpdater.compareAndSet(this, null, CANCELLED)) {
            ScopeHolder2.onDone(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return this.value == CANCELLED;
    }

    @Override
    public final boolean isDone() {
        return this.value != null;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (this.value == null) {
                wait();
            }
        }
        return report(this.value);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(this.value);
    }

    private static Object report(Object value) throws ExecutionException {
        if (value == CANCELLED) {
            throw new CancellationException("Task was cancelled.");
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == ScopeHolder2.pending ? null : value;
    }
}
