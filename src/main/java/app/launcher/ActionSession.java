package app.launcher;

import java.util.concurrent.Executor;

/**
 * A task that finishes once, with a result or an exception (the Play Core task that the review flow
 * and the other Play Core calls hand back): listeners added to it run on their executors once it is
 * done, and continueWith/continueWithAsync/continueOnSuccess chain the next task onto it.
 */
public final class ActionSession extends AsyncOperations {
    /** Runs a listener on the thread that finishes the task (or adds the listener, if it is done). */
    public static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    /** The int-switch number its maker gives it. */
    public final int kind;
    public final Object lock = new Object();
    public final TaskListenerQueue listener = new TaskListenerQueue();
    public boolean done;
    public Object result;
    public Exception exception;

    public ActionSession(int kind) {
        this.kind = kind;
    }

    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.done;
        }
    }

    /** Finishes the task with {@code value}; false when it was already done. */
    public final boolean setResult(Object value) {
        synchronized (this.lock) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.result = value;
        }
        this.listener.onComplete(this);
        return true;
    }

    /** Finishes the task with {@code error}; false when it was already done. */
    public final boolean setException(Exception error) {
        synchronized (this.lock) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.exception = error;
        }
        this.listener.onComplete(this);
        return true;
    }

    @Override
    public final AsyncOperations addCompletionListener(Executor executor, CompletionListener completionListener) {
        this.listener.add(executor, completionListener);
        this.listener.onComplete(this);
        return this;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.done && this.exception == null;
        }
    }

    @Override
    public final AsyncOperations addSuccessListener(Executor executor, final SuccessListener successListener) {
        return addCompletionListener(executor, new CompletionListener() {
            @Override
            public void onComplete(AsyncOperations task) {
                if (task.isSuccessful()) {
                    successListener.onSuccess(task.getResult());
                }
            }
        });
    }

    @Override
    public final Object getResult() {
        synchronized (this.lock) {
            if (!this.done) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public final AsyncOperations continueWith(Executor executor, final ResultTransform resultTransform) {
        final ActionSession next = new ActionSession(this.kind);
        addCompletionListener(executor, new CompletionListener() {
            @Override
            public void onComplete(AsyncOperations task) {
                try {
                    next.setResult(resultTransform.then(task));
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    @Override
    public final AsyncOperations addFailureListener(Executor executor, final FailureListener failureListener) {
        return addCompletionListener(executor, new CompletionListener() {
            @Override
            public void onComplete(AsyncOperations task) {
                if (!task.isSuccessful()) {
                    failureListener.onFailure(task.getException());
                }
            }
        });
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final AsyncOperations continueWithAsync(Executor executor, final ResultTransform resultTransform) {
        final ActionSession next = new ActionSession(this.kind);
        addCompletionListener(executor, new CompletionListener() {
            @Override
            public void onComplete(AsyncOperations task) {
                try {
                    next.follow((AsyncOperations) resultTransform.then(task));
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    @Override
    public final AsyncOperations continueOnSuccess(Executor executor, final SuccessTransform successTransform) {
        final ActionSession next = new ActionSession(this.kind);
        addCompletionListener(executor, new CompletionListener() {
            @Override
            public void onComplete(AsyncOperations task) {
                if (!task.isSuccessful()) {
                    next.setException(task.getException());
                    return;
                }
                try {
                    next.follow(successTransform.then(task.getResult()));
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    /** Finishes this task as {@code source} finishes (a null source finishes it with a null result). */
    private void follow(AsyncOperations source) {
        if (source == null) {
            setResult(null);
            return;
        }
        source.addCompletionListener(DIRECT, new CompletionListener() {
            @Override
            public void onComplete(AsyncOperations task) {
                if (task.isSuccessful()) {
                    setResult(task.getResult());
                } else {
                    setException(task.getException());
                }
            }
        });
    }
}
