package app.launcher;

import java.util.concurrent.CountDownLatch;

/**
 * A task whose result arrives later, from another thread: {@link #complete} or {@link #fail} sets it once,
 * and {@link #result} waits for it, hands it back, or throws the failure.
 */
public final class PendingTask {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object value;
    private volatile Exception failure;

    public final void complete(Object result) {
        synchronized (this) {
            if (this.done.getCount() == 0) {
                return;
            }
            this.value = result;
            this.done.countDown();
        }
    }

    public final void fail(Exception error) {
        synchronized (this) {
            if (this.done.getCount() == 0) {
                return;
            }
            this.failure = error;
            this.done.countDown();
        }
    }

    public final boolean isComplete() {
        return this.done.getCount() == 0;
    }

    public final Object result() {
        try {
            this.done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for the task", e);
        }
        if (this.failure != null) {
            throw new IllegalStateException("The task failed", this.failure);
        }
        return this.value;
    }
}
