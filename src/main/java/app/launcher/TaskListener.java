package app.launcher;

/**
 * A listener handed to a running task (TaskHandle.setListener) to hear of its end; the callbacks it takes
 * come from the interfaces its implementers also carry.
 */
public interface TaskListener {

    /** Called with the task once it has finished: the listener takes its result on from here. */
    void onDispatch(AsyncOperations task);

    /** Called when the task is cancelled; a listener that can't follow a cancelled task throws. */
    void rejectUnsupported();
}
