/*
 * Animator listener that acts only when an animation ends. At that point it launches a
 * FadeTextSequence in the owner's scope, passing the title view, the duration, the target and the
 * container it was built with. Start, cancel and repeat callbacks do nothing. On Android a
 * cancelled animator also calls onAnimationEnd, so the fade runs after a cancel as well.
 */
package app.launcher;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

public final class TitleFadeListener implements Animator.AnimatorListener {
    public final DialogHolder owner;
    public final TextView titleView;
    public final long duration;
    public final DialogBuilder target;
    public final View container;

    public TitleFadeListener(DialogHolder owner, TextView titleView, long duration, DialogBuilder target, View container) {
        this.owner = owner;
        this.titleView = titleView;
        this.duration = duration;
        this.target = target;
        this.container = container;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // owner.scope is read when the animation ends rather than at construction, so the sequence
        // runs in whatever scope the owner holds at that moment.
        ContextBuilders.launchDefault(this.owner.scope, null, new FadeTextSequence(this.titleView, this.owner, this.duration, this.target, this.container, null), 3);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
