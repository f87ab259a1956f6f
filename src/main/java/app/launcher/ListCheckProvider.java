/*
 * Shared singleton supplier that answers whether a list-related flag is enabled.
 */
package app.launcher;

import java.util.List;

public final class ListCheckProvider implements BooleanSupplier {
    public static final ListCheckProvider INSTANCE = new ListCheckProvider();

    @Override
    public final Object get() {
        List list = CoroutineContextHolder.entries;
        ListFlagsImpl flags = (ListFlagsImpl) ListFlagsProvider.instance.get();
        // This call only forces a NullPointerException if the provider yields null; the answer
        // itself comes from the static flag.
        flags.getClass();
        return ((Boolean) ListFlagsImpl.enabledFlag.getValue()).booleanValue();
    }
}
