/*
 * Supplies a boolean read from a shared static flag, boxed as an Object, through one shared
 * instance.
 */
package app.launcher;

import java.util.List;

public final class ConnectivityChecker2 implements BooleanSupplier {
    public static final ConnectivityChecker2 INSTANCE = new ConnectivityChecker2();

    @Override
    public final Object get() {
        List list = CoroutineContextHolder.items;
        ((FlagHolder) ((Tagged2) ServiceLocator.instance.provider.getValue())).getClass();
        // The stored value is cast to Boolean and unboxed, so a non-Boolean value throws
        // ClassCastException and a null throws NullPointerException.
        return ((Boolean) FlagHolder.flag.read()).booleanValue();
    }
}
