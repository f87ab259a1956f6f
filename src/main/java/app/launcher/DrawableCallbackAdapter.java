/*
 * Forwards Drawable callbacks in one of two ways, chosen by constructor: either to a
 * Drawable.Callback held in target, or to an AnimatedDrawable's own invalidate and schedule
 * methods.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackAdapter implements Drawable.Callback {
	public final int kind;
	/**
	 * Left null by the no-argument constructor, so kind 0 silently drops schedule and unschedule
	 * calls until a callback is assigned.
	 */
	public Object target;

	public DrawableCallbackAdapter() {
		this.kind = 0;
	}

	public DrawableCallbackAdapter(AnimatedDrawable animatedDrawable) {
		this.kind = 1;
		this.target = animatedDrawable;
	}

	@Override
	public final void invalidateDrawable(Drawable drawable) {
		switch (this.kind) {
			// Kind 0 ignores invalidation and forwards only scheduling.
			case 0:
				break;
			default:
				((AnimatedDrawable) this.target).invalidateSelf();
				break;
		}
	}

	@Override
	public final void scheduleDrawable(Drawable drawable, Runnable runnable, long time) {
		switch (this.kind) {
			case 0:
				// The null check allows target to be cleared later without breaking callers.
				Drawable.Callback callback = (Drawable.Callback) this.target;
				if (callback != null) {
					callback.scheduleDrawable(drawable, runnable, time);
					break;
				}
				break;
			default:
				((AnimatedDrawable) this.target).scheduleSelf(runnable, time);
				break;
		}
	}

	@Override
	public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
		switch (this.kind) {
			case 0:
				Drawable.Callback callback = (Drawable.Callback) this.target;
				if (callback != null) {
					callback.unscheduleDrawable(drawable, runnable);
					break;
				}
				break;
			default:
				((AnimatedDrawable) this.target).unscheduleSelf(runnable);
				break;
		}
	}
}
