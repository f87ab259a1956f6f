package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's single for the launcher model's change clock: one Clock for the app,
 * which the model's update tasks stamp when they change the apps.
 */
public final class ProvideClock extends LambdaBase implements Function2 {
    public static final ProvideClock INSTANCE = new ProvideClock();

    public ProvideClock() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return new Clock();
    }
}
