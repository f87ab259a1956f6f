package app.launcher;

import java.util.concurrent.locks.LockSupport;

public final class ThreadWaker extends BaseCoroutine {

    public final Thread waitingThread;
    public final SignalListener signal;

    public ThreadWaker(ContextElement contextElement, Thread waitingThread, SignalListener signal) {
        super(contextElement, true);
        this.waitingThread = waitingThread;
        this.signal = signal;
    }

    @Override
    public final void resume(Object v) {
        Thread currentThread = Thread.currentThread();
        if (!RuntimeUtils.isSameThread(currentThread, waitingThread)) {
            LockSupport.unpark(waitingThread);
        }
    }
}
