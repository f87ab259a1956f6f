package app.launcher;

import android.os.Looper;
import android.os.SystemClock;

/** Posts steps back to the thread they were made on, where that thread runs a looper (ExecutorTask.enqueue). */
public final class PostingHelper {
    private PostingHelper() {
    }

    /** The ref of the current thread's looper, or null on a thread that runs none. */
    public static ExecutorRef current() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            return null;
        }
        return new ExecutorRef(looper);
    }

    /**
     * Posts {@code runnable} to the ref's looper, behind what is queued there; {@code token} (null: none) lets the
     * poster take it back with the handler's removeCallbacksAndMessages(token) before it ran.
     */
    public static void post(ExecutorRef ref, Object token, Runnable runnable) {
        ref.handler.postAtTime(runnable, token, SystemClock.uptimeMillis());
    }
}
