package app.launcher;

/**
 * The job that a table observer ({@link MainThreadTask}) runs on the main thread each time one of its
 * tables changes, such as reloading the data that a screen shows from them.
 */
public final class TaskHolder {
    public final Runnable task;

    public TaskHolder(Runnable task) {
        this.task = task;
    }
}
