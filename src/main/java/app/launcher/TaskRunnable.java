package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * Hands a task to code that takes a {@link Runnable} (a post, a pre-draw listener, a delayed
 * callback): running it runs the task, a Kotlin {@code () -> Unit} or another Runnable. The kind tells
 * the call sites apart.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object task;

    public TaskRunnable(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    public TaskRunnable(int kind, Object task) {
        this(task, kind);
    }

    @Override
    public final void run() {
        Object target = this.task;
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        } else {
            ((Function0) target).invoke();
        }
    }
}
