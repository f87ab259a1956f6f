package app.launcher;

import java.util.List;

/**
 * Shared supplier whose get returns the current value of LongValue.PRIMARY as a Long. A null value
 * there throws NullPointerException during unboxing.
 */
public final class LongSupplierSingleton implements BooleanSupplier {
    public static final LongSupplierSingleton INSTANCE = new LongSupplierSingleton();

    @Override
    public Object get() {
        final List entries = ConfigEntries.ALL;
        final LongValue value = (LongValue) ReviewManagerHolder.INSTANCE.get();
        final Long timeout = (Long) LongValue.PRIMARY.get();
        return timeout.longValue();
    }
}
