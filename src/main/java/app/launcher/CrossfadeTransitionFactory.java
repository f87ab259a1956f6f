package app.launcher;

import coil.target.GenericViewTarget;

/**
 * Creates a fading transition for loaded results and a direct one otherwise.
 */
public final class CrossfadeTransitionFactory implements ImageTransitionFactory {
	public final int durationMillis;
	public final boolean fadeStart;

	public CrossfadeTransitionFactory(int durationMillis) {
		this.durationMillis = durationMillis;
		fadeStart = false;
		if (!(durationMillis > 0)) {
			throw new IllegalArgumentException("durationMillis must be > 0.");
		}
	}

	@Override
	public final ImageTransition create(GenericViewTarget target, SuspendResult result) {
		if (!(result instanceof LoadedResult)) {
			return new DirectTransition(target, result);
		}
		// results from data source 1 are shown without fading
		if (((LoadedResult) result).dataSource == 1) {
			return new DirectTransition(target, result);
		}
		return new FadeTransition(target, result, durationMillis, fadeStart);
	}


	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CrossfadeTransitionFactory)) return false;
		CrossfadeTransitionFactory that = (CrossfadeTransitionFactory) other;
		return durationMillis == that.durationMillis && fadeStart == that.fadeStart;
	}


	@Override
	public final int hashCode() {
		int result = durationMillis;
		result = 31 * result + (fadeStart ? 1231 : 1237);
		return result;
	}
}
