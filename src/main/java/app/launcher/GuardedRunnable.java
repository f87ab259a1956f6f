/*
 * Runs a wrapped task and reports any Exception to the CacheStore2 handler, with mode choosing
 * what follows. Mode 0 rethrows after reporting. Mode 1, after a successful run, also moves the
 * store's InitState from null to the pending marker. Any other mode reports the exception and
 * swallows it.
 */
package app.launcher;

public final class GuardedRunnable implements Runnable {
    public final int mode;
    public final CacheStore2 handler;
    public final Runnable task;

    public GuardedRunnable(Runnable runnable, CacheStore2 cacheStore, int mode) {
        this.mode = mode;
        this.task = runnable;
        this.handler = cacheStore;
    }

    @Override
    public final void run() {
        int i = this.mode;
        CacheStore2 cacheStore = this.handler;
        Runnable runnable = this.task;
        switch (i) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    cacheStore.handleException(e);
                    throw e;
                }
            case 1:
                try {
                    runnable.run();
                    InitState initState = (InitState) cacheStore.state;
                    int initFlag = InitState.initFlag;
                    initState.getClass();
                    Object pending = ScopeHolder2.pending;
                    // The compareAndSet only succeeds while the state is still null, so onDone
                    // runs at most once per InitState, however many tasks finish.
                    if (ScopeHolder2.stateUpdater.compareAndSet(initState, null, pending)) {
                        ScopeHolder2.onDone(initState);
                    }
                } catch (Exception e) {
                    cacheStore.handleException(e);
                }
                return;
            default:
                try {
                    runnable.run();
                } catch (Exception e) {
                    cacheStore.handleException(e);
                }
                return;
        }
    }
}
