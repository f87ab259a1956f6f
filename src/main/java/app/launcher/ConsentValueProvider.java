/*
 * Supplies a cached service flag as a boolean through one shared instance, after fetching the flag
 * source from CoreToTlcFlags and casting it to CoreToTlcFlagsImpl.
 */
package app.launcher;

import java.util.List;

public final class ConsentValueProvider implements BooleanSupplier {
    public static final ConsentValueProvider INSTANCE;

    static {
        INSTANCE = new ConsentValueProvider();
    }

    @Override
    public final Object get() {
        List flags = FlagRegistry.FLAGS;
        ((CoreToTlcFlagsImpl) (CoreToTlcFlagsSource) CoreToTlcFlags.INSTANCE.supplier.get()).getClass();
        return ((Boolean) CoreToTlcFlagsImpl.cachedServiceFlag.getValue()).booleanValue();
    }
}
