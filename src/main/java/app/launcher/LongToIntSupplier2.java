package app.launcher;

import java.util.List;

/**
 * Shared supplier whose get returns LongValue.FALLBACK narrowed to an int. The cast keeps only the
 * low 32 bits, so 4294967297L yields 1.
 */
public final class LongToIntSupplier2 implements BooleanSupplier {
    public static final LongToIntSupplier2 INSTANCE = new LongToIntSupplier2();
    @Override
    public Object get() {
        final List entries = ConfigEntries.ALL;
        final LongValue value = (LongValue) ReviewManagerHolder.INSTANCE.get();
        final Long timeout = (Long) LongValue.FALLBACK.get();
        return (int) timeout.longValue();
    }
}
