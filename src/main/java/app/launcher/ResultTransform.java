package app.launcher;

/** Turns a finished AsyncOperations task into the next value (continueWith) or the next task (continueWithAsync). */
public interface ResultTransform {
    Object then(AsyncOperations task) throws Exception;
}
