package app.launcher;

import kotlin.Unit;

public final class PulseAction extends LambdaBase implements ActionCallback {
	public static final PulseAction INSTANCE = new PulseAction();

	public PulseAction() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		CompositionBuilder compositionBuilder = (CompositionBuilder) obj;
		AnimationConfig.Companion.getClass();
		compositionBuilder.addEffect(0.2f, 6, 0);
		return Unit.INSTANCE;
	}
}
