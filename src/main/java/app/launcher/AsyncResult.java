/*
 * Holds the single outcome of a Callable, computed either on a shared cached thread pool or at
 * once on the caller's thread, and hands it to listeners. setOutcome stores the outcome once and
 * then posts a notification task to the main looper; a second store throws IllegalStateException.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncResult {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public final LinkedHashSet successListeners = new LinkedHashSet(1);

    public final LinkedHashSet listeners = new LinkedHashSet(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public volatile LoadResult result = null;

    /**
     * With immediate true the callable runs on this thread, and any Throwable, including a bad
     * cast of its result, is wrapped as a failed LoadResult, so a failing call still produces an
     * outcome.
     */
    public AsyncResult(Callable callable, boolean immediate) {
        if (!immediate) {
            executor.execute(new CallTask(this, callable));
            return;
        }
        try {
            setOutcome((LoadResult) callable.call());
        } catch (Throwable error) {
            setOutcome(new LoadResult(error));
        }
    }

    /**
     * A listener added after a failure is called at once on the caller's thread with the error,
     * and it is still registered.
     */
    public final void addListener(AsyncResultListener listener) {
        synchronized (this) {
            LoadResult result = this.result;
            if (result != null && result.error != null) {
                listener.onResult(result.error);
            }
            this.listeners.add(listener);
        }
    }

    public final void setOutcome(LoadResult result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        mainHandler.post(new NotifyTask(21, this));
    }

    public final void notifySuccessListeners(Object obj) {
        synchronized (this) {
            // The loop runs over a copy, so a callback that changes the set does not break the
            // iteration.
            ArrayList arrayList = new ArrayList(this.successListeners);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((AsyncResultListener) arrayList.get(i)).onResult(obj);
            }
        }
    }

    public final void removeListener(AsyncResultListener listener) {
        synchronized (this) {
            this.listeners.remove(listener);
        }
    }
}
