package app.launcher;

/** Called once an AsyncOperations task has finished, whether it succeeded or failed. */
public interface CompletionListener {
    void onComplete(AsyncOperations task);
}
