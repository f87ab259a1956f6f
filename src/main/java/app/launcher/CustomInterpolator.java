package app.launcher;

import android.animation.TimeInterpolator;

/** The timing curve of a screen transition. */
public interface CustomInterpolator extends TimeInterpolator {
}
