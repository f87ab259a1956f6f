/*
 * Runs background work on a fixed pool of four threads and main-thread work through a Handler on
 * the main Looper. Disk IO tasks go to the same pool as post. The main Handler is built lazily and
 * shared by every later postToMainThread call.
 */
package app.launcher;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor extends TaskExecutor {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService executorService = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));

    /**
     * Builds an asynchronous Handler. API 28 and up use HandlerFactory, older releases reach the
     * hidden (Looper, Callback, boolean) constructor by reflection, and any reflection failure
     * falls back to an ordinary Handler.
     */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.createAsyncHandler(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }

    public final void post(Runnable runnable) {
        this.executorService.execute(runnable);
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        post(runnable);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        // The main-thread handler is made on first use, under the lock
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                // Checked again inside the lock so that two threads racing past the first check
                // create only one Handler; volatile makes the published field visible to other
                // threads.
                if (this.mainHandler == null) {
                    this.mainHandler = createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(runnable);
    }

    @Override
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
