package app.launcher;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that runs an animation of its own. Its frames are redrawn and scheduled through
 * {@link #invalidateSelf()}, {@link #scheduleSelf(Runnable, long)} and
 * {@link #unscheduleSelf(Runnable)}, which a {@link DrawableCallbackAdapter} forwards to from the
 * drawables it is made of.
 */
public abstract class AnimatedDrawable extends Drawable implements Animatable {
}
