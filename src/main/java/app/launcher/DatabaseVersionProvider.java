/*
 * Supplies the long held by the LongValue singleton, narrowed to an int.
 */
package app.launcher;

import java.util.List;

public final class DatabaseVersionProvider implements BooleanSupplier {
    public static final DatabaseVersionProvider INSTANCE = new DatabaseVersionProvider();

    @Override
    public final Object get() {
        List list = CoroutineContextHolder.INSTANCE;
        LongValue longValue = (LongValue) ReviewManagerHolder.INSTANCE.getValue();
        longValue.getClass();
        // The int cast keeps only the low 32 bits, so values above Integer.MAX_VALUE wrap.
        return (int) ((Long) LongValue.INSTANCE.getValue()).longValue();
    }
}
