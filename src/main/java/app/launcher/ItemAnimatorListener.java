/*
 * Finishes one item's remove (mode 0) or add (mode 1) animation for a SwipeAdapter. Which
 * constructor is called sets the mode: animator before view means remove, and view before animator
 * means add. On end the listener detaches from the animator and reports the item as finished. It
 * also drops the holder from the host's pending set and lets the host report overall completion.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ViewPropertyAnimator animator;
    public final SwipeAdapter host;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final View view;

    public ItemAnimatorListener(SwipeAdapter host, androidx.recyclerview.widget.RecyclerView.ViewHolder holder,
            ViewPropertyAnimator animator, View view) {
        this.mode = 0;
        this.host = host;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    public ItemAnimatorListener(SwipeAdapter host, androidx.recyclerview.widget.RecyclerView.ViewHolder holder,
            View view, ViewPropertyAnimator animator) {
        this.mode = 1;
        this.host = host;
        this.holder = holder;
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                host.getClass();
                break;
            default:
                host.getClass();
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SwipeAdapter host = this.host;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = this.holder;
        ViewPropertyAnimator animator = this.animator;
        switch (mode) {
            case 0: {
                // Detaching first keeps a later reuse of this ViewPropertyAnimator from calling
                // back into this listener.
                animator.setListener(null);
                // Restores full opacity after the fade-out, so the view is not left invisible once
                // it is reported removed.
                view.setAlpha(1f);
                host.dispatchRemoveFinished(holder);
                host.animations.remove(holder);
                // Called after the holder leaves its set, so the host's completion check sees the
                // updated state.
                host.dispatchFinishedWhenDone();
                break;
            }
            default: {
                animator.setListener(null);
                host.dispatchAddFinished(holder);
                host.additions.remove(holder);
                host.dispatchFinishedWhenDone();
                break;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 1: {
                // A cancelled add animation jumps the view to full opacity, so it is not left
                // partly faded.
                view.setAlpha(1f);
                break;
            }
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }
}
