package app.launcher;

import android.graphics.RectF;

/**
 * Where a shared-element transition starts and ends, in the target's parent coordinates: the scaled
 * target's frame at the start, the part of the target visible at the start (the source's area), the
 * target's own frame at the end, and the scale the target starts at.
 */
public final class TransitionBounds {
    public final RectF startBounds;
    public final RectF startClip;
    public final RectF endClip;
    public final float startScale;

    public TransitionBounds(RectF startBounds, RectF startClip, RectF endClip, float startScale) {
        this.startBounds = startBounds;
        this.startClip = startClip;
        this.endClip = endClip;
        this.startScale = startScale;
    }
}
