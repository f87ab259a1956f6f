/*
 * Shared singleton that runs Runnables either on the Android main thread or through a
 * BackgroundExecutor. getInstance uses double-checked locking on a volatile field, so every call
 * returns the same object. post sends work to a main-looper handler that is created on first use.
 * execute passes work to the BackgroundExecutor.
 */
package app.launcher;

import android.os.Looper;

public final class MainThreadExecutor extends ProtoEnumUtils {

    public volatile static MainThreadExecutor instance;

    public final BackgroundExecutor handlerHolder;

    public static final RequestOptions2 SINGLE_PERMIT = new RequestOptions2(1);

    public MainThreadExecutor() {
        this.handlerHolder = new BackgroundExecutor();
    }

    public static MainThreadExecutor getInstance() {
        if (instance != null)
            return instance;

        synchronized (MainThreadExecutor.class) {
            if (instance == null)
                instance = new MainThreadExecutor();
            return instance;
        }
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public void post(Runnable r) {
        // Create the main-thread handler lazily, guarded by the executor's lock
        if (handlerHolder.mainHandler == null) {
            // The second null check inside the lock stops two racing threads from each creating
            // and storing a handler.
            synchronized (handlerHolder.lock) {
                if (handlerHolder.mainHandler == null) {
                    handlerHolder.mainHandler = BackgroundExecutor.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        handlerHolder.mainHandler.post(r);
    }

    public void execute(Runnable r) {
        handlerHolder.execute(r);
    }
}
