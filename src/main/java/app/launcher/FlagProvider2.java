/*
 * Shared singleton supplier that reads the boolean in SettingsStoreImpl.FLAG and returns it boxed.
 */
package app.launcher;

import java.util.List;

public final class FlagProvider2 implements FlagSupplier {
    public static final FlagProvider2 INSTANCE = new FlagProvider2();

    @Override
    public final Object getFlag() {
        List list = FeatureFlags.ALL;
        ((SettingsStoreImpl) (SettingsStore) Dependencies.Providers.INSTANCE.getFlag()).getClass();
        // Unboxing throws NullPointerException if FLAG holds null.
        return ((Boolean) SettingsStoreImpl.FLAG.getValue()).booleanValue();
    }
}
