package app.launcher;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * The definition that hands the container the app's Context: variant 0 binds it as the Application
 * (the context must be one), variant 1 as a plain Context. The scope and parameters are not needed.
 */
public final class ContextProvider implements Function2<Object, Object, Object> {
    public final Context context;
    public final int variant;

    public ContextProvider(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.variant) {
            case 0:
                return (Application) this.context;
            default:
                return this.context;
        }
    }
}
