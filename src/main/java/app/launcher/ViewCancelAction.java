package app.launcher;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a view's waiting coroutine does when it is cancelled, by kind. Kind 8: a Lottie view's end listener
 * (AnimationEndListener) leaves the view.
 */
public final class ViewCancelAction implements Function1<Throwable, Unit> {
    public final LottieAnimationView view;
    public final int kind;
    public final Object listener;

    public ViewCancelAction(LottieAnimationView view, int kind, Object listener) {
        this.view = view;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        switch (this.kind) {
            case 8:
                this.view.removeAnimatorListener((Animator.AnimatorListener) this.listener);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No cancel action of kind " + this.kind);
        }
    }
}
