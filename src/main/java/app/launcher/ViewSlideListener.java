package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * The end of the slide away of one of the coloured layers the first-start screen leaves with, by kind: 0 the
 * river layer, 1 the spring layer; the layer leaves the container.
 */
public final class ViewSlideListener implements Animation.AnimationListener {
    public final FirstStartDialog dialog;
    public final View view;
    public final int kind;

    public ViewSlideListener(FirstStartDialog dialog, View view, int kind) {
        this.dialog = dialog;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
            case 1:
                final ViewGroup container = this.dialog.parentContainer;
                final View layer = this.view;
                // not while the container draws the animation's last frame
                container.post(() -> container.removeView(layer));
                return;
            default:
                throw new IllegalArgumentException("No layer slide of kind " + this.kind);
        }
    }
}
