package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's single for the app's wall clock (ClockSource of the current time, the
 * TimeProvider the most used apps compare usage times with), under ClockSource and ProfileSource.
 */
public final class ProvideClockSource extends LambdaBase implements Function2 {
    public static final ProvideClockSource INSTANCE = new ProvideClockSource();

    public ProvideClockSource() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return new ClockSource(1);
    }
}
