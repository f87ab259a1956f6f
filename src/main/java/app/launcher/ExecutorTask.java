/*
 * Wraps each enqueued job and its executor in a runnable. It posts that runnable to the current
 * executor reference when one exists, and otherwise starts it on ExecutorRef's static executor.
 * Construction marks the task as sequential and off the main looper, and sets the shared executor
 * as its context.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class ExecutorTask extends TaskBase {

    public final boolean useMainLooper;
    public boolean sequential;

    public ExecutorTask() {
        this.useMainLooper = false;
        this.sequential = true;

        // Creates the shared instance on first construction so later tasks reuse it.
        if (SharedExecutor.instance == null) {
            SharedExecutor.instance = new SharedExecutor();
        }
        context = SharedExecutor.instance;
    }

    public final void enqueue(Executor executor, Job job) {
        EnqueueRunnable runnable = new EnqueueRunnable(this, executor, job, 6);

        ExecutorRef current = PostingHelper.current();
        if (current != null) {
            PostingHelper.post(current, null, runnable);
        } else {
            ExecutorRef.executor.execute(new StartRunnable(0, runnable));
        }
    }
}
