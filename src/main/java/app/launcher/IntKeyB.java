package app.launcher;

import java.util.concurrent.Executor;

/**
 * The executor of {@link Priorities#LOW}: it runs each listener at once on the thread that completes
 * the task.
 */
public final class IntKeyB implements Executor {
    public final int kind;

    public IntKeyB(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
