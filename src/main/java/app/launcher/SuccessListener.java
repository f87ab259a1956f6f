package app.launcher;

/** Called with the result of an AsyncOperations task that succeeded. */
public interface SuccessListener {
    void onSuccess(Object result);
}
