package app.launcher;

/** Hands a finished batch's outcome to its callback on the callback's executor (TaskRunner's last kind). */
public final class ResultRunnable implements Runnable {
    public final Object result;
    public final int kind;
    public final ResultCallback callback;

    public ResultRunnable(Object result, int kind, ResultCallback callback) {
        this.result = result;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onResult(this.result);
    }
}
