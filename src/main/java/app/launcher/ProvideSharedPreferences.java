package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

/** The definition of BindingsModule's single for the app's settings preferences (the default shared preferences, <package>_preferences, that the settings screens write). */
public final class ProvideSharedPreferences extends LambdaBase implements Function2 {
    public static final ProvideSharedPreferences INSTANCE = new ProvideSharedPreferences();

    public ProvideSharedPreferences() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        Context context = (Context) scope.get(null, ClassKeys.of(Context.class), null);
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
