/*
 * Stateless supplier that returns the current boolean value of FlagHolder's static flag, boxed as
 * the Object result; all callers share the single INSTANCE.
 */
package app.launcher;

import java.util.List;

public final class PreferenceFlagSupplier implements ValueSupplier {
    public static final PreferenceFlagSupplier INSTANCE = new PreferenceFlagSupplier();

    @Override
    public final Object get() {
        List entries = CoroutineContextHolder.entries;
        FlagHolder holder = (FlagHolder) AppState.settings.holder.fetch();

        boolean result = ((Boolean) FlagHolder.flag.getValue()).booleanValue();

        return result;
    }
}
