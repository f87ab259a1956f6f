package app.launcher;

import javax.inject.Provider;

/**
 * A provider that asks its source once and keeps the value (Dagger's DoubleCheck): both a Provider
 * and a ServiceProvider (lazy value). The first get() asks the source under a lock; later calls hand
 * the kept value without locking.
 */
public final class ExecutorProvider implements Provider, ServiceProvider {
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider provider;
    private volatile Object instance = UNINITIALIZED;

    private ExecutorProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    this.instance = result;
                    // The source is not needed any more
                    this.provider = null;
                }
            }
        }
        return result;
    }

    /** A provider over the source that asks it only once (the source itself when it already does). */
    public static Provider provider(Provider source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        if (source instanceof ExecutorProvider) {
            return source;
        }
        return new ExecutorProvider(source);
    }

    /** A lazy value over the source (the source itself when it already is one). */
    public static ServiceProvider provide(Provider source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        if (source instanceof ServiceProvider) {
            return (ServiceProvider) source;
        }
        return new ExecutorProvider(source);
    }

    /** The same as provide(source). */
    public static ServiceProvider get(Provider source) {
        return provide(source);
    }

    /** The same as provide(source). */
    public static ServiceProvider asServiceProvider(Provider source) {
        return provide(source);
    }
}
