/*
 * Runs a start-of-animation step on one target, with kind choosing both the target's type and what
 * happens: showing a view, restoring alpha or swapping purchase backgrounds. Only kind 2, a
 * NotificationPopup, also acts at the end of the animation.
 */
package app.launcher;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TargetAnimatorListener implements Animator.AnimatorListener {
    public final Object target;
    public final int kind;

    public TargetAnimatorListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public TargetAnimatorListener(NotificationPopup homeHostAdapter) {
        this.kind = 2;
        this.target = homeHostAdapter;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // The cast in each case must match kind; a mismatched target throws ClassCastException.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((View) obj).setVisibility(0);
                return;
            case 1:
                ((AppCompatTextView) obj).setVisibility(0);
                return;
            case 2:
                ((NotificationPopup) obj).getRootView().setVisibility(0);
                return;
            case 3:
                ((ListItemViewHolder) obj).contentView.setAlpha(1.0f);
                return;
            default:
                // Any kind other than 0 to 3 shows the card gradient and hides the secondary
                // background.
                PurchaseView purchaseView = (PurchaseView) obj;
                purchaseView.cardGradientView.setVisibility(0);
                purchaseView.secondaryBackgroundView.setVisibility(8);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.kind != 2) {
            return;
        }
        NotificationPopup homeHostAdapter = (NotificationPopup) this.target;
        // Re-enables animation on the popup, then refocuses the reply field only when a reply
        // input is set and the presenter reports focus.
        homeHostAdapter.setUseAnimation(true);
        ItemListPresenter presenter = (ItemListPresenter) homeHostAdapter.popupPresenter;
        if (presenter.getReplyInput().getValue() != null && presenter.isFocused()) {
            homeHostAdapter.replyEditText.requestFocus();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }
}
