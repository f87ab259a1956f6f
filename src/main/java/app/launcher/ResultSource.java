package app.launcher;

import java.util.concurrent.CountDownLatch;

/** A result that is set once, later: {@link #trySetResult} sets it if nothing has yet, {@link #await} waits for it. */
public final class ResultSource {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object result;

    public final boolean trySetResult(Object value) {
        synchronized (this) {
            if (this.done.getCount() == 0) {
                return false;
            }
            this.result = value;
            this.done.countDown();
            return true;
        }
    }

    public final boolean isComplete() {
        return this.done.getCount() == 0;
    }

    public final Object await() throws InterruptedException {
        this.done.await();
        return this.result;
    }
}
