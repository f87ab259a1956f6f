package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * The edge effect that RubberBandEdgeFactory gives a list inside a {@link RubberBandLayout}: instead of
 * the platform's glow it moves the layout's content (a pull stretches it, a release springs it back, a
 * fling that hits the edge bounces it). {@code direction} is +1 for the list's start edge, -1 for its end.
 */
public final class RubberBandEdgeEffect extends EdgeEffect {
    public final RubberBandLayout layout;
    public final float direction;

    public RubberBandEdgeEffect(RubberBandLayout layout, Context context, float direction) {
        super(context);
        this.layout = layout;
        this.direction = direction;
    }

    @Override
    public void onPull(float deltaDistance) {
        this.layout.pull(deltaDistance, this.direction);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        this.layout.pull(deltaDistance, this.direction);
    }

    @Override
    public void onRelease() {
        this.layout.release();
    }

    @Override
    public void onAbsorb(int velocity) {
        this.layout.absorb(velocity, this.direction);
    }

    /** The layout moves the content itself: nothing is drawn over the list. */
    @Override
    public boolean draw(Canvas canvas) {
        return false;
    }

    @Override
    public boolean isFinished() {
        return !this.layout.isStretched();
    }
}
