/*
 * Provider singleton whose delegate is built once, by wrapping a ValueInitializer around a
 * ValueFactory; get casts each delegate result to WarmedValue.
 */
package app.launcher;

import javax.inject.Provider;

public final class LazyInstance implements Provider {
    public static final LazyInstance INSTANCE = new LazyInstance();
    public final Provider delegate;

    public LazyInstance() {
        this.delegate = Checks.wrap(new ValueInitializer(new ValueFactory()));
    }

    @Override
    public final Object get() {
        return (WarmedValue) this.delegate.get();
    }
}
