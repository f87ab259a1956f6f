package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's single for the display watcher (DisplayControllerImpl) that the home
 * screen is built with and listens to for the display's changes.
 */
public final class ProvideDisplayController extends LambdaBase implements Function2 {
    public static final ProvideDisplayController INSTANCE = new ProvideDisplayController();

    public ProvideDisplayController() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new DisplayControllerImpl((Context) scope.get(null, ClassKeys.of(Context.class), null));
    }
}
