/*
 * Exposes a singleton supplier whose get returns the shared flag state unboxed, after two reads
 * whose results go unused.
 */
package app.launcher;

import java.util.List;

public final class FlagSupplier implements BooleanSupplier {

    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        List _coroutines = CoroutineContextHolder.contexts;
        LazyProvider.Holder.INSTANCE.getEnabled();
        return ((Boolean) FlagValue.state.getValue()).booleanValue();
    }

}
