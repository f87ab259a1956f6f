package app.launcher;

/**
 * A {@link Provider2} that hands out the one instance it was made with, every time; the memoizing
 * providers (CacheWarmer.create) wrap it.
 */
public final class ServiceWrapper implements Provider2 {
    public final Object instance;

    public ServiceWrapper(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
