package app.launcher;

import java.util.concurrent.Executor;

// Runs the blocks of coroutines on the threads it owns.
public abstract class DispatcherBase {

    // Runs the block on one of this dispatcher's threads.
    public abstract void dispatch(ContextElement contextElement, Runnable runnable);

    // Runs the block after the work already queued behind the current one.
    public void dispatchYield(ContextElement contextElement, Runnable runnable) {
        dispatch(contextElement, runnable);
    }

    public abstract Executor getExecutor();
}
