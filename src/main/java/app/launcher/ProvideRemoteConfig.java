package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

/** The definition of BindingsModule's single for the remote configuration: RemoteConfigImpl over the app's preferences (AppInitializer casts the RemoteConfig it gets to it). */
public final class ProvideRemoteConfig extends LambdaBase implements Function2 {
    public static final ProvideRemoteConfig INSTANCE = new ProvideRemoteConfig();

    public ProvideRemoteConfig() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new RemoteConfigImpl((SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null));
    }
}
