/*
 * Single shared lambda that receives a CompositionBuilder, adds one effect with the fixed
 * parameters 0.3, 7 and 180, and returns Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class WidgetConfigurator extends LambdaBase implements SuspendFunction1 {
    public static final WidgetConfigurator INSTANCE = new WidgetConfigurator();

    public WidgetConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CompositionBuilder compositionBuilder = (CompositionBuilder) obj;
        SharedDefaults.Companion.getClass();
        compositionBuilder.addEffect(0.3f, 7, 180);
        return Unit.INSTANCE;
    }
}
