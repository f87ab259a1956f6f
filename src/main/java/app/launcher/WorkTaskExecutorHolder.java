/*
 * Bundles an Executor with a task factory, a scheduler listener and a work tracker, each passed in
 * once and kept as a public final field.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class WorkTaskExecutorHolder {
    public final Executor executor;
    public final TaskFactory taskFactory;
    public final Listener2 scheduler;
    public final WorkTracker tracker;

    public WorkTaskExecutorHolder(Executor executor, TaskFactory taskFactory, Listener2 scheduler, WorkTracker tracker) {
        this.executor = executor;
        this.taskFactory = taskFactory;
        this.scheduler = scheduler;
        this.tracker = tracker;
    }
}
