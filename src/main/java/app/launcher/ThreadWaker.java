/*
 * Coroutine that wakes the thread waiting on it. When the coroutine completes on any other thread,
 * it unparks the stored thread.
 */
package app.launcher;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;

public final class ThreadWaker extends AbstractCoroutine {

    public final Thread waitingThread;
    public final SignalListener signal;

    public ThreadWaker(CoroutineContext contextElement, Thread waitingThread, SignalListener signal) {
        super(contextElement, true, true);
        this.waitingThread = waitingThread;
        this.signal = signal;
    }

    @Override
    public final void afterCompletion(Object v) {
        Thread currentThread = Thread.currentThread();
        // If completion runs on the waiting thread itself, that thread is not parked, so no unpark
        // is needed.
        if (!Intrinsics.areEqual(currentThread, waitingThread)) {
            LockSupport.unpark(waitingThread);
        }
    }
}
