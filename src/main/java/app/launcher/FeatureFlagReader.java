/*
 * Reads one feature flag as a boolean through a shared instance, but first requires the flag
 * provider to be present.
 */
package app.launcher;

import java.util.List;

public final class FeatureFlagReader implements BooleanSupplier {

    public static final FeatureFlagReader instance = new FeatureFlagReader();

    @Override
    public final Object get() {
        List list = FlagRegistry.entries;
        // Fails early if the provider is not available.
        ((FlagStore) (FlagSource) ProviderHolder.INSTANCE.provider.get()).getClass();
        // The value is cast to Boolean and returned boxed; a null flag value would throw when
        // unboxed.
        return ((Boolean) FlagStore.flag.getValue()).booleanValue();
    }
}
