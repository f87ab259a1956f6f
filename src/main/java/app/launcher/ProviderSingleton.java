/*
 * Exposes one shared ValueProvider whose values come from a BaseFactory wrapped in a
 * WrappedFactory and passed through Providers.cached; get forwards to that provider.
 */
package app.launcher;

public final class ProviderSingleton implements ValueProvider
{
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();

    public final ValueProvider delegate;

    public ProviderSingleton()
    {
        BaseFactory creator = new BaseFactory();

        WrappedFactory wrapper = new WrappedFactory(creator);

        ValueProvider delegate;
        delegate = Providers.cached(wrapper);

        this.delegate = delegate;
    }

    @Override
    public final Object get()
    {
        // The cast throws ClassCastException if the delegate yields anything other than a
        // ProvidedService.
        return (ProvidedService) this.delegate.get();
    }
}
