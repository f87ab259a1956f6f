/*
 * Stateless one-argument lambda that adds an effect with arguments 0.25f, 2 and 0 to the
 * CompositionBuilder it receives, so the shared INSTANCE can be reused.
 */
package app.launcher;

import kotlin.Unit;

public final class PanelScaleLambda extends LambdaBase implements SuspendFunction1 {
    public static final PanelScaleLambda INSTANCE = new PanelScaleLambda();

    public PanelScaleLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CompositionBuilder builder = (CompositionBuilder) obj;
        builder.addEffect(0.25f, 2, 0);
        return Unit.INSTANCE;
    }
}
