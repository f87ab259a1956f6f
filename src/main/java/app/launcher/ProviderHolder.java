/*
 * A singleton whose get() forwards to one provider. That provider is built when the holder is
 * created, from a wrapped ProviderFactory passed through CacheWarmer.create.
 */
package app.launcher;

public final class ProviderHolder implements ProviderSource {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final ProviderSource provider;

    public ProviderHolder() {
        provider = CacheWarmer.create(new ProviderWrapper(new ProviderFactory()));
    }

    @Override
    public final Object get() {
        return (MarkerInterface2) provider.get();
    }
}
