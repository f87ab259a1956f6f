package app.launcher;

/** Turns the result of a successful AsyncOperations task into the next task. */
public interface SuccessTransform {
    AsyncOperations then(Object result) throws Exception;
}
