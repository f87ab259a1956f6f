package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Where a posted step runs: the looper of the thread that was current when it was posted (PostingHelper.current
 * hands out the current thread's ref). Where no looper is current, steps go to {@link #executor}, a pool of
 * background threads.
 */
public final class ExecutorRef {
    public static final Executor executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "task-poster");
        thread.setDaemon(true);
        return thread;
    });

    public final Handler handler;

    public ExecutorRef(Looper looper) {
        this.handler = new Handler(looper);
    }
}
