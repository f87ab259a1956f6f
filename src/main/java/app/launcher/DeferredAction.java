package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A step of list swiping run later on the list's message queue. Kind 5: hands a swiped item to the
 * helper's callback once the list has settled (no item animation or recover animation running);
 * until then it posts itself again.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final SwipeDragHelper helper;
    public final RevealAnimatorListener animation;
    public final int direction;

    public DeferredAction(SwipeDragHelper helper, RevealAnimatorListener animation, int direction, int kind, int unused) {
        this.kind = kind;
        this.helper = helper;
        this.animation = animation;
        this.direction = direction;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                SwipeDragHelper helper = this.helper;
                RecyclerView recyclerView = helper.recyclerView;
                RevealAnimatorListener animation = this.animation;
                if (recyclerView == null || !recyclerView.isAttachedToWindow() || animation.overridden
                        || animation.viewHolder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                if ((itemAnimator == null || !itemAnimator.isRunning(null)) && !helper.hasRunningRecoverAnim()) {
                    helper.callback.onSwiped(animation.viewHolder, this.direction);
                } else {
                    recyclerView.post(this);
                }
                return;
            }
            default:
                throw new IllegalStateException("No deferred action of kind " + this.kind);
        }
    }
}
