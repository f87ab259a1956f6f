package app.launcher;

/**
 * A task run as a Runnable, with the context it works in. ExecutorTask's context is the executor its tasks share
 * ({@link SharedExecutor}): running such a task runs the work still waiting there, on the caller's thread, in the
 * order it was handed in. PostTask (the weather card's location request) runs its own body and keeps no context.
 */
public abstract class TaskBase implements Runnable {
    public Object context;

    @Override
    public void run() {
        ((SharedExecutor) this.context).runPending();
    }
}
