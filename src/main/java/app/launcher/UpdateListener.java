/*
 * Forwards ValueAnimator updates to a TiltController, with index choosing what happens. Index 0
 * reads the animated value as an angle in radians, places animatedX and animatedY on a circle of
 * radius extraOffset times 10, and calls updateRotation. Any other index stores the value as
 * extraOffset, which scales later angle updates.
 */
package app.launcher;

import android.animation.ValueAnimator;

public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final int index;
	public final TiltController target;

	public UpdateListener(TiltController target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator it) {
		TiltController controller = this.target;
		switch (index) {
			case 0: {
				// Moves the offset along a circle scaled by the current extra offset.
				double angle = ((Float) it.getAnimatedValue()).floatValue();
				// Example: an angle of 0 with extraOffset 1 gives x 0 and y 10.
				controller.animatedX = (float) Math.sin(angle) * controller.extraOffset * 10.0f;
				controller.animatedY = (float) Math.cos(angle) * controller.extraOffset * 10.0f;
				controller.updateRotation();
				return;
			}
			default:
				Object value = it.getAnimatedValue();
				controller.extraOffset = ((Float) value).floatValue();
				return;
		}
	}
}
