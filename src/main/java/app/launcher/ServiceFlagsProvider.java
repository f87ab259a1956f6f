package app.launcher;

/** Hands out the measurement service flags ({@link ServiceFlagsImpl}), made once, on first use. */
public final class ServiceFlagsProvider {
    public static final ServiceFlagsProvider instance = new ServiceFlagsProvider();

    public final BooleanSupplier supplier;

    public ServiceFlagsProvider() {
        MemoizedSupplier flags = new MemoizedSupplier(ServiceFlagsImpl::new);
        this.supplier = flags::getValue;
    }
}
