package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Waits for an animation's end, by kind. Kind 0: the first-start screen's logo (a Lottie view): at the end of
 * its animation the listener leaves the view and the waiting coroutine goes on.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final LottieAnimationView view;
    public final Continuation continuation;
    public final int kind;

    public AnimationEndListener(LottieAnimationView view, Continuation continuation, int kind) {
        this.view = view;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                this.view.removeAnimatorListener(this);
                this.continuation.resumeWith(Unit.INSTANCE);
                return;
            default:
                throw new IllegalArgumentException("No animation end of kind " + this.kind);
        }
    }
}
