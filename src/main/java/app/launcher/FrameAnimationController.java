/*
 * Plays an AnimationDrawable's frames in one direction with an ObjectAnimator that reads its
 * duration and timing curve from a FrameInterpolator built for the same drawable and direction;
 * start2, reverse and stop2 control it.
 */
package app.launcher;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimationController extends ProtoEnumUtils {
	public final boolean reversed;
	public final ObjectAnimator animator;

	public FrameAnimationController(AnimationDrawable drawable, boolean startAtBeginning, boolean reverse) {
		super(0);
		int lastFrame = drawable.getNumberOfFrames() - 1;
		// With 5 frames lastFrame is 4: passing true animates 4 to 0, passing false animates 0 to
		// 4.
		int startFrame = startAtBeginning ? lastFrame : 0;
		int endFrame = startAtBeginning ? 0 : lastFrame;
		FrameInterpolator frameInterpolator = new FrameInterpolator(drawable, startAtBeginning);
		// The property is set by name, so the drawable steps through frames as the animated
		// integer changes.
		ObjectAnimator objectAnimator =
				ObjectAnimator.ofInt(drawable, "currentIndex", new int[]{startFrame, endFrame}
		);
		AnimatorHelper.setAutoCancel(objectAnimator, true);
		objectAnimator.setDuration(frameInterpolator.duration);
		objectAnimator.setInterpolator(frameInterpolator);
		// The reverse flag is only stored and reported by isReversed; it does not change which way
		// the animator runs.
		this.reversed = reverse;
		this.animator = objectAnimator;
	}

	@Override
	public final void start2() {
		this.animator.start();
	}

	public final void reverse() {
		this.animator.reverse();
	}

	@Override
	public final void stop2() {
		// Cancelling leaves the drawable on whatever frame it had reached.
		this.animator.cancel();
	}

	public final boolean isReversed() {
		return this.reversed;
	}
}
