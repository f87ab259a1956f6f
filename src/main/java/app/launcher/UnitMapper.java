/*
 * One-argument function whose invoke casts its argument to Event and always returns Unit.INSTANCE;
 * a non-Event argument throws ClassCastException.
 */
package app.launcher;

import kotlin.Unit;

public final class UnitMapper extends LambdaBase implements SuspendFunction1 {

    public UnitMapper(float f, float f4, float f5, float f6) {
        super(1);
    }

    @Override
    public final Object invoke(Object fake) {
        Event $receiver = (Event) fake;
        return Unit.INSTANCE;
    }
}
