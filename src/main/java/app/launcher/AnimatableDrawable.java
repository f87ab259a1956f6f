package app.launcher;

import android.graphics.drawable.Animatable;

/** A drawable animation that is started and stopped through Animatable. */
public interface AnimatableDrawable extends Animatable {
}
