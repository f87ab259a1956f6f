package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/** The definition of BindingsModule's single for the system's PackageManager, from the app's context. */
public final class ProvidePackageManager extends LambdaBase implements Function2 {
    public static final ProvidePackageManager INSTANCE = new ProvidePackageManager();

    public ProvidePackageManager() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return ((Context) scope.get(null, ClassKeys.of(Context.class), null)).getPackageManager();
    }
}
