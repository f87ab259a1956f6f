package app.launcher;

/** Called when the task it listens to was cancelled. */
public interface CancelCallback {
    void onComplete();
}
