package app.launcher;

/** What a finished request calls back with: its result, or the Throwable it failed with. */
public interface ResumeCallback {
    void resumeWith(Object result);
}
