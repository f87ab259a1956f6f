/*
 * Shared ValueProvider whose get returns Settings.textSetting's current value as a String, after
 * reading SettingsDefaults.values and SettingsHolder.settings.
 */
package app.launcher;

import java.util.List;

public final class TextSettingSupplier implements ValueProvider {
    public static final TextSettingSupplier INSTANCE = new TextSettingSupplier();

    @Override
    public final Object get() {
        List list = SettingsDefaults.values;
        SettingsHolder.settings.get();
        return (String) Settings.textSetting.getValue();
    }
}
