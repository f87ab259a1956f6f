/*
 * Shared Provider whose get forwards to a delegate built when the instance is created, by wrapping
 * a DefaultProvider in a CachingProvider and passing that to Checks.memoize.
 */
package app.launcher;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {

    public static final SingletonProvider instance = new SingletonProvider();
    public final Provider delegate = Checks.memoize(new CachingProvider(new DefaultProvider()));

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
