/*
 * Abstract contract for a pending operation that can be queried for success, result or exception.
 * Callers attach completion, success or failure listeners, each run on a given executor. They can
 * also chain transforms that produce a further AsyncOperations.
 */
package app.launcher;

import java.util.concurrent.Executor;

public abstract class AsyncOperations {
    public abstract AsyncOperations addCompletionListener(Executor executor, CompletionListener completionListener);

    /**
     * Implementations decide whether getResult or getException is meaningful based on this flag.
     */
    public abstract boolean isSuccessful();

    public abstract AsyncOperations addSuccessListener(Executor executor, SuccessListener successListener);

    public abstract Object getResult();

    public abstract AsyncOperations continueWith(Executor executor, ResultTransform resultTransform);

    public abstract AsyncOperations addFailureListener(Executor executor, FailureListener failureListener);

    public abstract Exception getException();

    public abstract AsyncOperations continueWithAsync(Executor executor, ResultTransform resultTransform);

    public abstract AsyncOperations continueOnSuccess(Executor executor, SuccessTransform successTransform);
}
