/*
 * A single shared, stateless action that, when invoked with a CompositionBuilder, adds one effect
 * to it and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.time.Duration;

public final class PulseAction extends LambdaBase implements SuspendFunction1 {
	public static final PulseAction INSTANCE = new PulseAction();

	public PulseAction() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		CompositionBuilder compositionBuilder = (CompositionBuilder) obj;
		Duration.Companion.getClass();
		// The argument must be a CompositionBuilder; any other type fails the cast.
		compositionBuilder.addEffect(0.2f, 6, 0);
		return Unit.INSTANCE;
	}
}
