/*
 * Shared provider for FlagMarker values: the constructor wraps a new FlagMarkerImpl in a
 * ServiceWrapper and passes that to CacheWarmer.create to build the delegate. get then returns
 * whatever the delegate yields, cast to FlagMarker.
 */
package app.launcher;

public final class FlagMarkerSupplier implements Provider2 {
    public static final FlagMarkerSupplier instance = new FlagMarkerSupplier();

    public final Provider2 delegate;

    public FlagMarkerSupplier() {
        FlagMarkerImpl instance = new FlagMarkerImpl();
        ServiceWrapper serviceWrapper = new ServiceWrapper(instance);
        this.delegate = CacheWarmer.create(serviceWrapper);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the delegate yields something other than a
        // FlagMarker.
        return (FlagMarker) this.delegate.get();
    }
}
