package app.launcher;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// A result that is set once, by a value, a failure or another result, and that wakes its
// waiters and runs its listeners when it is.
public class PendingResult implements ListenableResult {
    public static final ValueUpdater UPDATER = new ValueUpdater();
    public static final Object NULL = new Object();

    // null while pending, a ConditionalPostTask while it follows another result, else the outcome.
    public volatile Object owner;
    public final ArrayList listeners = new ArrayList();

    // The outcome of a result that failed.
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    // The outcome of a result that was cancelled.
    public static final class Cancelled {
        public final boolean interrupt;

        public Cancelled(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

    public static final class ValueUpdater {
        public final AtomicReferenceFieldUpdater field =
                AtomicReferenceFieldUpdater.newUpdater(PendingResult.class, Object.class, "owner");

        public final boolean compareAndSetValue(PendingResult result, Object expect, Object update) {
            return field.compareAndSet(result, expect, update);
        }
    }

    public boolean set(Object value) {
        if (UPDATER.compareAndSetValue(this, null, value == null ? NULL : value)) {
            complete(this);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable throwable) {
        if (UPDATER.compareAndSetValue(this, null, new Failure(throwable))) {
            complete(this);
            return true;
        }
        return false;
    }

    // Takes the outcome of another result once that one is done.
    public boolean setFuture(ListenableResult future) {
        if (future.isDone()) {
            Object value = resolveValue(future);
            if (UPDATER.compareAndSetValue(this, null, value)) {
                complete(this);
                return true;
            }
            return false;
        }
        ConditionalPostTask task = new ConditionalPostTask(this, future);
        if (UPDATER.compareAndSetValue(this, null, task)) {
            future.addListener(task, Runnable::run);
            return true;
        }
        return false;
    }

    // The outcome of a result that is done, in the form this class keeps it.
    public static Object resolveValue(ListenableResult future) {
        if (future instanceof PendingResult) {
            Object value = ((PendingResult) future).owner;
            if (!(value instanceof ConditionalPostTask)) {
                return value;
            }
        }
        if (future.isCancelled()) {
            return new Cancelled(false);
        }
        try {
            Object value = future.get();
            return value == null ? NULL : value;
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Cancelled(false);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new Failure(e);
        } catch (Throwable t) {
            return new Failure(t);
        }
    }

    // Wakes the waiters and runs the listeners of a result that has just been set.
    public static void complete(PendingResult result) {
        ArrayList toRun;
        synchronized (result) {
            result.notifyAll();
            toRun = new ArrayList(result.listeners);
            result.listeners.clear();
        }
        for (Object entry : toRun) {
            Object[] pair = (Object[]) entry;
            runListener((Runnable) pair[0], (Executor) pair[1]);
        }
    }

    private static void runListener(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            new Thread(listener).start();
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                this.listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        runListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        while (true) {
            Object value = this.owner;
            if (value != null && !(value instanceof ConditionalPostTask)) {
                return false;
            }
            if (UPDATER.compareAndSetValue(this, value, new Cancelled(mayInterruptIfRunning))) {
                if (value instanceof ConditionalPostTask) {
                    ((ConditionalPostTask) value).expected.cancel(mayInterruptIfRunning);
                }
                complete(this);
                return true;
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return this.owner instanceof Cancelled;
    }

    @Override
    public boolean isDone() {
        Object value = this.owner;
        return value != null && !(value instanceof ConditionalPostTask);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return outcome(this.owner);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return outcome(this.owner);
    }

    private static Object outcome(Object value) throws ExecutionException {
        if (value instanceof Cancelled) {
            throw new CancellationException("Result was cancelled");
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL ? null : value;
    }
}
