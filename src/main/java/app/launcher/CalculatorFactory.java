/*
 * Builds the calculator for a service scope by taking a Context from the scope and wrapping it in
 * an ExpressionCalculator. If that throws, the exception is logged and a NullStringMapper is
 * returned instead, so invoke returns an object on both paths.
 */
package app.launcher;

import android.content.Context;

public final class CalculatorFactory extends LambdaBase implements SuspendFunction22 {
    public static final CalculatorFactory INSTANCE = new CalculatorFactory();

    public CalculatorFactory() {
        // The 2 passed to the base matches the two arguments invoke takes: the scope and the
        // factory params.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object of;
        Object calculator;
        ServiceScope serviceScope = (ServiceScope) obj;
        ComponentParams factoryParams = (ComponentParams) obj2;
        try {
            of = ClassKeys.of(Context.class);
            calculator = new ExpressionCalculator((Context) serviceScope.get(null, of, null));
        } catch (Exception e) {
            AnalyticsLogger.logException(e, "Failed to initialize calculator");
            calculator = new NullStringMapper();
        }
        return calculator;
    }
}
