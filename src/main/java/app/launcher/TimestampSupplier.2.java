/*
 * Shared singleton ValueSupplier whose get() fetches the primitive stack as a TimestampValue,
 * null-checks it with getClass(), and returns the static timestamp's milliseconds as a boxed long.
 */
package app.launcher;

import java.util.List;

public final class TimestampSupplier implements ValueSupplier {
    public static final TimestampSupplier INSTANCE = new TimestampSupplier();

    @Override
    public final Object get() {
        List list = ScopeHolder.value;
        TimestampValue ts = (TimestampValue)CompletableExtension.impl.getImmutablePrimitiveStack();
        ts.getClass();
        return ((Long) TimestampValue.timestamp.getMillis()).longValue();
    }
}
