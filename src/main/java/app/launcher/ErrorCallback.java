package app.launcher;

/** Told of a failure: handed the error (a Throwable) that a load or task ended with. */
public interface ErrorCallback {
    void onError(Object error);
}
