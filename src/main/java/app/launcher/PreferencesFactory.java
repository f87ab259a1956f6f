/*
 * A single shared two-argument function that builds a SettingsHolder from a ComponentScope. It
 * resolves SharedPreferences, Context and AccountRepository by their class keys and passes them in
 * that order. The ComponentParams argument is cast but not otherwise used.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

public final class PreferencesFactory extends LambdaBase implements Function2 {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    public PreferencesFactory() {
        // Arity 2 matches the two arguments that invoke takes as a Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope scope = (ComponentScope) obj;
        ComponentParams componentParams = (ComponentParams) obj2;
        return new SettingsHolder((SharedPreferences) scope.resolve(null, ServiceKey.keyOf(SharedPreferences.class), null), (Context) scope.resolve(null, ServiceKey.keyOf(Context.class), null), (AccountRepository) scope.resolve(null, ServiceKey.keyOf(AccountRepository.class), null));
    }
}
