package app.launcher;

/**
 * A listener handed to a running task (TaskHandle.setListener) to hear of its end; the callbacks it takes
 * come from the interfaces its implementers also carry.
 */
public interface TaskListener {
}
