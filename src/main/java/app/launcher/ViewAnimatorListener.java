/*
 * Animator listener whose behaviour depends on kind. Kind 0 forwards start, end and cancel to a
 * ViewPropertyAnimatorListener for the target view. Kind 1 acts only on end, completing an insets
 * animation and dispatching it on the target view. Kind 2, built by the ImageView constructor,
 * hides the view and runs a cancellable job on end or cancel, and on end also restores its
 * position and scale.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.core.view.ViewPropertyAnimatorListener;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object owner;

    /**
     * Arguments are stored crosswise: the first goes to owner and the third to target, so for
     * kinds 0 and 1 the View must be passed third.
     */
    public ViewAnimatorListener(Object target, Object data, Object owner, int kind) {
        this.kind = kind;
        this.owner = target;
        this.data = data;
        this.target = owner;
    }

    public ViewAnimatorListener(ImageView view, RectF initialBounds, CancellableJob cancellableJob) {
        this.kind = 2;
        this.target = view;
        this.data = initialBounds;
        this.owner = cancellableJob;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                ((ViewPropertyAnimatorListener) this.data).onAnimationStart((View) this.target);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        View view;
        switch (kind) {
            case 0:
                ((ViewPropertyAnimatorListener) this.data).onAnimationEnd((View) this.target);
                break;
            case 1:
                InsetsAnimationCompat animController = (InsetsAnimationCompat) this.data;
                // Fraction 1.0 is set before dispatch, so the dispatched insets animation reports
                // itself as finished.
                animController.impl.setFraction(1.0f);
                InsetsUtil.dispatch((View) this.target, animController);
                break;
            default:
                view = (View) this.target;
                view.setVisibility(View.INVISIBLE);
                // On end the view is put back at the start bounds' top-left corner with scale 1,
                // so it is left hidden at its original place and size.
                RectF startBounds = (RectF) this.data;
                view.setX(startBounds.left);
                view.setY(startBounds.top);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                ((CancellableJob) owner).invoke();
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                ((ViewPropertyAnimatorListener) this.data).onAnimationCancel((View) this.target);
                break;
            // Cancel for kind 2 hides the view and runs the job but, unlike end, leaves position
            // and scale as they are; kind 1 falls to the default case.
            case 2:
                View view = (View) this.target;
                view.setVisibility(View.INVISIBLE);
                view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                ((CancellableJob) owner).invoke();
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }
}
