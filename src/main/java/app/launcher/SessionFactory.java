/*
 * Provides a two-argument factory that resolves a ScreenAction from the component scope and wraps
 * it in a new AudioState. The params argument is cast but not otherwise used.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SessionFactory extends Lambda implements Function2 {

    public static final SessionFactory INSTANCE = new SessionFactory();

    public SessionFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        ComponentScope $this$single = (ComponentScope) scope;
        ComponentParams it = (ComponentParams) params;
        return new AudioState((ScreenAction) $this$single.get(null, ClassKeys.of(ScreenAction.class), null));
    }
}
