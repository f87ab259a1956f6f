package app.launcher;

import java.util.List;

/** Supplies the registry's long value narrowed to an int. */
public final class LongToIntSupplier implements ValueSupplier {
    public static final LongToIntSupplier INSTANCE = new LongToIntSupplier();

    @Override
    public final Object get() {
        List list = CoroutineContextHolder.EMPTY_LIST;
        ((Registry) ProviderHolder.provider.get()).getClass();
        return (int) ((Long) Registry.VALUE.getValue()).longValue();
    }
}
