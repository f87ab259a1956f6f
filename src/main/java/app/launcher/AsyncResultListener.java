package app.launcher;

/** Told the outcome of an {@link AsyncResult}: its value, or the error it failed with. */
public interface AsyncResultListener {
    void onResult(Object result);
}
