/*
 * Supplies the current timestamp held in LongValue's holder as a boxed long.
 */
package app.launcher;

import java.util.List;

public final class TimestampProvider implements BooleanSupplier {
    public static final TimestampProvider INSTANCE = new TimestampProvider();

    @Override
    public final Object get() {
        List list = CoroutineContextHolder.items;
        ((LongValue) LongValueHolder.instance.get()).getClass();
        return ((Long) LongValue.currentTimeStampHolder.get()).longValue();
    }
}
