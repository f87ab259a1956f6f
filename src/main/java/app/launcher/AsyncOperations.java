package app.launcher;

import java.util.concurrent.Executor;

public abstract class AsyncOperations {
    public abstract PendingOperation addCompletionListener(Executor executor, CompletionListener completionListener);

    public abstract boolean isSuccessful();

    public abstract PendingOperation addSuccessListener(Executor executor, SuccessListener successListener);

    public abstract Object getResult();

    public abstract PendingOperation continueWith(Executor executor, ResultTransform resultTransform);

    public abstract PendingOperation addFailureListener(Executor executor, FailureListener failureListener);

    public abstract Exception getException();

    public abstract PendingOperation continueWithAsync(Executor executor, ResultTransform resultTransform);

    public abstract PendingOperation continueOnSuccess(Executor executor, SuccessTransform successTransform);
}
