package app.launcher;

/**
 * A task whose work is a suspending method: {@link #execute} takes an optional argument and the
 * continuation that {@link ResumeContinuation6} re-enters it with on each resume.
 */
public abstract class SuspendingTask {

    public abstract Object execute(Object argument, Continuation2 continuation);
}
