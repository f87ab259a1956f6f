/*
 * Shared instance that supplies the long flag from FlagsImpl as a boxed Integer.
 */
package app.launcher;

import java.util.List;

public final class IntValueSupplier implements BooleanSupplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object get() {
        List list = CoroutineContextHolder.entries;
        ((FlagsImpl) FlagsProvider.supplier.get()).getClass();
        // The cast to int keeps only the low 32 bits. For example, 4294967297L becomes 1.
        return Integer.valueOf((int) ((Long) FlagsImpl.longFlag.getValue()).longValue());
    }
}
