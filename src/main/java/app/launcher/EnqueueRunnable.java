package app.launcher;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The step that hands an ExecutorTask's job on (kind 6, ExecutorTask.enqueue; it runs where the task posted it):
 * the job goes to the executor given, the task's own (its context, SharedExecutor) where none was, and runs to its
 * end on the executor's thread before the next piece there starts (the task is sequential).
 */
public final class EnqueueRunnable implements Runnable {
    public final Object task;
    public final Object executor;
    public final Object job;
    public final int kind;

    public EnqueueRunnable(Object task, Object executor, Object job, int kind) {
        this.task = task;
        this.executor = executor;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ExecutorTask task = (ExecutorTask) this.task;
        final Job job = (Job) this.job;
        Executor executor = this.executor != null ? (Executor) this.executor : (Executor) task.context;
        executor.execute(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, job);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }
}
