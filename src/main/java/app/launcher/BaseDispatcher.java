/*
 * Routes dispatch requests onto one ExecutorScheduler built from the constructor arguments; plain
 * and yielding dispatch differ only in the boolean passed to enqueue, and that same scheduler is
 * what getExecutor hands out.
 */
package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class BaseDispatcher extends DispatcherBase {
    public final ExecutorScheduler scheduler;

    public BaseDispatcher(int i, int i2, long j, String str) {
        this.scheduler = new ExecutorScheduler(i, i2, j, str);
    }

    @Override
    public final void dispatch(ContextElement contextElement, Runnable runnable) {
        AtomicLongFieldUpdater atomicLongFieldUpdater = ExecutorScheduler.updater;
        // The context element is ignored; every task goes to the scheduler with the shared default
        // handler.
        this.scheduler.enqueue(runnable, DispatcherHolder.defaultHandler, false);
    }

    @Override
    public final void dispatchYield(ContextElement contextElement, Runnable runnable) {
        AtomicLongFieldUpdater atomicLongFieldUpdater = ExecutorScheduler.updater;
        this.scheduler.enqueue(runnable, DispatcherHolder.defaultHandler, true);
    }

    @Override
    public final Executor getExecutor() {
        return this.scheduler;
    }
}
