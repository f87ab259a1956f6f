package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

/** The container's definition of FeatureFlags2 (the app-categorization consent), over the app's preferences. */
public final class ProvideFeatureFlags2 extends LambdaBase implements Function2 {

    public static final ProvideFeatureFlags2 INSTANCE = new ProvideFeatureFlags2();

    public ProvideFeatureFlags2() {
        super(2);
    }

    @Override
    public final Object invoke(Object component, Object params) {
        ComponentScope scope = (ComponentScope) component;
        return new FeatureFlags2((SharedPreferences) scope.get(null, ServiceKey.of(SharedPreferences.class), null));
    }
}
