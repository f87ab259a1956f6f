package app.launcher;

/**
 * Runs a task continuation for a {@link TaskCallback} once the task it follows has finished, on the
 * callback's executor. Kind 6 (continueWithTask): the callback's {@link ResultTransform} turns the finished
 * task into the next task. Kind 10 (onSuccessTask): the callback's {@link SuccessTransform} turns the
 * task's result into the next task; a failed task hands its exception on. The callback then listens to
 * the next task and finishes its own task as that one finishes.
 */
public final class TaskContinuationRunnable implements Runnable {
    public final TaskCallback callback;
    public final int kind;
    public final AsyncOperations task;

    public TaskContinuationRunnable(TaskCallback callback, int kind, AsyncOperations task) {
        this.callback = callback;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskCallback callback = this.callback;
        AsyncOperations next;
        try {
            switch (this.kind) {
                case 6:
                    next = (AsyncOperations) ((ResultTransform) callback.value).then(this.task);
                    break;
                default:
                    if (!this.task.isSuccessful()) {
                        callback.delegate.reject(this.task.getException());
                        return;
                    }
                    next = ((SuccessTransform) callback.value).then(this.task.getResult());
                    break;
            }
        } catch (java.util.concurrent.CancellationException e) {
            callback.delegate.complete();
            return;
        } catch (Exception e) {
            callback.delegate.reject(e);
            return;
        }
        if (next == null) {
            callback.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addSuccessListener(ActionSession.DIRECT, callback);
        next.addFailureListener(ActionSession.DIRECT, callback);
    }
}
