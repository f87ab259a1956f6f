/*
 * Zero-argument function whose invoke does nothing and returns Unit. INSTANCE is shared because
 * the function holds no state.
 */
package app.launcher;

import kotlin.Unit;

public final class UnitFunction extends LambdaBase implements CancellableJob {
    public static final UnitFunction INSTANCE = new UnitFunction();

    public UnitFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
