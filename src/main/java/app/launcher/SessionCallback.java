package app.launcher;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Hands a finished task's outcome to a task completion source (TaskRunner kind 7: the task a callable
 * made on an executor completes the caller's task): its result, or its failure.
 */
public final class SessionCallback implements ResultTransform {
    public final int kind;
    public final TaskCompletionSource sink;

    public SessionCallback(int kind, TaskCompletionSource sink) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object then(AsyncOperations task) {
        if (task.isSuccessful()) {
            this.sink.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            this.sink.setException(exception != null ? exception : new IllegalStateException("Task failed without an exception"));
        }
        return null;
    }
}
