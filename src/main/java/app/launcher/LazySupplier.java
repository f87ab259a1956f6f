/*
 * Holds a ValueProvider and a chain of ReadyHandlers, and uses the shared LOCK sentinel as the
 * delegate to mean a value is not ready yet. addListener calls a handler at once with any
 * non-sentinel delegate, and otherwise chains it onto listeners under the object's lock. get
 * forwards to whichever delegate is current.
 */
package app.launcher;

public final class LazySupplier implements ValueProvider, DeferredValue {
    public static final HandlerLambda POOL_20 = new HandlerLambda(20);
    public static final ProviderLambda LOCK = new ProviderLambda(1);
    /**
     * Volatile, so the fast path in addListener sees the latest delegate without taking the lock.
     */
    public volatile ValueProvider delegate;
    public ReadyHandler listeners;

    public LazySupplier(HandlerLambda handler, ValueProvider h0) {
        this.listeners = handler;
        this.delegate = h0;
    }

    public final void addListener(ReadyHandler handler) {
        ValueProvider h0 = this.delegate;
        ProviderLambda sentinel = LOCK;
        if (h0 != sentinel) {
            handler.onReady(h0);
            return;
        }
        // While the delegate is still the sentinel, the handler is chained to the pending ones.
        synchronized (this) {
            // Read again under the lock because the delegate may have changed since the unlocked
            // check.
            h0 = this.delegate;
            if (h0 == sentinel) {
                this.listeners = new CombinedHandler(this.listeners, 3, handler);
                h0 = null;
            }
        }
        // The handler is called outside the synchronized block, so its work never runs while the
        // lock is held.
        if (h0 != null) {
            handler.onReady(h0);
        }
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
