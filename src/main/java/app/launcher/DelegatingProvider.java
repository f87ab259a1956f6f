/*
 * Singleton provider whose delegate is built once, in the constructor, by passing a ServiceWrapper
 * around a new Marker13Impl to CacheWarmer.create; get forwards to that delegate and casts the
 * result to Marker13.
 */
package app.launcher;

public final class DelegatingProvider implements Provider2 {
    public static final DelegatingProvider INSTANCE = new DelegatingProvider();
    public final Provider2 delegate;

    public DelegatingProvider() {
        Marker13Impl serviceProvider = new Marker13Impl();
        this.delegate = CacheWarmer.create(new ServiceWrapper(serviceProvider));
    }

    @Override
    public final Object get() {
        return (Marker13) this.delegate.get();
    }
}
