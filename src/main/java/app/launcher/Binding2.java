/*
 * Caches one resolved object per binding. resolveSynchronized builds it once under this object's
 * lock through the inherited resolve, and later resolve calls return the cached object without
 * locking. reset runs the provider's close callback and then clears the cache, so the next call
 * builds a fresh object.
 */
package app.launcher;

public final class Binding2 extends ScopedProvider {

    public Object instance;

    @Override
    public final Object resolve(ObjectMap context) {
        Object instance = this.instance;
        if (instance != null) {
            if (instance != null) {
                return instance;
            }
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return super.resolve(context);
    }

    @Override
    public final void reset() {
        ActionCallback callback = this.provider.collector.onClose;
        if (callback != null) {
            callback.onAction();
        }
        this.instance = null;
    }

    @Override
    public final Object resolveSynchronized(ObjectMap objectMap) {
        Binding2 binding3 = this;
        synchronized (binding3) {
            // Checking inside the lock means threads that race here create only one instance. The
            // resolve call falls through to the parent because instance is still null.
            if (binding3.instance == null) {
                binding3.instance = binding3.resolve(objectMap);
            }
        }
        Object obj = binding3.instance;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    public Binding2(Binding binding) {
        super(binding);
    }
}
