/*
 * Shared stateless lambda that configures a CompositionBuilder by adding two effects in fixed
 * order, first (0.1f, 4, 0) then (0.33f, 1, 10), and returns Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class SpringConfigurer extends LambdaBase implements SuspendFunction1 {
    public static final SpringConfigurer INSTANCE = new SpringConfigurer();

    public SpringConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CompositionBuilder compositionBuilder = (CompositionBuilder) obj;
        compositionBuilder.addEffect(0.1f, 4, 0);
        compositionBuilder.addEffect(0.33f, 1, 10);
        return Unit.INSTANCE;
    }
}
