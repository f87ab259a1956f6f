/*
 * Completes a waiting result with Unit when an Android animation ends, so a task suspended on the
 * animator can resume. The constructor's mode picks one of three branches in onAnimationEnd, but
 * every branch performs the same check and completion. The start and repeat callbacks do nothing.
 */
package app.launcher;

import kotlin.Unit;
import android.animation.Animator;

public final class AnimationEndHandler implements Animator.AnimatorListener {

    public final int mode;

    public final TaskHandle callback;

    public AnimationEndHandler(DeferredResult result, int i) {
        mode = i;
        callback = result;
    }

    /**
     * Cancellation needs no handling here: Android calls onAnimationEnd after onAnimationCancel,
     * so a cancelled animation still completes the result.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The result is completed only while callback.isRunning() reports true; otherwise the end
        // event is ignored.
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                if (callback.isRunning()) {
                    callback.onSuccess(unit);
                }
                return;
            case 1:
                if (callback.isRunning()) {
                    callback.onSuccess(unit);
                }
                return;
            default:
                if (callback.isRunning()) {
                    callback.onSuccess(unit);
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

}
