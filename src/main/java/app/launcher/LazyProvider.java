/*
 * Shared provider whose value comes from a ProviderImpl, wrapped in a CachingProvider and passed
 * through Checks.check.
 */
package app.launcher;

import javax.inject.Provider;

public final class LazyProvider implements Provider {
    public static final LazyProvider INSTANCE = new LazyProvider();

    public final Provider delegate;

    public LazyProvider() {
        ProviderImpl provider = new ProviderImpl();
        CachingProvider cachingProvider = new CachingProvider(provider);
        this.delegate = Checks.check(cachingProvider);
    }

    /**
     * getClass only forces the lookup, and it throws NullPointerException if the lookup yields
     * null.
     */
    public static void ensureInitialized() {
        ((ResolvedValue) INSTANCE.delegate.get()).getClass();
    }

    @Override
    public final Object get() {
        return (ResolvedValue) this.delegate.get();
    }
}
