/*
 * A shared one-argument Kotlin function that casts its argument to CompositionBuilder, adds an
 * effect with 0.2f, 5 and 0, and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpringConfigAction extends Lambda implements Function1 {
    public static final SpringConfigAction INSTANCE = new SpringConfigAction();

    public SpringConfigAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument of another type fails here with a ClassCastException.
        CompositionBuilder presentBuilder = (CompositionBuilder) p1;
        SharedDefaults.Companion.getClass();
        presentBuilder.addEffect(0.2f, 5, 0);
        return Unit.INSTANCE;
    }
}
