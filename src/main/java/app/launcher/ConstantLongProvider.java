/*
 * Supplies the current value of a long flag, narrowed to an int, each time getValue is called.
 */
package app.launcher;

import java.util.List;

public final class ConstantLongProvider implements ValueSupplier {
    public static final ConstantLongProvider INSTANCE = new ConstantLongProvider();

    @Override
    public final Object getValue() {
        List list = CoroutineContextHolder.registry;
        ((MeasurementFlags) FlagsSupplierHolder.supplier.get()).getClass();
        // The int cast keeps only the low 32 bits, so flag values outside int range wrap.
        return (int) ((Long) MeasurementFlags.longFlag.readValue()).longValue();
    }
}
