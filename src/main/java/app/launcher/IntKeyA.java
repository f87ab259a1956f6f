package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executor that task listeners registered with {@link Priorities#HIGH} run on: it posts each
 * listener to the main thread's looper.
 */
public final class IntKeyA implements Executor {
    public final int kind;
    public final Handler handler;

    public IntKeyA(int kind) {
        this.kind = kind;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
