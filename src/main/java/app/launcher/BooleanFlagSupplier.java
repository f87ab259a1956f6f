package app.launcher;

import java.util.List;

public final class BooleanFlagSupplier implements FlagSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object supply() {
        List list = CoroutineContextHolder.entries;
        // The flags instance is resolved, while the flag itself is read statically.
        AttributionFlags flags = (AttributionFlags) (FeatureFlags) ServiceLocator.INSTANCE.registry.get();
        return ((Boolean) AttributionFlags.serviceEnabledFlag.getValue()).booleanValue();
    }
}
