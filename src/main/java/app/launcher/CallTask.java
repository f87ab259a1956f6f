package app.launcher;

import java.util.concurrent.Callable;

/** Runs an {@link AsyncResult}'s work off the main thread and hands it the outcome. */
public final class CallTask implements Runnable {
    public final AsyncResult task;
    public final Callable callable;

    public CallTask(AsyncResult task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run() {
        LoadResult outcome;
        try {
            outcome = (LoadResult) this.callable.call();
        } catch (Throwable error) {
            outcome = new LoadResult(error);
        }
        this.task.setOutcome(outcome);
    }
}
