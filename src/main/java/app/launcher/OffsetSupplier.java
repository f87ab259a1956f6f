/*
 * Returns the TimeSource offset narrowed from long to int, after getClass confirms the stored
 * TimeSource is non-null; values outside the int range wrap.
 */
package app.launcher;

import java.util.List;

public final class OffsetSupplier implements BooleanSupplier {
    public static final OffsetSupplier INSTANCE = new OffsetSupplier();

    @Override // app.launcher.BooleanSupplier
    public final Object get() {
        List list = CoroutineContextHolder.contexts;
        ((TimeSource) StateHolder.value.get()).getClass();
        return (int) ((Long) TimeSource.offset.getValue()).longValue();
    }
}
