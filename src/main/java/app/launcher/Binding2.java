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
        SuspendFunction1 callback = this.provider.descriptor.callback;
        if (callback != null) {
            callback.unregister(this.instance);
        }
        this.instance = null;
    }

    @Override
    public final Object resolveSynchronized(ObjectMap objectMap) {
        Binding2 binding3 = this;
        AppTaskWorker createBinding3 = new AppTaskWorker(binding3, 18, objectMap);
        synchronized (binding3) {
            createBinding3.compute();
        }
        Object obj = binding3.instance;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    protected Binding2() {
        super(null);
    }
}
