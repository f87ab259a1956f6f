package app.launcher;

import android.view.View;
import android.view.animation.Animation;

/**
 * The end of the first-start screen's slide away, by kind: 0 its content, 1 its background; the view that
 * slid away leaves the container.
 */
public final class SlideEndListener implements Animation.AnimationListener {
    public final FirstStartDialog dialog;
    public final int kind;

    public SlideEndListener(FirstStartDialog dialog, int kind) {
        this.dialog = dialog;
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
        final View view;
        switch (this.kind) {
            case 0:
                view = this.dialog.rootView;
                break;
            case 1:
                view = this.dialog.backgroundView;
                break;
            default:
                throw new IllegalArgumentException("No slide end of kind " + this.kind);
        }
        // not while the container draws the animation's last frame
        final android.view.ViewGroup container = this.dialog.parentContainer;
        container.post(() -> container.removeView(view));
    }
}
