package app.launcher;

/** Called with the exception of an AsyncOperations task that failed. */
public interface FailureListener {
    void onFailure(Exception exception);
}
