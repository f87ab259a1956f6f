package app.launcher;

/** Hands out the measurement "core to tlc" flags ({@link CoreToTlcFlagsImpl}), made once, on first use. */
public final class CoreToTlcFlags {
    public static final CoreToTlcFlags INSTANCE = new CoreToTlcFlags();

    public final BooleanSupplier supplier;

    public CoreToTlcFlags() {
        MemoizedSupplier flags = new MemoizedSupplier(CoreToTlcFlagsImpl::new);
        this.supplier = flags::getValue;
    }
}
