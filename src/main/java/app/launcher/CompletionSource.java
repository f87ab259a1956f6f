package app.launcher;

import java.util.concurrent.CancellationException;

/**
 * The producer side of a task: the code that does the work finishes {@link #task} through it, with a
 * result (accept), an exception (reject), or as cancelled (complete).
 */
public final class CompletionSource {
    public final ActionSession task;

    public CompletionSource() {
        this.task = new ActionSession(0);
    }

    public CompletionSource(ActionSession task) {
        this.task = task;
    }

    /** Finishes the task with {@code result}. */
    public final void accept(Object result) {
        this.task.setResult(result);
    }

    /** Finishes the task with {@code error}. */
    public final void reject(Exception error) {
        this.task.setException(error);
    }

    /** Finishes the task as cancelled; a Play Core task has no cancelled state, so it fails with a CancellationException. */
    public final void complete() {
        this.task.setException(new CancellationException("Task was cancelled"));
    }
}
