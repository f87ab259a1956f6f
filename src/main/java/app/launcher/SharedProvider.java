/*
 * A process-wide Provider2 that wraps a ServiceSource in ServiceWrapper and then CacheWarmer once.
 * Every get call delegates to that result and casts the value to ResultValue.
 */
package app.launcher;

public final class SharedProvider implements Provider2 {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final Provider2 delegate;

    public SharedProvider() {
        ServiceSource serviceSource = new ServiceSource();
        ServiceWrapper factory = new ServiceWrapper(serviceSource);
        this.delegate = CacheWarmer.create(factory);
    }

    @Override
    public final java.lang.Object get() {
        return (ResultValue) this.delegate.get();
    }
}
