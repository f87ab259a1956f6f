package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's single for the settings store: the app's preferences, the remote
 * configuration and the opened launcher data, with its own monitor object to guard its writes.
 */
public final class ProvideSettingsStore extends LambdaBase implements Function2 {
    public static final ProvideSettingsStore INSTANCE = new ProvideSettingsStore();

    public ProvideSettingsStore() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new SettingsStore((SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null),
                (RemoteConfig) scope.get(null, ClassKeys.of(RemoteConfig.class), null),
                (LauncherData) scope.get(null, ClassKeys.of(LauncherData.class), null),
                new Object());
    }
}
