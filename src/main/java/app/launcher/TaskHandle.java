/*
 * Extends Continuation2 with result, state, error and listener methods. Its default resume passes
 * its value straight to resumeWith, so implementers need not define resume.
 */
package app.launcher;

public interface TaskHandle extends Continuation2 {

    public void onResult(Object value, ActionCallback callback);

    public boolean isReady();

    public boolean isRunning();

    public boolean isCancelled();

    public boolean onError(Throwable cause);

    public Dispatcher2 createRequest(Object value, ActionCallback callback);

    public void onSuccess(Object value);

    public void setListener(TaskListener listener);

    /** Resumes the waiting caller with {@code value} (Kotlin's Continuation.resume). */
    public default void resume(Object value) {
        resumeWith(value);
    }
}
