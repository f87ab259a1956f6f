package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine dispatcher that runs its blocks on the thread of a Handler (the main thread's for
 * MainThreadHandler). A block that the handler refuses because its looper has quit cancels the
 * job it belongs to and still runs, on the IO dispatcher, so that the job can finish.
 */
public final class SafeHandler extends CoroutineDispatcher {
    public final Handler handler;

    public SafeHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return Looper.myLooper() != this.handler.getLooper();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        if (!this.handler.post(block)) {
            JobKt.cancel(context, new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
            Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SafeHandler && ((SafeHandler) other).handler == this.handler;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.handler);
    }

    @Override
    public final String toString() {
        return "SafeHandler(" + this.handler + ')';
    }
}
