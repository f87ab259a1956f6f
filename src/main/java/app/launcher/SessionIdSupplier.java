/*
 * Singleton that returns the current value of Task.counter, narrowed from long to int and boxed as
 * an Integer.
 */
package app.launcher;

import java.util.List;

public final class SessionIdSupplier implements ValueProvider {
    public static final SessionIdSupplier Instance = new SessionIdSupplier();

    @Override
    public final Object invoke() {
        List list = CoroutineContextHolder.contexts;
        ((Task) Holder.instance.get()).getClass();
        // The cast to int keeps only the low 32 bits, so counts above Integer.MAX_VALUE wrap
        // around.
        return Integer.valueOf((int) ((Long) Task.counter.value()).longValue());
    }
}
