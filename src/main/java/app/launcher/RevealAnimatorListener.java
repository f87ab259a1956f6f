/*
 * Runs an animation on a RecyclerView row for SwipeDragHelper. The constructor builds a 0-to-1
 * ValueAnimator aimed at the row's view; updates go to an AnimatorUpdateDispatcher, and lifecycle
 * events come back here. At the end, unless overridden is set, the previous holder is either
 * cleared via the helper's callback or queued for later cleanup. The helper's overdraw child is
 * released if it is that holder's view.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class RevealAnimatorListener implements Animator.AnimatorListener {
    /**
     * When true, onAnimationEnd only marks the end and skips all follow-up work.
     */
    public boolean overridden;
    public final RecyclerView.ViewHolder viewHolder;
    public boolean ended;
    public final int swipeDirection;
    public final ValueAnimator animator;
    /**
     * Animation progress fraction: 0 at construction, forced to 1 on cancel.
     */
    public float fraction;
    public final float startX;
    public final float startY;
    public boolean pendingCleanup;
    public final float targetX;
    public final float targetY;
    public final int actionState;
    public final RecyclerView.ViewHolder previousHolder;
    public final SwipeDragHelper helper;
    public float x;
    public float y;

    public RevealAnimatorListener(SwipeDragHelper helper, RecyclerView.ViewHolder viewHolder, int actionState, float startX, float startY, float targetX, float targetY, int swipeDirection, RecyclerView.ViewHolder previousHolder) {
        this.helper = helper;
        this.swipeDirection = swipeDirection;
        this.previousHolder = previousHolder;
        this.overridden = false;
        this.ended = false;
        this.actionState = actionState;
        this.viewHolder = viewHolder;
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        animator.addUpdateListener(new AnimatorUpdateDispatcher(1, this));
        animator.setTarget(this.viewHolder.itemView);
        animator.addListener(this);
        this.animator = animator;
        this.fraction = 0.0F;
    }

    /**
     * setIsRecyclable(true) runs only on the first call; the ended flag stops later calls from
     * repeating it.
     */
    public final void markEnded(final Animator animation) {
        if (!this.ended) {
            this.viewHolder.setIsRecyclable(true);
        }

        this.ended = true;
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
        this.fraction = 1.0F;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        this.markEnded(animation);
        if (this.overridden) {
            return;
        }

        // Direction 0 or below clears the previous holder at once; a positive direction records
        // its view in pendingCleanupViews, sets pendingCleanup and posts a DeferredAction carrying
        // the direction.
        int direction = this.swipeDirection;
        if (direction <= 0) {
            this.helper.callback.clearView(this.previousHolder);
        } else {
            this.helper.pendingCleanupViews.add(this.previousHolder.itemView);
            this.pendingCleanup = true;
            if (direction > 0) {
                // the swipe result is handled later on the list's message queue
                this.helper.recyclerView.post(new DeferredAction(this.helper, this, direction, 5, 0));
            }
        }

        // Releases the overdraw child only when it is this row's view, leaving another row's child
        // untouched.
        View overdrawChild = this.helper.AppContext2;
        View itemView = this.previousHolder.itemView;
        if (overdrawChild == itemView) {
            this.helper.releaseOverdrawChild(itemView);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {
    }

    @Override
    public final void onAnimationStart(final Animator animation) {
    }
}
