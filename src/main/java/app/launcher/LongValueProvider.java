/*
 * Single shared supplier whose getValue reads the contexts list and the ValueStore holder, then
 * returns LongHolder.source's current Long.
 */
package app.launcher;

import java.util.List;

public final class LongValueProvider implements ValueSupplier {
    public static final LongValueProvider INSTANCE = new LongValueProvider();

    @Override
    public final Object getValue() {
        List contexts = CoroutineContextHolder.contexts;
        ValueStore.holder.getValue();
        return ((Long) LongHolder.source.get()).longValue();
    }
}
