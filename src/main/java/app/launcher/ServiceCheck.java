/*
 * Shared singleton supplier that answers whether a service-related flag is enabled.
 */
package app.launcher;

public final class ServiceCheck implements BooleanSupplier {
    public static final ServiceCheck INSTANCE = new ServiceCheck();

    @Override
    public final Object get() {
        // The cast and getClass check only guard the provider's value; the answer comes from the
        // static flag.
        ServiceFlagsImpl flags = (ServiceFlagsImpl) (ServiceFlags) ServiceFlagsProvider.instance.supplier.get();
        flags.getClass();
        return ((Boolean) ServiceFlagsImpl.enabledFlag.getValue()).booleanValue();
    }
}
