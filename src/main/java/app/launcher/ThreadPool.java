package app.launcher;

import android.os.Looper;

/**
 * The shared worker-thread settings: how many threads the pool may run, and whether the calling
 * code is on the main thread (where blocking work must not run).
 */
public final class ThreadPool {
    public static ThreadPool INSTANCE;
    public final int size;

    public ThreadPool(int size) {
        this.size = size;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
